/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.header.NullItemSelection (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.header;

/**
 * A selection that never selects an item (a header whose items can't be selected).
 */
public class NullItemSelection implements HeaderSelection
{
	private static final NullItemSelection s_selection = new NullItemSelection();

	/** Returns the shared instance. */
	public static HeaderSelection getHeaderSelection()
	{
		return s_selection;
	}

	/** Creates the selection. */
	public NullItemSelection()
	{
	}

	/** No item is selected. */
	public boolean isItemSelected(int item)
	{
		return false;
	}

	/** Items can't be selected: nothing changes. */
	public void setItemSelected(int item, boolean selected)
	{
	}

	/** No item is selected. */
	public int[] getSelectedItems()
	{
		return new int[0];
	}

	/** Nothing to deselect. */
	public void deselectAll()
	{
	}
}
