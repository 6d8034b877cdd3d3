package oracle.sysman.vtm;

/**
 * Told after a chart panel has shown a sample.
 */
public interface VtmDataProcessedListener
{
	/**
	 * Runs once for each sample the panel shows.
	 */
	public void newDataProcessed(VtmChartPanel panel);
}
