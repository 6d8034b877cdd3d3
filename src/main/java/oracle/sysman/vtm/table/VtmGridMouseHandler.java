package oracle.sysman.vtm.table;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.Grid;

/**
 * Handles a click on a cell of a grid, given by column and row.
 */
public interface VtmGridMouseHandler
{
	/**
	 * Called for one click on a cell; column and row locate that cell.
	 */
	public void mouseClicked(MouseEvent e, Grid grid, int column, int row);
}
