/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.GridToolTipClient (no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.Image;
import java.awt.Point;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import oracle.ewt.popup.ToolTipClient;

/**
 * Gives a grid's tool tip: the text of the cell under the pointer.
 */
public class GridToolTipClient implements ToolTipClient
{
	private static final GridToolTipClient s_client = new GridToolTipClient();

	/** Returns the shared instance. */
	public static ToolTipClient getToolTipClient()
	{
		return s_client;
	}

	/** Creates the client. */
	public GridToolTipClient()
	{
	}

	/** The text of the cell at (x, y) of the grid, or null. */
	public Object getToolTipValue(Component source, int x, int y)
	{
		if (!(source instanceof Grid))
			return null;
		Grid grid = (Grid) source;
		JTable table = grid.getTable();
		Point p = SwingUtilities.convertPoint(grid, x, y, table);
		int row = table.rowAtPoint(p);
		int view = table.columnAtPoint(p);
		if (row < 0 || view < 0 || grid.getDataSource() == null)
			return null;
		Object v = grid.getDataSource().getData(table.convertColumnIndexToModel(view), row);
		return (v == null || v instanceof Image || v.toString().length() == 0) ? null : v.toString();
	}
}
