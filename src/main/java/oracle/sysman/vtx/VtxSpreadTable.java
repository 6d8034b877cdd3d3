package oracle.sysman.vtx;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.table.SpreadTable;

/**
 * A spread table over cells, column headers and row headers.
 */
public class VtxSpreadTable extends SpreadTable
{
	/**
	 * @param cells the cells
	 * @param columnHeader the column headers
	 * @param rowHeader the row headers
	 */
	public VtxSpreadTable(TwoDDataSource cells, OneDDataSource columnHeader, OneDDataSource rowHeader)
	{
		// All three sources go to SpreadTable as given; this class adds no behaviour of its own.
		super(cells, columnHeader, rowHeader);
	}
}
