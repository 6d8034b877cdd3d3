package oracle.sysman.vtp;

import java.util.Date;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;

/**
 * The window of an analysis: titled with the analysis name, for a service. While open it is one
 * of the program's analysis windows (VtpMainPanel.getAnalysisFrames), to which charts can be
 * added. The window of an opened analysis reads its classes' history data from the history
 * database and draws them on its chart over the time range its date toolbar holds.
 */
public class VtpAnalysisChartFrame extends BufferedFrame
{
	private String m_serviceName;
	private VtdCPSession m_session;
	private VtpAnalysis m_analysis;
	private VtpAnalysisChart m_chart;
	private Date m_start;
	private Date m_end;

	public VtpAnalysisChartFrame(String analysisName, String serviceName)
	{
		super(analysisName);
		m_serviceName = serviceName;
		VtpMainPanel.getAnalysisFrames().addElement(this);
	}

	/**
	 * The window of an opened analysis, on the history database's session; the tree item is the
	 * analysis's in the program's tree (null when there is none, as for a report). It is not one of
	 * the program's analysis windows.
	 */
	public VtpAnalysisChartFrame(VtpCpAppContext appContext, VtdCPSession session, VtpAnalysisItem treeItem, VtpAnalysis analysis)
	{
		super(analysis.getHeader().getLabel());
		m_serviceName = analysis.getHeader().getServiceName();
		m_session = session;
		m_analysis = analysis;
		m_chart = new VtpAnalysisChart(analysis.getHeader().getLabel());
	}

	public VtpAnalysisChart getChart()
	{
		return m_chart;
	}

	/**
	 * Adds a class to the analysis: reads its history data and, with redraw, draws the chart again
	 * (selectInstances, a choice of instances first, and modified, marking the analysis as changed,
	 * belong to the interactive window; the report asks for neither). A stored class's cartridge
	 * is given the analysis's service again. Returns false when the data can't be read.
	 */
	public boolean addAnalysisClass(VtpAnalysisClass cls, boolean redraw, boolean selectInstances, boolean modified)
	{
		Vtd.TRACE("VtpAnalysisChartFrame.addAnalysisClass");
		if (cls.getClassV().getCartridge() != null && cls.getClassV().getCartridge().getService() == null)
			cls.getClassV().getCartridge().setService(m_analysis.getHeader().getService());
		try
		{
			cls.readData(m_session, m_analysis.getHeader().getService().getId());
		}
		catch (Exception e)
		{
			Vtd.TRACE("  * history data not read: " + e);
			return false;
		}
		m_analysis.getClasses().addElement(cls);
		if (redraw)
		{
			initDateToolbar();
			addLines(m_analysis.getClasses().size() - 1);
			displayChart();
		}
		return true;
	}

	/**
	 * Sets the date toolbar's range to the times of the classes' history data.
	 */
	public void initDateToolbar()
	{
		m_start = null;
		m_end = null;
		Vector classes = m_analysis.getClasses();
		for (int i = 0; i < classes.size(); i++)
		{
			VtpResultSet data = ((VtpAnalysisClass)classes.elementAt(i)).getData();
			Date first = data.getTime(true);
			Date last = data.getTime(false);
			if (first != null && (m_start == null || first.before(m_start)))
				m_start = first;
			if (last != null && (m_end == null || last.after(m_end)))
				m_end = last;
		}
	}

	/**
	 * Puts the classes' lines on the chart over the date toolbar's range, in place of those it had.
	 */
	public void updateChartDate()
	{
		m_chart.removeAllSeries();
		addLines(0);
	}

	/**
	 * Puts on the chart the lines of the classes from index first on, over the date toolbar's range.
	 */
	private void addLines(int first)
	{
		m_chart.setTimeRange(m_start, m_end);
		Vector classes = m_analysis.getClasses();
		for (int i = first; i < classes.size(); i++)
		{
			VtpResultSet data = ((VtpAnalysisClass)classes.elementAt(i)).getData();
			String[] labels = data.getColumnLabels();
			for (int n = 0; n < data.getInstances().size(); n++)
			{
				VtpAnalysisInstance inst = (VtpAnalysisInstance)data.getInstances().elementAt(n);
				for (int c = 1; c < labels.length; c++)
				{
					Vector times = new Vector();
					Vector values = new Vector();
					for (int r = 0; r < inst.getRows().size(); r++)
					{
						Object[] row = (Object[])inst.getRows().elementAt(r);
						Date t = (Date)row[0];
						if (row[c] == null || (m_start != null && t.before(m_start)) || (m_end != null && t.after(m_end)))
							continue;
						times.addElement(Long.valueOf(t.getTime()));
						values.addElement(row[c]);
					}
					long[] t = new long[times.size()];
					double[] v = new double[values.size()];
					for (int k = 0; k < t.length; k++)
					{
						t[k] = ((Long)times.elementAt(k)).longValue();
						v[k] = ((Double)values.elementAt(k)).doubleValue();
					}
					m_chart.addSeries(inst.getLabel() + " " + labels[c], t, v);
				}
			}
		}
	}

	/**
	 * Draws the chart.
	 */
	public void displayChart()
	{
		m_chart.draw();
	}

	public String getServiceName()
	{
		return m_serviceName;
	}

	/**
	 * The analysis name and its service, as analysis@service.
	 */
	public String getFullTitle()
	{
		return getTitle() + "@" + m_serviceName;
	}

	/**
	 * A closed window is no longer one of the program's analysis windows.
	 */
	public void dispose()
	{
		VtpMainPanel.getAnalysisFrames().removeElement(this);
		super.dispose();
	}
}
