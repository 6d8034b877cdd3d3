package oracle.sysman.vtm.thin;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * A chart shown in a browser page: while started, each chart of it (one, or the charts of a
 * chart group) collects at the page's rate into a chart panel that no window shows, and its page
 * (VtmHtmlChartPage, by sequence number) is made again from every sample: the chart's HTML and
 * its GIF.
 */
public class VtmHtmlChart
{
	/** The refresh rate (seconds) of a browser chart that names none. */
	public static final int DEFAULT_RATE = VtmChartRuntimeData.TIMER_DEFAULT;

	private VtdChart m_chart;
	private VtdAppContext m_appContext;
	private Vector m_panels = new Vector();
	private Vector m_pages = new Vector();
	private Date m_lastAccessed = new Date();

	public VtmHtmlChart(VtdChart chart)
	{
		this(chart, null);
	}

	/**
	 * A browser chart of the chart, whose panels run in the application context.
	 */
	public VtmHtmlChart(VtdChart chart, VtdAppContext appContext)
	{
		m_chart = chart;
		m_appContext = appContext;
	}

	public VtdChart getVtdChart()
	{
		return m_chart;
	}

	/**
	 * Starts collecting the chart's data from the connected service every rate seconds (the
	 * default rate when rate is not positive); a chart named only by its cartridge, class and id
	 * is first read from the service.
	 */
	public synchronized void start(VtdService service, int rate) throws Exception
	{
		Vtd.TRACE("VtmHtmlChart.start");
		// The runtimes below are built from the chart, so its header must be read first.
		if (m_chart.getClassV() == null)
			m_chart.getExtChartHeader(service);
		VtmChartRuntimeData[] runtimes = new VtmDisplayRuntimeData(m_appContext, new VtmDisplayData(m_chart), null).getAllChartRuntimes();
		for (int i = 0; i < runtimes.length; i++)
		{
			runtimes[i].setTimer(rate > 0 ? rate : DEFAULT_RATE);
			VtmChartPanel panel = new VtmChartPanel(m_appContext, runtimes[i], null, true);
			// i is the page's sequence number, the index getGifStream finds it by.
			VtmHtmlChartPage page = new VtmHtmlChartPage(this, i, panel);
			// Added before collection starts, so the first sample already reaches the page.
			panel.addDataListener(page);
			m_panels.addElement(panel);
			m_pages.addElement(page);
			panel.startCollection();
		}
		setLastAccessed();
	}

	/**
	 * Stops the collection of the chart's panels.
	 */
	public synchronized void stop()
	{
		Vtd.TRACE("VtmHtmlChart.stop");
		for (int i = 0; i < m_panels.size(); i++)
			((VtmChartPanel)m_panels.elementAt(i)).stopCollection();
		// Until start runs again, getHtmlContent is empty and getGifStream gives null.
		m_panels.removeAllElements();
		m_pages.removeAllElements();
	}

	/**
	 * The HTML of the chart's pages, one after the other (empty until their first samples).
	 */
	public synchronized StringBuffer getHtmlContent()
	{
		// Each request counts as use, which keeps the target connection's idle scan from stopping
		// the chart.
		setLastAccessed();
		StringBuffer html = new StringBuffer();
		for (int i = 0; i < m_pages.size(); i++)
			html.append(((VtmHtmlChartPage)m_pages.elementAt(i)).getHtmlChartContent());
		return html;
	}

	/**
	 * The GIF of the page of the sequence number (the chartSeq of its image reference), or null
	 * when there is none yet.
	 */
	public synchronized ByteArrayOutputStream getGifStream(int sequence)
	{
		setLastAccessed();
		// A sequence out of range, including any after stop, gives null.
		if (sequence < 0 || sequence >= m_pages.size())
			return null;
		return ((VtmHtmlChartPage)m_pages.elementAt(sequence)).getHtmlChartGifStream();
	}

	/**
	 * When a browser last asked for the chart.
	 */
	public Date getLastAccessed()
	{
		return m_lastAccessed;
	}

	/**
	 * Notes that a browser asks for the chart now.
	 */
	public void setLastAccessed()
	{
		// Read by the target connection's idle scan against the manager's idle limit.
		m_lastAccessed = new Date();
	}

	/**
	 * The HTML shown for a chart without a sample yet.
	 */
	public static String getEmptySampleMessage()
	{
		// The message text without its number, as one paragraph.
		return "<P>" + VtmMessage.getMessage("6901") + "</P>";
	}
}
