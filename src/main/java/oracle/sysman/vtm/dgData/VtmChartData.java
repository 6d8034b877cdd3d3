package oracle.sysman.vtm.dgData;

import java.util.Vector;

import oracle.sysman.vtd.VtdChart;

/**
 * A chart of a display: the gatherer's chart and the instances it starts with (null: all).
 */
public class VtmChartData extends VtmDgData
{
	private VtmDisplayData m_displayData;
	private Vector m_defaultInstances = null;

	public VtmChartData(VtmDisplayData displayData, VtdChart chart)
	{
		super(chart, null);
		m_displayData = displayData;
	}

	public VtdChart getVtdChart()
	{
		return (VtdChart)getVtdObject();
	}

	public VtmDisplayData getDisplayData()
	{
		return m_displayData;
	}

	/**
	 * The instances (VtdInstance) the chart is collected for when none are chosen; null for all.
	 */
	public Vector getDefaultInstances()
	{
		return m_defaultInstances;
	}

	/**
	 * The current instances of the chart's class.
	 */
	public Vector getAllInstances() throws oracle.sysman.vtd.VtdException
	{
		return getVtdChart().getClassV().getInstances();
	}

	public void setDefaultInstances(Vector instances)
	{
		m_defaultInstances = instances;
	}
}
