package oracle.sysman.vtd;

/**
 * A chart while it is collected: the chart, and whether the user defined it (a custom chart)
 * rather than the gatherer.
 */
public class VtdChartRuntime
{
	private VtdChart m_chart;

	public VtdChartRuntime(VtdChart chart)
	{
		m_chart = chart;
	}

	public VtdChart getChart()
	{
		return m_chart;
	}

	/**
	 * The gatherer's charts are not user-defined.
	 */
	public boolean isUserDefined()
	{
		return false;
	}
}
