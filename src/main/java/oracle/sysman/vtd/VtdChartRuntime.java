package oracle.sysman.vtd;

/**
 * A chart while it is collected: the chart, and whether the user defined it (a custom chart)
 * rather than the gatherer.
 */
public class VtdChartRuntime
{
	private VtdChart m_chart;
	/**
	 * A runtime counts as a gatherer chart until setUserDefined(true) marks it custom.
	 */
	private boolean m_userDefined = false;
	/**
	 * Null until setChartClient is called.
	 */
	private VtdClient m_client;
	/**
	 * Seconds; 0 until setChartInterval is called.
	 */
	private int m_interval;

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

	/**
	 * The client the collected data is sent to.
	 */
	public VtdClient getChartClient()
	{
		return m_client;
	}

	public void setChartClient(VtdClient client)
	{
		m_client = client;
	}

	/**
	 * The collection interval, in seconds.
	 */
	public int getChartInterval()
	{
		return m_interval;
	}

	public void setChartInterval(int interval)
	{
		m_interval = interval;
	}
}
