package oracle.sysman.vtd;

import java.io.Serializable;

/**
 * What a chart tells its collector about itself beside the chart's header; a custom chart's
 * extended properties (see vtdx.VtdxChartInfo).
 */
public class VtdChartInfo implements Serializable
{
	private transient VtdChart m_chart;

	public VtdChartInfo(VtdChart chart)
	{
		m_chart = chart;
	}

	public VtdChart getChart()
	{
		return m_chart;
	}
}
