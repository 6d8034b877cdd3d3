/*
 * Stand-in for oracle.ewt.toolBar.ToolBarEvent of the outside windowing toolkit (no registry
 * serves it): a tool bar item was activated.
 */
package oracle.ewt.toolBar;

import java.util.EventObject;

/**
 * An item of a tool bar was activated; the source is the tool bar.
 */
public class ToolBarEvent extends EventObject
{
	private final ToolBarItem m_item;

	/**
	 * Creates the event of the tool bar for the item.
	 */
	public ToolBarEvent(ToolBar source, ToolBarItem item)
	{
		super(source);
		m_item = item;
	}

	/**
	 * Returns the item activated.
	 */
	public ToolBarItem getItem()
	{
		return m_item;
	}

	/**
	 * Returns the item's id, or -1 for an item without one.
	 */
	public int getID()
	{
		return (m_item instanceof ToolBarPainterItem) ? ((ToolBarPainterItem)m_item).getID() : -1;
	}
}
