package oracle.sysman.vtm.thin;

import java.util.Date;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtp.VtpStr;

/**
 * The chart server's connection to one target (a service of the report manager's session): the
 * browser sessions that use it, the charts opened on it and when it was last used. A chart or a
 * session unused for longer than the manager's idle limit is let go.
 */
public class VtmHtmlTargetConnection
{
	private String m_targetName;
	private String m_targetType;
	private VtdService m_service = null;
	private Vector m_sessions = new Vector();
	private Vector m_charts = new Vector();
	private Date m_lastAccessed = new Date();

	public VtmHtmlTargetConnection(String targetName, String targetType)
	{
		m_targetName = targetName;
		m_targetType = targetType;
	}

	public String getTargetName()
	{
		return m_targetName;
	}

	/**
	 * True for the connection to that target (names compared without case).
	 */
	public boolean isFor(String targetName, String targetType)
	{
		// The type must match exactly, unlike the name.
		return m_targetName.equalsIgnoreCase(targetName) && m_targetType.equals(targetType);
	}

	/**
	 * Connects the target as a service of the report manager's session, with the credentials it
	 * keeps (no prompt).
	 *
	 * @exception VtmHtmlConnectionFailedException the type is unknown or the service can't be connected
	 */
	public void connect() throws VtdException, VtmHtmlConnectionFailedException
	{
		Vtd.TRACE("VtmHtmlTargetConnection.connect: " + m_targetName);
		VtdServiceType type = VtdServiceType.getServiceType(m_targetType);
		// One message serves both failures: unknown type and refused connection.
		String failed = VtpStr.formatMessage("0170", new Object[] { m_targetName, m_targetType });
		if (type == null)
			throw new VtmHtmlConnectionFailedException(failed);
		VtdSession session = VtmReportManager.getManager().getVtdSession();
		// The service the session returns is the one kept and later disconnected.
		m_service = session.addKnownService(new VtdService(session, m_targetName, type));
		if (!m_service.connectToService(false))
			throw new VtmHtmlConnectionFailedException(failed);
	}

	/**
	 * Lets go of the charts and disconnects the service.
	 */
	public void disconnect() throws VtdException
	{
		// Charts stop before the service is disconnected, so no panel still collects from it.
		for (int i = 0; i < m_charts.size(); i++)
			((VtmHtmlChart)m_charts.elementAt(i)).stop();
		m_charts.removeAllElements();
		// Null when connect never ran or stopped at an unknown type.
		if (m_service != null)
			m_service.disconnect();
	}

	/**
	 * Counts a browser session among the connection's users.
	 */
	public void addReference(VtmHtmlSession session)
	{
		// Guarded by the vector, not the connection, so this doesn't wait on openChart or the
		// chart scan.
		synchronized (m_sessions)
		{
			if (!m_sessions.contains(session))
				m_sessions.addElement(session);
		}
		// Counts as use of the session even when it was already listed.
		session.setLastAccessed();
	}

	public void setLastAccessed()
	{
		m_lastAccessed = new Date();
	}

	public Date getLastAccessed()
	{
		return m_lastAccessed;
	}

	/**
	 * Drops the sessions idle for longer than the manager's limit; returns how many are left.
	 */
	public int removeIdleSessions()
	{
		synchronized (m_sessions)
		{
			// Backwards, so a removal does not shift entries still to be checked.
			for (int i = m_sessions.size() - 1; i >= 0; i--)
				if (((VtmHtmlSession)m_sessions.elementAt(i)).isIdle(VtmReportManager.idleLimitMinutes))
					m_sessions.removeElementAt(i);
			// Counted under the same lock, so the count matches the list just pruned.
			return m_sessions.size();
		}
	}

	/**
	 * The chart of the class and chart ids on this target (as the performance link names them),
	 * collecting at the rate (seconds); a chart already open is shared.
	 *
	 * @exception VtdException the service has no such class or chart
	 */
	public synchronized VtmHtmlChart openChart(int classId, int chartId, int rate) throws Exception
	{
		// Opening counts as use even when an open chart is shared.
		setLastAccessed();
		for (int i = 0; i < m_charts.size(); i++)
		{
			VtmHtmlChart open = (VtmHtmlChart)m_charts.elementAt(i);
			// A shared chart keeps the rate it was first started with; the rate given here does
			// not change it.
			if (open.getVtdChart().getClassV().getId() == classId && open.getVtdChart().getId() == chartId)
				return open;
		}
		VtdChart chart = null;
		Vector cartridges = m_service.getCartridges();
		// The first cartridge whose class has the chart wins.
		for (int i = 0; chart == null && i < cartridges.size(); i++)
		{
			VtdClass cls = ((VtdCartridge)cartridges.elementAt(i)).lookupClass(classId);
			if (cls != null)
				chart = cls.findChart(chartId);
		}
		if (chart == null)
			throw new VtdException(VtpStr.formatMessage("0170", new Object[] { m_targetName, m_targetType }));
		VtmHtmlChart htmlChart = new VtmHtmlChart(chart, VtmReportManager.getManager().getApp().getAppContext());
		// Started before it is listed, so a chart that fails to start is not kept.
		htmlChart.start(m_service, rate);
		m_charts.addElement(htmlChart);
		return htmlChart;
	}

	/**
	 * Stops and drops the charts unused for longer than the manager's idle limit.
	 */
	public synchronized void scanChartsForTimeout()
	{
		// Charts last asked for before this moment are idle; e.g. a 30-minute limit stops charts
		// untouched for more than 1,800,000 ms.
		long limit = System.currentTimeMillis() - VtmReportManager.idleLimitMinutes * 60000L;
		// Backwards, so removals keep the remaining indexes valid.
		for (int i = m_charts.size() - 1; i >= 0; i--)
		{
			VtmHtmlChart chart = (VtmHtmlChart)m_charts.elementAt(i);
			if (chart.getLastAccessed().getTime() < limit)
			{
				Vtd.TRACE("  * idle chart, stopping " + chart.getVtdChart().getLabel());
				chart.stop();
				m_charts.removeElementAt(i);
			}
		}
	}
}
