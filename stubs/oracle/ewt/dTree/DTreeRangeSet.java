/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeRangeSet (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

import java.util.Vector;

/**
 * A set of runs of items (the selected items of a tree).
 */
public class DTreeRangeSet
{
	private final Vector m_ranges = new Vector();

	/** Creates an empty set. */
	public DTreeRangeSet()
	{
	}

	/** Creates the set of the given items, each its own run. */
	DTreeRangeSet(DTreeItem[] items)
	{
		for (int i = 0; i < items.length; i++)
		{
			DTreeItem p = items[i].getParent();
			m_ranges.addElement((p == null) ? new DTreeRange(null, 0, 1, items[i])
				: new DTreeRange(p, items[i].getIndex(), 1));
		}
	}

	/** Adds a run. */
	public void addRange(DTreeRange range)
	{
		m_ranges.addElement(range);
	}

	/** Returns the number of runs. */
	public int getCount()
	{
		return m_ranges.size();
	}

	/** Returns a run. */
	public DTreeRange getRange(int i)
	{
		return (DTreeRange) m_ranges.elementAt(i);
	}

	/** Returns every item of every run. */
	public DTreeItem[] getItems()
	{
		Vector items = new Vector();
		for (int r = 0; r < m_ranges.size(); r++)
		{
			DTreeRange range = getRange(r);
			for (int i = 0; i < range.getCount(); i++)
				items.addElement(range.getItem(i));
		}
		DTreeItem[] a = new DTreeItem[items.size()];
		items.copyInto(a);
		return a;
	}

	/** Returns the first item, or null when empty. */
	public DTreeItem getFirstItem()
	{
		return (m_ranges.size() == 0) ? null : getRange(0).getItem(0);
	}

	/** Whether the item is in one of the runs. */
	public boolean contains(DTreeItem item)
	{
		DTreeItem[] items = getItems();
		for (int i = 0; i < items.length; i++)
			if (items[i] == item)
				return true;
		return false;
	}
}
