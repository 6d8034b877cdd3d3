package oracle.sysman.vtm.dgData;

import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.VtmDisplayAttr;
import oracle.sysman.vtm.VtmDisplayFrameListener;

/**
 * A display while it runs: its data, the application it runs in, the runtimes of its charts
 * (the given one, else one per chart of the display) and the listener of its window.
 */
public class VtmDisplayRuntimeData extends VtmDgData
{
	private VtdAppContext m_appContext;
	private VtmDisplayData m_displayData;
	private VtmChartRuntimeData[] m_chartRuntimes;
	private VtmDisplayAttr m_displayAttrs;
	private Vector m_reuseInstances = null;
	private VtmDisplayFrameListener m_frameListener = null;

	public VtmDisplayRuntimeData(VtdAppContext appContext, VtmDisplayData displayData, Object chartRuntime)
	{
		super(displayData.getVtdObject(), null);
		m_appContext = appContext;
		m_displayData = displayData;
		m_displayAttrs = new VtmDisplayAttr(displayData.getChartParams());
		if (chartRuntime instanceof VtmChartRuntimeData)
			m_chartRuntimes = new VtmChartRuntimeData[] { (VtmChartRuntimeData)chartRuntime };
		else
		{
			Vector charts = displayData.getCharts();
			m_chartRuntimes = new VtmChartRuntimeData[charts.size()];
			for (int i = 0; i < charts.size(); i++)
				m_chartRuntimes[i] = new VtmChartRuntimeData((VtmChartData)charts.elementAt(i), null);
		}
	}

	public VtdAppContext getAppContext()
	{
		return m_appContext;
	}

	public VtmDisplayData getDisplayData()
	{
		return m_displayData;
	}

	public void setDisplayData(VtmDisplayData displayData)
	{
		m_displayData = displayData;
	}

	public VtmChartRuntimeData[] getAllChartRuntimes()
	{
		return m_chartRuntimes;
	}

	/**
	 * The runtimes shown side by side in the display.
	 */
	public VtmDgData[] getChartRuntimes()
	{
		return m_chartRuntimes;
	}

	public VtmDisplayAttr getDisplayAttrs()
	{
		return m_displayAttrs;
	}

	/**
	 * The instances a drill-down keeps from the chart it came from (null: all); each chart
	 * collects them.
	 */
	public void setReuseInstances(Vector instances)
	{
		m_reuseInstances = instances;
		for (int i = 0; instances != null && i < m_chartRuntimes.length; i++)
			m_chartRuntimes[i].setCollectedInstances(instances);
	}

	public Vector getReuseInstances()
	{
		return m_reuseInstances;
	}

	public void setDisplayFrameListener(VtmDisplayFrameListener listener)
	{
		m_frameListener = listener;
	}

	public VtmDisplayFrameListener getDisplayFrameListener()
	{
		return m_frameListener;
	}
}
