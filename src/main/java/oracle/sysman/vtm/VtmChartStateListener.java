package oracle.sysman.vtm;

import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;

/**
 * Told when a chart panel's state (type, collection, selection) changes, of its sample times,
 * its errors and a refresh rate the gatherer asks for.
 */
public interface VtmChartStateListener
{
	public void chartStateChanged(VtmChartPanel panel);

	public void chartStateChanged(VtmChartPanel panel, VtdResource res, String instance, VtdDataRow row);

	/**
	 * Seconds; the display frame applies it to every chart of the display.
	 */
	public void updateRefreshRate(int seconds);

	public void updateTimestamp(long timestamp);

	/**
	 * The display frame only marks itself paused here.
	 */
	public void handleError(VtmChartPanel panel);
}
