/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.header.HeaderSelection (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.header;

/**
 * The selected items of a Header.
 */
public interface HeaderSelection
{
	/** Whether the item is selected. */
	public boolean isItemSelected(int item);

	/** Selects or deselects an item. */
	public void setItemSelected(int item, boolean selected);

	/** Returns the selected items in ascending order. */
	public int[] getSelectedItems();

	/** Deselects every item. */
	public void deselectAll();
}
