package oracle.sysman.vtm.chart;

import java.util.Vector;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;

/**
 * A chart drawn in a chart panel: set up from its runtime data, then fed each sample.
 */
public abstract class VtmChart extends LWContainer
{
	protected VtmChartRuntimeData m_chartRT = null;
	protected VtmChartAttr m_chartAttrs = null;

	public abstract void initChart(VtmChartRuntimeData chartRT);

	/**
	 * Takes a sample (VtdDataRow's) and draws it.
	 */
	public abstract void processNewData(Vector dataSet) throws Exception;

	public abstract void updateConfiguration() throws Exception;
}
