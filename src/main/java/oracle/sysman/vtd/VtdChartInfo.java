package oracle.sysman.vtd;

import java.io.Serializable;

/**
 * What a chart tells its collector about itself beside the chart's header; a custom chart's
 * extended properties (see vtdx.VtdxChartInfo).
 */
public class VtdChartInfo implements Serializable
{
	/**
	 * Transient: a deserialized info has no chart, so getParentFlag then returns 0.
	 */
	private transient VtdChart m_chart;

	public VtdChartInfo(VtdChart chart)
	{
		m_chart = chart;
	}

	public VtdChart getChart()
	{
		return m_chart;
	}

	/**
	 * 2 when the chart's class is measured under an instance of its parent class (one must be
	 * chosen), else 0.
	 */
	public int getParentFlag()
	{
		return m_chart != null && m_chart.needsCollectionContext() ? 2 : 0;
	}
}
