/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.hGrid.AbstractCellHandler (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid.hGrid;

import java.awt.Component;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.Painter;

/**
 * Paints the cells of a column and handles presses on them.
 */
public abstract class AbstractCellHandler implements Painter, CellInputHandler
{
	/**
	 * A press at (x, y) inside the cell; returns true when it was handled here (the grid then
	 * does not select).
	 */
	public abstract boolean cellPressed(Grid grid, int column, int row, int x, int y);

	/** The cells are not edited through a control. */
	public boolean isCellEditable(Grid grid, int column, int row)
	{
		return false;
	}

	/** The cells are not edited through a control. */
	public Component getEditControl(Grid grid, int column, int row)
	{
		return null;
	}

	/** Returns the cell's value unchanged. */
	public Object getEditValue(Grid grid, int column, int row)
	{
		return grid.getDataSource().getData(column, row);
	}
}
