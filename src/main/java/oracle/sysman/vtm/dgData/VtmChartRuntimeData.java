package oracle.sysman.vtm.dgData;

import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdSampleListener;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.VtmChartDataListener;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.chart.VtmChartFactory;

/**
 * A chart while it runs: its collection on the service's data gatherer (the chart's class, all
 * its resources, the chosen instances or all of them, at the refresh interval) and what it
 * shows. When collection starts the listener gets the labels (instance label, a time column,
 * the resource names); then each sample as VtdDataRow's.
 */
public class VtmChartRuntimeData extends VtmDgData implements VtdSampleListener, VtdClient
{
	/** Refresh interval bounds and the one used when the gatherer has none, in seconds. */
	public static final int TIMER_MIN = 1;
	/**
	 * 24*60*60-1 = 86399 seconds, one second short of a day.
	 */
	public static final int TIMER_MAX = 24 * 60 * 60 - 1;
	public static final int TIMER_DEFAULT = 5;

	private VtdChart m_chart;
	private VtmChartData m_chartData;
	private VtdChartRuntime m_vtdChartRuntime;
	private VtmChartAttr m_chartAttrs = new VtmChartAttr();
	private VtmChartDataListener m_listener;
	private VtdRequest m_request;
	/* the chosen instances (VtdInstance); null for all */
	private Vector m_instances;
	private VtdInstance m_parent = null;
	private VtdLabelList m_labels = null;
	/* most rows shown; 0 for all */
	private int m_rowLimit = 0;
	/* the filters the gatherer collects by */
	private Properties m_collectionParams = new Properties();

	public VtmChartRuntimeData(VtdChart chart)
	{
		// Uses the first chart of a new display made from this chart.
		this((VtmChartData)new VtmDisplayData(chart).getCharts().elementAt(0), null);
	}

	public VtmChartRuntimeData(VtmChartData chartData, Vector instances)
	{
		super(chartData.getVtdChart(), null);
		m_chartData = chartData;
		m_chart = chartData.getVtdChart();
		m_vtdChartRuntime = new VtdChartRuntime(m_chart);
		// Without given instances the chart's defaults are used, and those may be null, meaning
		// all.
		m_instances = instances != null ? instances : chartData.getDefaultInstances();
		m_chartAttrs.m_chartParams = getChartParams();
		// The current and default chart types start out the same.
		m_chartAttrs.m_chartType = m_chartAttrs.m_defChartType = VtmChartFactory.getChartType(m_chart.getChartType());
		m_chartAttrs.m_hasParentClass = m_chart.needsCollectionContext();
	}

	public VtdChart getVtdChart()
	{
		return m_chart;
	}

	public VtmChartData getChartData()
	{
		return m_chartData;
	}

	public VtdChartRuntime getVtdChartRuntime()
	{
		return m_vtdChartRuntime;
	}

	public boolean isUserDefined()
	{
		return m_vtdChartRuntime.isUserDefined();
	}

	public VtmChartParams getChartParams()
	{
		return m_chartData.getDisplayData().getChartParams();
	}

	public VtdService getService()
	{
		return m_chart.getClassV().getCartridge().getService();
	}

	public VtmChartAttr getChartAttrs()
	{
		return m_chartAttrs;
	}

	public String getLabel()
	{
		return m_chart.getLabel();
	}

	public String getTitle()
	{
		return m_chart.getLabel();
	}

	public String getInstanceLabel()
	{
		String label = m_chart.getClassV() == null ? null : m_chart.getClassV().getInstanceLabel();
		// Returns empty rather than null when the class or its label is missing.
		return label == null ? "" : label;
	}

	/**
	 * A line naming the chosen rows, when a limit is set; else empty.
	 */
	public String getOptionsLabel()
	{
		// The limit is the message's only argument; with no limit the result is empty.
		return m_rowLimit > 0 ? oracle.sysman.vtm.vtmResources.VtmMessage.getMessage("7320", new Object[] { new Integer(m_rowLimit) }) : "";
	}

	public int getRowLimit()
	{
		return m_rowLimit;
	}

	/**
	 * Shows at most that many rows of each sample (0: all).
	 */
	public void setRowLimit(int limit)
	{
		m_rowLimit = limit;
	}

	public Properties getCollectionParameters()
	{
		return m_collectionParams;
	}

	/**
	 * Sets the filters (name to operator and value) the gatherer collects by, from the next
	 * start of the collection.
	 */
	public void setCollectionParameters(Properties params)
	{
		// Takes effect at the next startCollection, which puts them on the request.
		m_collectionParams = params;
	}

	public int getInstSelFlag()
	{
		return m_chart.getInstSelFlag();
	}

	/**
	 * 2 when the chart's class is measured under an instance of its parent class (one must be
	 * chosen), else 0.
	 */
	public int getParentFlag()
	{
		return m_chartAttrs.m_hasParentClass ? 2 : 0;
	}

	public void setChartParent(VtdInstance parent)
	{
		m_parent = parent;
	}

	/**
	 * The row of another chart this one was drilled down from: the chart collects that
	 * instance's rows.
	 */
	public void setCollectionContext(VtdChartRuntime from, Vector dataSet, VtdDataRow row, String instance, VtdResource res)
	{
		// Only the instance name is used, and only when no parent is set yet; an earlier parent is
		// kept.
		if (instance != null && m_parent == null)
			m_parent = new VtdInstance(instance);
	}

	public void setChartDataListener(VtmChartDataListener listener)
	{
		m_listener = listener;
	}

	/**
	 * The chosen instances, or (for all) the instances of the last sample.
	 */
	public Vector getCollectedInstances()
	{
		if (m_instances != null)
			return m_instances;
		Vector v = new Vector();
		// With all instances chosen, the list comes from the last sample's rows, so it holds only
		// the instances seen there.
		for (int i = 0; i < m_chartAttrs.m_dataset.size(); i++)
			v.addElement(new VtdInstance(((VtdDataRow)m_chartAttrs.m_dataset.elementAt(i)).getInstance()));
		return v;
	}

	/**
	 * Chooses the instances collected (null: all), from the next sample on.
	 */
	public void setCollectedInstances(Vector instances)
	{
		m_instances = instances;
	}

	public Vector getCollectedResources() throws VtdException
	{
		return m_chart.getClassV().getResources();
	}

	public Vector getDisplayedResources(boolean live)
	{
		try
		{
			return getCollectedResources();
		}
		catch (VtdException e)
		{
			// If the class's resources cannot be read, the ones last collected are shown.
			return m_chartAttrs.m_resources;
		}
	}

	/**
	 * The charts a click on the resource of the instance leads to, as the gatherer names them.
	 */
	public Vector getDrilldowns(VtdResource resource, String instance) throws VtdException
	{
		Vector v = new Vector();
		m_chart.getDataGatherer().GetDrilldowns(m_chart, resource, instance, v);
		return v;
	}

	public VtdClient getVPClient()
	{
		return this;
	}

	/**
	 * The gatherer's time in seconds.
	 */
	public void getServerTime(VtdInteger time)
	{
		// Taken from this machine's clock, as seconds since 1970 cast to int.
		time.setValue((int)(System.currentTimeMillis() / 1000));
	}

	public int getTimerCurrent()
	{
		try
		{
			int i = m_chart.getDataGatherer().getInterval();
			// A gatherer with no interval (0 or less) reports the default of 5.
			return i > 0 ? i : TIMER_DEFAULT;
		}
		catch (VtdException e)
		{
			return TIMER_DEFAULT;
		}
	}

	public int getTimerMin()
	{
		return TIMER_MIN;
	}

	public int getTimerMax()
	{
		return TIMER_MAX;
	}

	/**
	 * Sets the refresh interval (seconds) of the service's gatherer.
	 */
	public void setTimer(int seconds) throws VtdException
	{
		m_chart.getDataGatherer().SetInterval(seconds);
	}

	public void setLabels(VtdLabelList labels)
	{
		m_labels = labels;
	}

	public void chartConfigChanged(VtdLabelList labels) throws VtdException
	{
		m_labels = labels;
		// Resources are read again so the following samples pair values with the new list.
		m_chartAttrs.m_resources = getCollectedResources();
	}

	/**
	 * The labels of the chart: [parent instance label,] instance label, a time column, the
	 * resource names.
	 */
	private VtdLabelList makeLabels() throws VtdException
	{
		VtdLabelList labels = new VtdLabelList(m_request.getRequestId());
		if (m_chartAttrs.m_hasParentClass)
			labels.Labels().addElement(m_chart.getClassV().getParentInstanceLabel());
		labels.Labels().addElement(getInstanceLabel());
		// An empty label for the time column.
		labels.Labels().addElement("");
		Vector res = getCollectedResources();
		for (int i = 0; i < res.size(); i++)
			labels.Labels().addElement(((VtdResource)res.elementAt(i)).getLabel());
		return labels;
	}

	public void startCollection() throws VtdException
	{
		VtdDataGatherer dg = m_chart.getClassV().getDataGatherer();
		// An interval of 0 or less is replaced before the request is built, so the request never
		// carries it.
		if (dg.getInterval() <= 0)
			dg.SetInterval(TIMER_DEFAULT);
		// Stored so onSample can pair each value with its resource by position.
		m_chartAttrs.m_resources = getCollectedResources();
		m_request = new VtdRequest(7, this);
		m_request.setClassV(m_chart.getClassV());
		m_request.setChartId(m_chart.getId());
		m_request.setResources(m_chartAttrs.m_resources);
		m_request.setInterval(dg.getInterval());
		m_request.setCollectionParameters(m_collectionParams);
		// Labels reach the listener before collection starts, and so before the first sample.
		if (m_listener != null)
			m_listener.processNewLabels(makeLabels());
		dg.StartCollection(m_request, this);
	}

	public void endCollection() throws VtdException
	{
		if (m_request != null)
			m_chart.getClassV().getDataGatherer().EndCollection(m_request);
		// Cleared so a second call does nothing.
		m_request = null;
	}

	public void restartCollection() throws VtdException
	{
		// The old request is ended first, so the new one starts with the current parameters and
		// instances.
		endCollection();
		startCollection();
	}

	/**
	 * A sample of the gatherer: rows of [instance name, values in resource order]. Only the
	 * chosen instances (of the chosen parent) are kept, at most the row limit.
	 */
	public void onSample(Date time, Vector rows)
	{
		Vector dataSet = new Vector();
		for (int i = 0; i < rows.size(); i++)
		{
			Object[] row = (Object[])rows.elementAt(i);
			String instance = (String)row[0];
			// Rows not collected are skipped before the limit check, so they do not count against
			// it.
			if (!isCollected(instance))
				continue;
			// With a limit of 3, only the first 3 collected rows are kept.
			if (m_rowLimit > 0 && dataSet.size() >= m_rowLimit)
				break;
			Object[] values = (Object[])row[1];
			Vector items = new Vector();
			for (int j = 0; j < values.length; j++)
				items.addElement(new VtdDataItem(j < m_chartAttrs.m_resources.size() ? (VtdResource)m_chartAttrs.m_resources.elementAt(j) : null, values[j]));
			dataSet.addElement(new VtdDataRow(instance, items, time.getTime()));
		}
		// The new data set replaces the last one even when it is empty.
		m_chartAttrs.m_dataset = dataSet;
		if (m_listener != null)
			m_listener.processNewData(dataSet, time.getTime());
	}

	private boolean isCollected(String instance)
	{
		// Under a parent, an instance must be named as the parent label, a slash, then its own
		// name; for example, parent db1 keeps db1/x.
		if (m_parent != null && m_chartAttrs.m_hasParentClass && !instance.startsWith(m_parent.getLabel() + "/"))
			return false;
		if (m_instances == null)
			return true;
		for (int i = 0; i < m_instances.size(); i++)
			if (instance.equals(((VtdInstance)m_instances.elementAt(i)).getLabel()))
				return true;
		return false;
	}
}
