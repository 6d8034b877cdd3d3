/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeSelection (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

/**
 * The selected items of a DTree.
 */
public interface DTreeSelection
{
	/** Whether the item is selected. */
	public boolean isSelected(DTreeItem item);

	/** Selects the item (in a single selection: instead of the one before); true when it is selected then. */
	public boolean selectItem(DTreeItem item);

	/** Deselects the item. */
	public void deselectItem(DTreeItem item);

	/** Deselects everything. */
	public void deselectAll();

	/** Whether anything is selected. */
	public boolean getHasSelection();

	/** Returns the selected items as runs. */
	public DTreeRangeSet getSelectionRanges();
}
