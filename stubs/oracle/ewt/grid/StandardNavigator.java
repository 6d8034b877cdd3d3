/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.StandardNavigator (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import java.awt.event.KeyEvent;

/**
 * Chooses the cell the focus moves to on the Enter key: the cell below, or the first cell of
 * the next column after the last row.
 */
public class StandardNavigator
{
	/** Creates the navigator. */
	public StandardNavigator()
	{
	}

	/**
	 * Returns the cell that gets the focus after Enter in the cell, or null to stay.
	 */
	public Cell enter(Grid grid, Cell cell, KeyEvent event, boolean vMode)
	{
		if (cell == null || grid.getRowCount() == 0)
			return null;
		if (cell.row + 1 < grid.getRowCount())
			return new Cell(cell.column, cell.row + 1);
		if (cell.column + 1 < grid.getColumnCount())
			return new Cell(cell.column + 1, 0);
		return null;
	}
}
