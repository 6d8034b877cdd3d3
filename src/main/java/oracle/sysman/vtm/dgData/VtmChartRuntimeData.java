package oracle.sysman.vtm.dgData;

import java.util.Date;
import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdSampleListener;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.VtmChartDataListener;

/**
 * A chart while it runs: its collection on the service's data gatherer (the chart's class, all
 * its resources, at the gatherer's interval) and what it shows. Each sample is handed to the
 * chart data listener as VtdDataRow's.
 */
public class VtmChartRuntimeData implements VtdSampleListener
{
	private VtdChart m_chart;
	private VtmChartAttr m_chartAttrs = new VtmChartAttr();
	private VtmChartDataListener m_listener;
	private VtdRequest m_request;

	public VtmChartRuntimeData(VtdChart chart)
	{
		m_chart = chart;
	}

	public VtdChart getVtdChart()
	{
		return m_chart;
	}

	public VtdService getService()
	{
		return m_chart.getClassV().getCartridge().getService();
	}

	public VtmChartAttr getChartAttrs()
	{
		return m_chartAttrs;
	}

	public void setChartDataListener(VtmChartDataListener listener)
	{
		m_listener = listener;
	}

	public void startCollection() throws VtdException
	{
		m_chartAttrs.m_resources = m_chart.getClassV().getResources();
		m_request = new VtdRequest(7, this);
		m_request.setClassV(m_chart.getClassV());
		m_request.setChartId(m_chart.getId());
		m_request.setResources(m_chartAttrs.m_resources);
		m_request.setInterval(m_chart.getClassV().getDataGatherer().getInterval());
		m_chart.getClassV().getDataGatherer().StartCollection(m_request, this);
	}

	public void endCollection() throws VtdException
	{
		if (m_request != null)
			m_chart.getClassV().getDataGatherer().EndCollection(m_request);
		m_request = null;
	}

	/**
	 * A sample of the gatherer: rows of [instance name, values in resource order].
	 */
	public void onSample(Date time, Vector rows)
	{
		Vector dataSet = new Vector();
		for (int i = 0; i < rows.size(); i++)
		{
			Object[] row = (Object[])rows.elementAt(i);
			Object[] values = (Object[])row[1];
			Vector items = new Vector();
			for (int j = 0; j < values.length; j++)
				items.addElement(new VtdDataItem(j < m_chartAttrs.m_resources.size() ? (VtdResource)m_chartAttrs.m_resources.elementAt(j) : null, values[j]));
			dataSet.addElement(new VtdDataRow((String)row[0], items, time.getTime()));
		}
		m_chartAttrs.m_dataset = dataSet;
		if (m_listener != null)
			m_listener.processNewData(dataSet, time.getTime());
	}
}
