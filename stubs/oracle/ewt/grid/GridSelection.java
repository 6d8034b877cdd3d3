/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.GridSelection (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

/**
 * The selected rows of a Grid.
 */
public interface GridSelection
{
	/** Returns the selected rows in ascending order. */
	public int[] getSelectedRows();

	/** Returns the selected cells (one per selected row, in the focus column). */
	public Cell[] getSelectedCells();

	/** Whether the row is selected. */
	public boolean isRowSelected(int row);

	/** Selects or deselects a row. */
	public void setRowSelected(int row, boolean selected);

	/** Selects or deselects the cell (its row). */
	public void setCellSelected(int column, int row, boolean selected);

	/** Whether anything is selected. */
	public boolean isSomethingSelected();

	/** Deselects every row. */
	public void deselectAll();
}
