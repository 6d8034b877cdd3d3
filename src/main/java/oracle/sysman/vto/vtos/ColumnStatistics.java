package oracle.sysman.vto.vtos;

/**
 * The optimizer statistics of one column: its number of distinct values and of nulls, as the
 * database's last analysis found them.
 */
public class ColumnStatistics
{
	/** The column the statistics are of. */
	public SMUIColumn column;
	/** The number of distinct values of the column. */
	public long distinctValues;
	/** The number of rows whose value of the column is null. */
	public long nullValues;

	/**
	 * The statistics given of the column given.
	 */
	public ColumnStatistics(SMUIColumn column, long distinctValues, long nullValues)
	{
		// Stored as given; nothing checks the counts against each other or against the table's
		// rows.
		this.column = column;
		this.distinctValues = distinctValues;
		this.nullValues = nullValues;
	}
}
