package oracle.sysman.vto.standby;

import java.awt.Component;
import java.awt.Point;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;

/**
 * Tool tip of the standby summary table: the cell's text, and for the status image the status
 * words kept in the hidden column of the same row.
 */
public class StandbySummaryTableToolTipClient extends GridToolTipClient
{
	public StandbySummaryTableToolTipClient()
	{
	}

	public Object getToolTipValue(Component source, int x, int y)
	{
		Object value = super.getToolTipValue(source, x, y);
		// Whatever the grid's own tool tip gives takes precedence. The hidden status text is
		// looked up only when there is none and the source is a Grid.
		if (value != null || !(source instanceof Grid))
			return value;
		Grid grid = (Grid) source;
		JTable table = grid.getTable();
		// The position is in the grid's coordinates; the table needs its own.
		Point p = SwingUtilities.convertPoint(grid, x, y, table);
		int row = table.rowAtPoint(p);
		int view = table.columnAtPoint(p);
		// rowAtPoint and columnAtPoint return -1 outside the table. The view column is converted
		// to the model column, so a moved column still finds the status column.
		if (row < 0 || view < 0 || grid.getDataSource() == null
			|| table.convertColumnIndexToModel(view) != StandbySummaryTable.STATUS_COLUMN)
			return null;
		// The status words come from the hidden column of the same row.
		return grid.getDataSource().getData(StandbySummaryTable.HIDDEN_STATUS_TEXT_COLUMN, row);
	}
}
