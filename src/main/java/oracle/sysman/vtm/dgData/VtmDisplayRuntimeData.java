package oracle.sysman.vtm.dgData;

import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdAppContext;

/**
 * A display while it runs: its data, the application it runs in and the runtimes of its charts.
 */
public class VtmDisplayRuntimeData
{
	private VtdAppContext m_appContext;
	private VtmDisplayData m_displayData;
	private Vector m_chartRuntimes = new Vector();

	public VtmDisplayRuntimeData(VtdAppContext appContext, VtmDisplayData displayData, Object parent)
	{
		m_appContext = appContext;
		m_displayData = displayData;
	}

	public VtdAppContext getAppContext()
	{
		return m_appContext;
	}

	public VtmDisplayData getDisplayData()
	{
		return m_displayData;
	}

	public Vector getAllChartRuntimes()
	{
		return m_chartRuntimes;
	}
}
