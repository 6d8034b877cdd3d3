package oracle.sysman.vto.vtos;

/**
 * Reads and computes the optimizer statistics of table columns, each as a CancelableOperation
 * (the StatisticsAlert runs them in its own thread and may cancel them).
 */
public interface StatisticsProvider
{
	/**
	 * An operation whose result (ColumnStatistics[]) holds the statistics of those of the columns
	 * given that have statistics; columns without any are left out.
	 */
	public CancelableOperation getColumnStatistics(SMUIColumn[] columns);

	/**
	 * An operation that analyzes the columns given, so that their statistics exist afterwards;
	 * its result is null.
	 */
	public CancelableOperation computeColumnStatistics(SMUIColumn[] columns);
}
