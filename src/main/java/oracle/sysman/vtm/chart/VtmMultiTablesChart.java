package oracle.sysman.vtm.chart;

/**
 * A chart of several tables, one of which is active (clicked last).
 */
public interface VtmMultiTablesChart
{
	/**
	 * Called with the table clicked last, which becomes the active one.
	 */
	public void setActiveTable(VtmChart table);
}
