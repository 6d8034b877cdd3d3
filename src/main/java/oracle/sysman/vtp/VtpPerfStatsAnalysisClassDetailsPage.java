package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdBrowser;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The pane of a service's statistics snapshots while analysing history: the time window that the
 * stored snapshots cover, the button that shows the performance-statistics report of that window
 * and the panel that publishes it.
 */
public class VtpPerfStatsAnalysisClassDetailsPage extends EwtComponent implements VtpClassDetailsPageInterface, ActionListener
{
	/** Time levels of a relative time window. */
	public static final int HOURS = 0;
	public static final int DAYS = 1;
	public static final int WEEKS = 2;
	public static final int MONTHS = 3;

	private VtpPerfStatsClassItem m_owner;
	private VtdAppContext m_appContext;

	// the history database and service of the report
	String m_username;
	String m_password;
	String m_service;
	String m_serviceName;
	String m_serviceType;

	// where the report is saved in the repository
	String m_folder = VtpPerfStatsPackRes.PERF_FOLDER;
	String m_reportName = VtpPerfStatsPackRes.PERF_REPORTNAME;

	// the time window of the report
	Date m_timeWindowStart;
	Date m_timeWindowEnd;
	long m_elapsedTime;
	int snap_begin_id;
	int snap_end_id;
	boolean m_relativeTimeRange = false;
	int m_prevTimeLevel = DAYS;
	int m_prevCt = 1;

	PushButton m_showButton = new PushButton(VtpStr.getMessage("7111"));
	PushButton m_publishButton = new PushButton(VtpStr.getMessage("7113"));
	private VtpPerfStatsPublishPanel m_publishPanel;

	public VtpPerfStatsAnalysisClassDetailsPage(VtpPerfStatsClassItem owner, VtdAppContext appContext)
	{
		m_owner = owner;
		m_appContext = appContext;
		VtdService service = owner.getServiceItem().getService();
		m_serviceName = service.getName();
		m_serviceType = service.getType();
		VtdCPSession session = owner.getSession();
		// Without a session or its credentials, the user, password and service stay null.
		if (session != null && session.getCredentials() != null)
		{
			VxxTargetCredentials creds = session.getCredentials();
			m_username = creds.username;
			m_password = creds.password;
			m_service = creds.service;
		}

		setLayout(new BorderLayout());
		add(new LWLabel(owner.getLabel()), BorderLayout.NORTH);
		EwtComponent window = new EwtComponent();
		// Zero rows means any number of rows; the two columns hold label and value pairs.
		window.setLayout(new GridLayout(0, 2));
		String error = null;
		try
		{
			readTimeWindow(session);
		}
		catch (Exception e)
		{
			// A failed read keeps only its message. If it failed in setDateRange, the start stays
			// null and the show button below stays disabled. If it failed on the snapshot ids, the
			// times are set and the ids stay 0.
			error = e.getMessage();
		}
		window.add(new LWLabel(VtpStr.getMessage("7125")));
		window.add(new LWLabel(Vtd.getTimeString(m_timeWindowStart)));
		window.add(new LWLabel(VtpStr.getMessage("7126")));
		window.add(new LWLabel(Vtd.getTimeString(m_timeWindowEnd)));
		if (error != null)
		{
			window.add(new LWLabel(error));
			// The empty label fills the second column, so the two buttons still share one row.
			window.add(new LWLabel(""));
		}
		// without stored snapshots there is nothing to report
		m_showButton.setEnabled(m_timeWindowStart != null);
		window.add(m_showButton);
		window.add(m_publishButton);
		add(window, BorderLayout.CENTER);
		m_publishPanel = new VtpPerfStatsPublishPanel(this, appContext);
		add(m_publishPanel.initPublishPage(), BorderLayout.SOUTH);
		m_showButton.addActionListener(this);
		m_publishButton.addActionListener(this);
	}

	public VtpPerfStatsClassItem getOwner()
	{
		return m_owner;
	}

	public VtpPerfStatsPublishPanel getPublishPanel()
	{
		return m_publishPanel;
	}

	public boolean isChanged()
	{
		return false;
	}

	/**
	 * The window is the whole range of the service's stored snapshots; its times are kept even when
	 * the snapshot ids can't be read.
	 */
	private void readTimeWindow(VtdCPSession session) throws Exception
	{
		int svcId = m_owner.getServiceItem().getService().getId();
		Date[] range = setDateRange(session, svcId);
		m_timeWindowStart = range[0];
		m_timeWindowEnd = range[1];
		// The window length is in seconds. For example, 10:00:00 to 12:30:00 gives 9000000 ms /
		// 1000 = 9000.
		m_elapsedTime = (m_timeWindowEnd.getTime() - m_timeWindowStart.getTime()) / 1000;
		int[] ids = getSnapIDRange(session, m_timeWindowStart.getTime(), m_timeWindowEnd.getTime(), svcId);
		snap_begin_id = ids[0];
		snap_end_id = ids[1];
	}

	/**
	 * Writes the report of the time window to an HTML file (in the folder named by
	 * REPORT_DIR, or the temporary folder) and returns the file.
	 */
	public File writeReport() throws Exception
	{
		String html = new VtpPerfReportClient(this).getHTMLContentForElement(1);
		String dir = System.getProperty("REPORT_DIR", System.getProperty("java.io.tmpdir"));
		// The file name is fixed by m_reportName, so each show overwrites the last report in that
		// folder.
		File file = new File(dir, m_reportName + ".html");
		FileWriter writer = new FileWriter(file);
		try
		{
			writer.write(html);
		}
		finally
		{
			// The writer is closed even when the write fails, so the file handle is released.
			writer.close();
		}
		return file;
	}

	public void actionPerformed(ActionEvent e)
	{
		try
		{
			// The file URI (file:...) lets the browser open the local report.
			if (e.getSource() == m_showButton)
				new VtdBrowser().gotoLocation(writeReport().toURI().toString());
			else if (e.getSource() == m_publishButton)
				m_publishPanel.publishReport();
		}
		catch (Throwable t)
		{
			// Any Throwable, including runtime errors from the report or the browser, ends in an
			// error box rather than leaving the listener.
			VtdUtil.displayErrorBox(this, t);
		}
	}

	/**
	 * The start of a window of count units of a time level ending at end.
	 */
	public static Date calcDeltaDate(int timeLevel, int count, Date end)
	{
		// Uses the default time zone and locale, so the day and week boundaries follow the local
		// clock.
		Calendar c = Calendar.getInstance();
		c.setTime(end);
		// Any level other than HOURS, WEEKS or MONTHS, DAYS included, counts days.
		int field = (timeLevel == HOURS) ? Calendar.HOUR_OF_DAY : (timeLevel == WEEKS) ? Calendar.WEEK_OF_YEAR
			: (timeLevel == MONTHS) ? Calendar.MONTH : Calendar.DAY_OF_MONTH;
		// Calendar.add carries into larger fields and clamps the day. HOURS with count 3 and an
		// end of 01:00 gives 22:00 of the day before. MONTHS with count 1 and an end of 31 March
		// gives the last day of February. A negative count moves the start after the end.
		c.add(field, -count);
		return c.getTime();
	}

	/**
	 * The times of the first and last stored snapshots of a service.
	 * @exception VtdException when the service has no snapshots
	 */
	public static Date[] setDateRange(VtdCPSession session, int svcId) throws Exception
	{
		Date[] range = new Date[2];
		range[0] = queryTime(session.getAutoSession(), VtpPerfStatsPackRes.timeRangeMin_sql, svcId);
		range[1] = queryTime(session.getAutoSession(), VtpPerfStatsPackRes.timeRangeMax_sql, svcId);
		// If either end of the range is missing, both are treated as no snapshots.
		if (range[0] == null || range[1] == null)
			throw new VtdException(VtpStr.getMessage("7103"));
		return range;
	}

	private static Date queryTime(VdbAutoCommitSession session, String sql, int svcId) throws Exception
	{
		VdbStatement stmt = session.createStatement(sql);
		try
		{
			// Only the service id is bound; it fills the single placeholder of the min and max
			// queries.
			stmt.clearParameters();
			stmt.bindParameter(svcId);
			VdbResultSet rs = session.executeQuery(stmt);
			// Only the first row is read; a SQL NULL time gives null, as no row does.
			Timestamp ts = rs.next() ? rs.getTimestamp(1) : null;
			return ts == null ? null : new Date(ts.getTime());
		}
		finally
		{
			// The statement is closed even when binding or the query fails.
			stmt.close();
		}
	}

	/**
	 * The ids of the snapshots taken in the minutes of start and end (0 when none was).
	 */
	public static int[] getSnapIDRange(VtdCPSession session, long start, long end, int svcId) throws Exception
	{
		return new int[] { querySnapId(session.getAutoSession(), start, svcId), querySnapId(session.getAutoSession(), end, svcId) };
	}

	private static int querySnapId(VdbAutoCommitSession session, long time, int svcId) throws Exception
	{
		VdbStatement stmt = session.createStatement(VtpPerfStatsPackRes.snapID_sql);
		try
		{
			stmt.clearParameters();
			// The time is bound first and the service id second, which must match the placeholder
			// order of snapID_sql.
			stmt.bindParameter(new Timestamp(time));
			stmt.bindParameter(svcId);
			VdbResultSet rs = session.executeQuery(stmt);
			// 0 stands for no snapshot in that minute.
			return rs.next() ? rs.getInt(1) : 0;
		}
		finally
		{
			stmt.close();
		}
	}
}
