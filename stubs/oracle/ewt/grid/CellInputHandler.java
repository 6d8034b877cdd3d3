/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.CellInputHandler (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import java.awt.Component;

/**
 * Edits the cells of a Grid: gives the control that edits a cell and the value it holds after
 * the edit.
 */
public interface CellInputHandler
{
	/** Whether the cell can be edited. */
	public boolean isCellEditable(Grid grid, int column, int row);

	/**
	 * Returns the control that edits the cell, filled with the cell's value, or null when the
	 * cell can't be edited.
	 */
	public Component getEditControl(Grid grid, int column, int row);

	/** Returns the value the control holds at the end of an edit of the cell. */
	public Object getEditValue(Grid grid, int column, int row);
}
