/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeSingleSelection (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

/**
 * A selection of at most one item; changes are told to the tree's selection listeners
 * (changing before, changed after).
 */
public class DTreeSingleSelection implements DTreeSelection
{
	private DTreeItem m_item;
	private DTree m_tree;

	/** Creates an empty selection. */
	public DTreeSingleSelection()
	{
	}

	void _setTree(DTree tree)
	{
		m_tree = tree;
	}

	/** Whether the item is the selected one. */
	public boolean isSelected(DTreeItem item)
	{
		return item != null && item == m_item;
	}

	/** Makes the item the selected one; true when it is selected then. */
	public boolean selectItem(DTreeItem item)
	{
		_set(item);
		return isSelected(item);
	}

	/** Deselects the item if it is the selected one. */
	public void deselectItem(DTreeItem item)
	{
		if (isSelected(item))
			_set(null);
	}

	/** Deselects the selected item. */
	public void deselectAll()
	{
		_set(null);
	}

	/** Whether an item is selected. */
	public boolean getHasSelection()
	{
		return m_item != null;
	}

	/** Returns the selected item as a set of one run (empty when none). */
	public DTreeRangeSet getSelectionRanges()
	{
		return (m_item == null) ? new DTreeRangeSet() : new DTreeRangeSet(new DTreeItem[] { m_item });
	}

	void _set(DTreeItem item)
	{
		if (item == m_item)
			return;
		DTreeRangeSet old = getSelectionRanges();
		DTreeRangeSet now = (item == null) ? new DTreeRangeSet() : new DTreeRangeSet(new DTreeItem[] { item });
		if (m_tree != null)
			m_tree._fireSelection(true, old, now);
		m_item = item;
		if (m_tree != null)
		{
			m_tree._showSelection(item);
			m_tree._fireSelection(false, old, now);
		}
	}
}
