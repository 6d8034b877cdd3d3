package oracle.sysman.vtm;

import java.util.Vector;

import oracle.sysman.vtd.VtdLabelList;

/**
 * Takes each sample (VtdDataRow's) of a collected chart, and the chart's labels when its
 * collection starts.
 */
public interface VtmChartDataListener
{
	public void processNewData(Vector dataSet, long timeStamp);

	/**
	 * Does nothing by default, so a listener need only take the samples.
	 */
	default public void processNewLabels(VtdLabelList labels)
	{
	}
}
