/*
 * Stand-in for oracle.ewt.toolBar.ToolBar of the outside windowing toolkit (no registry serves
 * it): a row (or column) of tool bar items.
 */
package oracle.ewt.toolBar;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.EwtComponent;

/**
 * A tool bar; activating an item fires a ToolBarEvent to the tool bar's listeners.
 */
public class ToolBar extends EwtComponent
{
	private final List<ToolBarItem> m_items = new ArrayList<ToolBarItem>();
	private final ListenerManager m_listeners = new ListenerManager();
	private boolean m_horizontal = true;

	/**
	 * Creates an empty horizontal tool bar.
	 */
	public ToolBar()
	{
		super(new FlowLayout(FlowLayout.LEFT, 1, 1));
	}

	/**
	 * Returns true when the items lie in a row.
	 */
	public boolean isHorizontal()
	{
		return m_horizontal;
	}

	/**
	 * Lays the items in a row (true) or a column (false).
	 */
	public void setHorizontal(boolean horizontal)
	{
		m_horizontal = horizontal;
		setLayout(horizontal ? new FlowLayout(FlowLayout.LEFT, 1, 1) : new GridLayout(0, 1, 1, 1));
		revalidate();
	}

	/**
	 * Adds the item at the end.
	 */
	public void addItem(ToolBarItem item)
	{
		m_items.add(item);
		add((Component)item);
		revalidate();
	}

	/**
	 * Removes the item.
	 */
	public void removeItem(ToolBarItem item)
	{
		if (m_items.remove(item))
			remove((Component)item);
		revalidate();
	}

	/**
	 * Returns the items in order.
	 */
	public ToolBarItem[] getItems()
	{
		return m_items.toArray(new ToolBarItem[m_items.size()]);
	}

	/**
	 * Adds an item listener.
	 */
	public void addToolBarActionListener(ToolBarActionListener l)
	{
		m_listeners.addListener(l);
	}

	/**
	 * Removes an item listener.
	 */
	public void removeToolBarActionListener(ToolBarActionListener l)
	{
		m_listeners.removeListener(l);
	}

	/**
	 * Tells the listeners that the item was activated.
	 */
	void fireItemActionPerformed(ToolBarItem item)
	{
		ToolBarEvent event = new ToolBarEvent(this, item);
		for (Enumeration e = m_listeners.getListeners(); e.hasMoreElements();)
			((ToolBarActionListener)e.nextElement()).toolBarItemActionPerformed(event);
	}
}
