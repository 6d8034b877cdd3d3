/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeSimpleParent (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

import java.awt.Image;
import java.util.Vector;

/**
 * An item holding a list of items below it.
 */
public class DTreeSimpleParent extends DTreeSimpleChild
{
	private final Vector m_items = new Vector();

	/** Creates an item with no label. */
	public DTreeSimpleParent()
	{
	}

	/** Creates an item with a label. */
	public DTreeSimpleParent(String label)
	{
		super(label);
	}

	/** Creates an item with a label and icon. */
	public DTreeSimpleParent(String label, Image icon)
	{
		super(label, icon);
	}

	/** Returns the number of items below. */
	public int getItemCount()
	{
		return m_items.size();
	}

	/** Returns an item below. */
	public DTreeItem getItem(int index)
	{
		return (DTreeItem) m_items.elementAt(index);
	}

	/** Adds an item at the end. */
	public void addItem(DTreeItem item)
	{
		addItem(item, m_items.size());
	}

	/** Inserts an item at the index. */
	public void addItem(DTreeItem item, int index)
	{
		if (item instanceof DTreeBaseItem)
			((DTreeBaseItem) item)._setParent(this);
		m_items.insertElementAt(item, index);
		_childrenChanged();
	}

	/** Removes an item. */
	public void removeItem(DTreeItem item)
	{
		int i = m_items.indexOf(item);
		if (i >= 0)
			removeItem(i);
	}

	/** Removes the item at the index. */
	public void removeItem(int index)
	{
		Object item = m_items.elementAt(index);
		m_items.removeElementAt(index);
		if (item instanceof DTreeBaseItem)
			((DTreeBaseItem) item)._setParent(null);
		_childrenChanged();
	}

	/** Removes every item below. */
	public void removeAllItems()
	{
		for (int i = 0; i < m_items.size(); i++)
			if (m_items.elementAt(i) instanceof DTreeBaseItem)
				((DTreeBaseItem) m_items.elementAt(i))._setParent(null);
		m_items.removeAllElements();
		_childrenChanged();
	}

	/** The list of items, for subclasses that build it themselves. */
	Vector _items()
	{
		return m_items;
	}
}
