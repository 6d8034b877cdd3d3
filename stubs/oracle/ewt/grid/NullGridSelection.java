/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.NullGridSelection (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

/**
 * A selection that never selects anything (a grid where rows can't be selected).
 */
public class NullGridSelection implements GridSelection
{
	private static final NullGridSelection s_selection = new NullGridSelection();

	/** Returns the shared instance. */
	public static GridSelection getGridSelection()
	{
		return s_selection;
	}

	/** Creates the selection. */
	public NullGridSelection()
	{
	}

	/** No row is selected: null. */
	public int[] getSelectedRows()
	{
		return null;
	}

	/** No cell is selected: null. */
	public Cell[] getSelectedCells()
	{
		return null;
	}

	/** No row is selected. */
	public boolean isRowSelected(int row)
	{
		return false;
	}

	/** Rows can't be selected: nothing changes. */
	public void setRowSelected(int row, boolean selected)
	{
	}

	/** Cells can't be selected: nothing changes. */
	public void setCellSelected(int column, int row, boolean selected)
	{
	}

	/** Nothing is selected. */
	public boolean isSomethingSelected()
	{
		return false;
	}

	/** Nothing to deselect. */
	public void deselectAll()
	{
	}
}
