package oracle.sysman.vtd.guiUtil;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.table.SpreadTable;

/**
 * A table with a column of check marks (yes/no cells that a click turns over); the other columns
 * are read only.
 */
public class VtdFlagTable extends SpreadTable
{
	/**
	 * -1 until set: no header column over the flags.
	 */
	private int m_flagHeaderColumn = -1;

	/**
	 * @param cells the rows, whose flag column holds Booleans
	 * @param columnHeader the column labels
	 * @param columnCount the number of columns shown
	 */
	public VtdFlagTable(TwoDDataSource cells, OneDDataSource columnHeader, int columnCount)
	{
		super(cells, columnHeader, null);
	}

	/**
	 * The column whose cells are the check marks.
	 */
	public void setFlagColumn(int column)
	{
		// Clicks in this column turn its cells over, so every cell there must hold a Boolean.
		getGrid().setColumnCellInputHandler(column, new BooleanInputHandler());
	}

	/**
	 * The column whose header stands over the check marks.
	 */
	public void setFlagHeaderColumn(int column)
	{
		// Only remembered; it doesn't change how any cell responds.
		m_flagHeaderColumn = column;
	}

	public int getFlagHeaderColumn()
	{
		return m_flagHeaderColumn;
	}
}
