/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.hTree.HTree (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.hTree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;

/**
 * A tree of HTreeItems: the root items one below the other, each with its children below it.
 * One item can be selected; the selection listeners are told before and after a change.
 */
public class HTree extends LWComponent
{
	private HTreeItem m_selected;
	private final Vector m_listeners = new Vector();
	private int m_itemsOnScreen;
	private int m_lineStyle;
	private int m_buttonStyle;

	/**
	 * Creates an empty tree.
	 */
	public HTree()
	{
		setLayout(new TreeLayout());
		setBackground(Color.white);
	}

	/** The tree fills its background. */
	public boolean isOpaque()
	{
		return true;
	}

	/** Adds an item under the parent (null: a root item). */
	public void addItem(HTreeItem parent, HTreeItem item)
	{
		if (parent == null)
			add(item);
		else
			parent.add(item);
		item._relayout();
	}

	/** Removes an item with its children. */
	public void removeItem(HTreeItem item)
	{
		if (item == m_selected || _contains(item, m_selected))
			_select(null, true);
		Container p = item.getParent();
		if (p != null)
			p.remove(item);
		_relayout();
	}

	/** Returns the root items. */
	public HTreeItem[] getRootItems()
	{
		Vector v = new Vector();
		for (int i = 0; i < getComponentCount(); i++)
			if (getComponent(i) instanceof HTreeItem)
				v.addElement(getComponent(i));
		HTreeItem[] items = new HTreeItem[v.size()];
		v.copyInto(items);
		return items;
	}

	/** Returns the selected items (none or one). */
	public HTreeItem[] getSelectedItems()
	{
		return (m_selected == null) ? new HTreeItem[0] : new HTreeItem[] { m_selected };
	}

	/** Selects the item (null: none), telling the selection listeners. */
	public void selectItem(HTreeItem item)
	{
		if (item == null)
		{
			if (m_selected != null)
				m_selected.setSelected(false, true);
		}
		else
			item.setSelected(true, true);
	}

	/** Makes the item (null: none) the selected one; postEvent tells the selection listeners. */
	void _select(HTreeItem item, boolean postEvent)
	{
		if (item == m_selected)
			return;
		if (postEvent)
			_fire(HTreeEvent.SELECTION_CHANGING, item);
		HTreeItem old = m_selected;
		m_selected = item;
		if (old != null)
			old.repaint();
		if (item != null)
			item.repaint();
		if (postEvent)
			_fire(HTreeEvent.SELECTION_CHANGED, item);
	}

	boolean _isSelected(HTreeItem item)
	{
		return item == m_selected;
	}

	/** Registers a selection listener. */
	public void addSelectionListener(HTreeSelectionListener listener)
	{
		if (listener != null && !m_listeners.contains(listener))
			m_listeners.addElement(listener);
	}

	/** Removes a selection listener. */
	public void removeSelectionListener(HTreeSelectionListener listener)
	{
		m_listeners.removeElement(listener);
	}

	/** Sets how many rows the preferred height shows (0: all). */
	public void setPreferredItemsOnScreen(int items)
	{
		m_itemsOnScreen = items;
		_relayout();
	}

	/** Sets the style of the lines joining items to their parent (0: none, else dotted). */
	public void setLineStyle(int style)
	{
		m_lineStyle = style;
		repaint();
	}

	/** Returns the line style. */
	public int getLineStyle()
	{
		return m_lineStyle;
	}

	/** Sets the style of the expand buttons (0: a triangle, else a box with + or -). */
	public void setButtonStyle(int style)
	{
		m_buttonStyle = style;
		repaint();
	}

	/** Returns the button style. */
	public int getButtonStyle()
	{
		return m_buttonStyle;
	}

	private void _fire(int id, HTreeItem item)
	{
		HTreeEvent e = new HTreeEvent(this, id, item);
		Object[] listeners = m_listeners.toArray();
		for (int i = 0; i < listeners.length; i++)
		{
			if (id == HTreeEvent.SELECTION_CHANGING)
				((HTreeSelectionListener) listeners[i]).hTreeSelectionChanging(e);
			else
				((HTreeSelectionListener) listeners[i]).hTreeSelectionChanged(e);
		}
	}

	private static boolean _contains(HTreeItem parent, HTreeItem item)
	{
		for (Container p = (item == null) ? null : item.getParent(); p != null; p = p.getParent())
			if (p == parent)
				return true;
		return false;
	}

	void _relayout()
	{
		invalidate();
		Container p = getParent();
		if (p != null)
			p.validate();
		else
			validate();
		repaint();
	}

	/** Lays the root items out one below the other. */
	private final class TreeLayout implements LayoutManager
	{
		public void addLayoutComponent(String name, Component c)
		{
		}

		public void removeLayoutComponent(Component c)
		{
		}

		public Dimension preferredLayoutSize(Container parent)
		{
			int w = 0;
			int h = 0;
			HTreeItem[] roots = getRootItems();
			for (int i = 0; i < roots.length; i++)
			{
				Dimension d = roots[i].getPreferredSize();
				w = Math.max(w, d.width);
				h += d.height;
			}
			if (m_itemsOnScreen > 0 && roots.length > 0)
				h = Math.max(h, m_itemsOnScreen * roots[0]._rowHeight());
			return new Dimension(w, h);
		}

		public Dimension minimumLayoutSize(Container parent)
		{
			return new Dimension(0, 0);
		}

		public void layoutContainer(Container parent)
		{
			int y = 0;
			HTreeItem[] roots = getRootItems();
			for (int i = 0; i < roots.length; i++)
			{
				Dimension d = roots[i].getPreferredSize();
				roots[i].setBounds(0, y, Math.max(parent.getWidth(), d.width), d.height);
				roots[i].validate();
				y += d.height;
			}
		}
	}
}
