package oracle.sysman.vtm;

import java.util.Vector;

/**
 * Takes each sample (VtdDataRow's) of a collected chart.
 */
public interface VtmChartDataListener
{
	public void processNewData(Vector dataSet, long timeStamp);
}
