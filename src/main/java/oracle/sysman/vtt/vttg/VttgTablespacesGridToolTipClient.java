package oracle.sysman.vtt.vttg;

import java.awt.Component;

import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.popup.ToolTipClient;

/**
 * Tool tip of the tablespaces grid: the cell's text; over the Used (M) column, whose cells read
 * "used/size", the two values with their unit.
 */
public class VttgTablespacesGridToolTipClient extends GridToolTipClient
{
	private static final VttgTablespacesGridToolTipClient s_client = new VttgTablespacesGridToolTipClient();
	/**
	 * -1 means no column has been set yet, so no cell is reformatted.
	 */
	private int m_colIdUsedM = -1;

	public static ToolTipClient getToolTipClient()
	{
		return s_client;
	}

	/**
	 * Sets the index of the Used (M) column.
	 */
	public void setColIdUsedM(int col)
	{
		m_colIdUsedM = col;
	}

	public Object getToolTipValue(Component source, int x, int y)
	{
		Object value = super.getToolTipValue(source, x, y);
		// Plain text until setColIdUsedM has named a column, and for any source that is not a
		// Grid.
		if (value == null || m_colIdUsedM < 0 || !(source instanceof oracle.ewt.grid.Grid))
			return value;
		oracle.ewt.grid.Grid grid = (oracle.ewt.grid.Grid)source;
		// The point is moved into the table's coordinates and its column mapped to the model, so
		// the check still matches after the user reorders columns.
		java.awt.Point p = javax.swing.SwingUtilities.convertPoint(grid, x, y, grid.getTable());
		int col = grid.getTable().convertColumnIndexToModel(grid.getTable().columnAtPoint(p));
		String s = value.toString();
		int slash = s.indexOf('/');
		if (col != m_colIdUsedM || slash < 0)
			return value;
		// Only the first slash splits the value: "120/500" becomes "120 M / 500 M".
		return s.substring(0, slash).trim() + " M / " + s.substring(slash + 1).trim() + " M";
	}
}
