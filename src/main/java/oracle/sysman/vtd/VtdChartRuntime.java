package oracle.sysman.vtd;

/**
 * A chart while it is collected: the chart, and whether the user defined it (a custom chart)
 * rather than the gatherer.
 */
public class VtdChartRuntime
{
	private VtdChart m_chart;
	private boolean m_userDefined = false;

	public VtdChartRuntime(VtdChart chart)
	{
		m_chart = chart;
	}

	public VtdChart getChart()
	{
		return m_chart;
	}

	public boolean isUserDefined()
	{
		return m_userDefined;
	}

	public void setUserDefined(boolean userDefined)
	{
		m_userDefined = userDefined;
	}
}
