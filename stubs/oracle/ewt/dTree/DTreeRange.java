/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeRange (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

/**
 * A run of neighbouring items under one parent (the root alone: no parent).
 */
public class DTreeRange
{
	private final DTreeItem m_parent;
	private final int m_start;
	private final int m_count;
	private final DTreeItem m_root;

	/**
	 * Creates the run of count items of the parent from the start index on.
	 */
	public DTreeRange(DTreeItem parent, int start, int count)
	{
		this(parent, start, count, null);
	}

	DTreeRange(DTreeItem parent, int start, int count, DTreeItem root)
	{
		m_parent = parent;
		m_start = start;
		m_count = count;
		m_root = root;
	}

	/** Returns the parent of the items, or null for the root. */
	public DTreeItem getParent()
	{
		return m_parent;
	}

	/** Returns the index of the first item. */
	public int getStartIndex()
	{
		return m_start;
	}

	/** Returns the number of items. */
	public int getCount()
	{
		return m_count;
	}

	/** Returns an item of the run. */
	public DTreeItem getItem(int i)
	{
		if (m_parent == null)
			return m_root;
		return m_parent.getItem(m_start + i);
	}
}
