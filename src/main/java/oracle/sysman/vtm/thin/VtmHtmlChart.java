package oracle.sysman.vtm.thin;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * A chart shown in a browser page.
 */
public class VtmHtmlChart
{
	private VtdChart m_chart;

	public VtmHtmlChart(VtdChart chart)
	{
		m_chart = chart;
	}

	public VtdChart getVtdChart()
	{
		return m_chart;
	}

	/**
	 * The HTML shown for a chart without a sample yet.
	 */
	public static String getEmptySampleMessage()
	{
		return "<P>" + VtmMessage.getMessage("6901") + "</P>";
	}
}
