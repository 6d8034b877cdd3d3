/*
 * Tests the performance-statistics report of a service's stored snapshots, with one database
 * serving as both the history database and the management repository. Setup writes two SGA
 * snapshots two hours apart, their database summaries and an empty report-definition table, and
 * sets the service property. Most tests build the service item and open the snapshot page through
 * snapshotPage. They then write the report to HTML, schedule it as a job, or publish and unpublish
 * it, and disconnect in finally. The last test renders the report from element info alone.
 */
package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The performance-statistics report of a service's stored snapshots, made from the snapshot item's
 * page of the analysis tree: its sections are the history tables' rows.
 */
public class VtpPerfReportTest
{
	static final String SERVICE = "localhost:1521:VTPREP";

	@BeforeAll
	static void setUp() throws Exception
	{
		// Snapshots 11 and 12 are taken at 10:00 and 12:00 with the same SGA row and the same
		// instance summary. The tests' expected window and ids come from these rows.
		StandInDatabase.write("VTPREP", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "CREATE TABLE vp$dba$sga (\"Timestamp\" TIMESTAMP, svc_id NUMBER, snap_id NUMBER, name VARCHAR2(64), value NUMBER);\n"
			+ "INSERT INTO vp$dba$sga VALUES (TIMESTAMP '2026-12-01 10:00:00', 0, 11, 'Database Buffers', 1000);\n"
			+ "INSERT INTO vp$dba$sga VALUES (TIMESTAMP '2026-12-01 12:00:00', 0, 12, 'Database Buffers', 1000);\n"
			+ "CREATE TABLE vp$dba$db_summary (svc_id NUMBER, snap_id NUMBER, instance_number NUMBER, instance_name VARCHAR2(16),"
			+ " startup_time TIMESTAMP, parallel VARCHAR2(3), version VARCHAR2(17), host_name VARCHAR2(64), dbid NUMBER, name VARCHAR2(9));\n"
			+ "INSERT INTO vp$dba$db_summary VALUES (0, 11, 1, 'histinst', TIMESTAMP '2026-11-30 08:00:00', 'NO', '8.1.7', 'histhost', 42, 'HIST');\n"
			+ "INSERT INTO vp$dba$db_summary VALUES (0, 12, 1, 'histinst', TIMESTAMP '2026-11-30 08:00:00', 'NO', '8.1.7', 'histhost', 42, 'HIST');\n"
			// the management repository's report definitions (the history database is the repository here)
			+ "CREATE TABLE smp_vbo_reports (report_name VARCHAR2(128), report_type VARCHAR2(64), description VARCHAR2(512),"
			+ " owner VARCHAR2(64), folder VARCHAR2(128), category VARCHAR2(128), sub_category VARCHAR2(128), published NUMBER(1),"
			+ " title VARCHAR2(128), is_generic NUMBER(1), elements BLOB, targets BLOB);\n");
		System.setProperty("SERVICES_oracle_sysman_database", SERVICE);
		VtdMessageBox.SHOW_DIALOG = false;
	}

	/**
	 * Holds the session opened by the latest snapshotPage call, so each finally block can
	 * disconnect it.
	 */
	static VtdCPSession s_cpSession;

	/**
	 * The snapshot page of the service in the analysis tree, whose folder reads the history database.
	 */
	static VtpPerfStatsAnalysisClassDetailsPage snapshotPage(VtpServiceItem service) throws Exception
	{
		// The history session runs on the service's own session, logging on as system/manager to
		// the same SERVICE with the default locale.
		s_cpSession = new VtdCPSession(service.getService().getSession(),
			new VxxTargetCredentials("system", "manager", SERVICE, "", Locale.getDefault().toString()));
		s_cpSession.connect();
		((VtdServiceCtnrTreeItem)service.getParent()).setCPSession(s_cpSession);
		VtpPerfStatsClassItem snapshots = (VtpPerfStatsClassItem)service.getItem(0);
		return (VtpPerfStatsAnalysisClassDetailsPage)snapshots.getDetailPanel();
	}

	@Test
	void reportOfSnapshotRangeShowsStoredRows() throws Exception
	{
		VtpServiceItem service = VtpSnapshotCollectionTest.serviceItem(SERVICE, true);
		VtpPerfStatsAnalysisClassDetailsPage page = snapshotPage(service);
		VtdCPSession cpSession = s_cpSession;
		// The window runs from the first snapshot to the last, giving an elapsed time of 12:00
		// minus 10:00 = 7200 seconds.
		assertEquals(java.sql.Timestamp.valueOf("2026-12-01 10:00:00").getTime(), page.m_timeWindowStart.getTime());
		assertEquals(java.sql.Timestamp.valueOf("2026-12-01 12:00:00").getTime(), page.m_timeWindowEnd.getTime());
		assertEquals(2 * 3600, page.m_elapsedTime);
		// the snapshots taken in the window's first and last minutes (TRUNC(timestamp, 'mi'))
		assertEquals(11, page.snap_begin_id);
		assertEquals(12, page.snap_end_id);

		// The report is written to a fresh temporary directory. ORACLE_HOME is set only when it is
		// absent and is cleared in finally only in that case.
		String dir = Files.createTempDirectory("vtprep").toString();
		System.setProperty("REPORT_DIR", dir);
		String home = System.getProperty("ORACLE_HOME");
		if (home == null)
			System.setProperty("ORACLE_HOME", dir);
		try
		{
			File report = page.writeReport();
			String html = new String(Files.readAllBytes(report.toPath()), "UTF-8");
			assertTrue(html.startsWith("<HTML>"), html);
			assertTrue(html.contains("histinst"), html);
			assertTrue(html.contains("histhost"), html);
			assertTrue(html.contains("8.1.7"), html);
			// the SGA section of the snapshot, its size written out
			assertTrue(html.replaceAll("<[^>]*>", " ").matches("(?s).*Database Buffers\\s+1000\\s.*"), html);
		}
		finally
		{
			System.clearProperty("REPORT_DIR");
			if (home == null)
				System.clearProperty("ORACLE_HOME");
			cpSession.disconnect();
			service.disconnectService();
		}
	}

	@Test
	void scheduledReportIsSubmittedToTheManagementServer() throws Exception
	{
		// The management server accepts sysadm/secret, the login used just below.
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		EMClient client = new EMClient("Console");
		client.login("sysadm", "secret", "vtphost");
		// The previous console client is kept so that finally can restore it.
		EMClient before = VtdConsole.getEMClient();
		VtdConsole.setConsoleClient(client);
		VtpServiceItem service = VtpSnapshotCollectionTest.serviceItem(SERVICE, true);
		try
		{
			VtpPerfStatsAnalysisClassDetailsPage page = snapshotPage(service);
			page.getPublishPanel().scheduleReport();
			Vector jobs = ManagementServerStandIn.connect("vtphost").getJobs();
			assertEquals(1, jobs.size());
			String name = ((Job)jobs.elementAt(0)).getName();
			// Scheduling submits exactly one job, whose name starts with the performance folder
			// followed by "!".
			assertTrue(name.startsWith(VtpPerfStatsPackRes.PERF_FOLDER + "!"), name);
		}
		finally
		{
			VtdConsole.setConsoleClient(before);
			System.clearProperty(ManagementServerStandIn.USERS_PROPERTY);
			s_cpSession.disconnect();
			service.disconnectService();
		}
	}

	@Test
	void publishedReportIsStoredInTheManagementRepository() throws Exception
	{
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		// The repository is SERVICE itself, so published definitions land in the smp_vbo_reports
		// table created in setup.
		System.setProperty(ManagementServerStandIn.REPOSITORY_PROPERTY, "system/manager@" + SERVICE);
		EMClient client = new EMClient("Console");
		client.login("sysadm", "secret", "vtppub");
		EMClient before = VtdConsole.getEMClient();
		VtdConsole.setConsoleClient(client);
		VtpServiceItem service = VtpSnapshotCollectionTest.serviceItem(SERVICE, true);
		try
		{
			// the performance tools' repository session, as the repository logon makes it
			service.getService().getSession().setCredentials(VtdConsole.connectReturningCredentials());
			VtdSession.connectToRepository();
			VtpPerfStatsAnalysisClassDetailsPage page = snapshotPage(service);
			VtpPerfStatsPublishPanel panel = page.getPublishPanel();
			panel.publishReport();
			// Reads the folder's rows. One row is expected, published as 1, with a description
			// that holds the window start in the dd-MMM-yyyy HH:mm:ss form.
			VdbStatement st = VtdSession.getReposAutoSession().createStatement(
				"select count(*), max(published), max(description), max(report_name) from smp_vbo_reports where folder = ?");
			st.bindParameter(VtpPerfStatsPackRes.PERF_FOLDER);
			VdbResultSet rs = VtdSession.getReposAutoSession().executeQuery(st);
			assertTrue(rs.next());
			assertEquals(1, rs.getInt(1));
			assertEquals(1, rs.getInt(2));
			assertTrue(rs.getString(3).contains("01-Dec-2026 10:00:00"), rs.getString(3));
			String name = rs.getString(4);
			st.close();
			// After publishing, the name counts as taken in the folder.
			assertFalse(VtpPerfStatsPackRes.isReportNameUnique(VtpPerfStatsPackRes.PERF_FOLDER, name));
			// publishing the name again overwrites the definition
			panel.publishReport();
			// Publishing the same name again still leaves one row in the folder.
			assertEquals(1, VtdSession.getReposAutoSession().executeSingletonIntQuery(
				"select count(*) from smp_vbo_reports where folder = '" + VtpPerfStatsPackRes.PERF_FOLDER + "'"));

			// unpublish: the name chosen in the dialog is removed (the tree sits in the program's window)
			new oracle.ewt.lwAWT.BufferedFrame().add((java.awt.Component)service.getTree());
			// unpublishReport waits on the name dialog, so it runs on a worker thread while the
			// test fills in the name.
			Thread t = new Thread(() -> panel.unpublishReport());
			t.start();
			VtpPerfReportSaveAsDialog dialog = null;
			for (int i = 0; i < 100 && dialog == null; i++)
			{
				Thread.sleep(100);
				for (java.awt.Window w : java.awt.Window.getWindows())
					if (w instanceof VtpPerfReportSaveAsDialog && w.isVisible())
						dialog = (VtpPerfReportSaveAsDialog)w;
			}
			assertTrue(dialog != null);
			textField(dialog).setText(name);
			dialog.done(true);
			t.join(10000);
			// After unpublishing, the name is free again in the folder.
			assertTrue(VtpPerfStatsPackRes.isReportNameUnique(VtpPerfStatsPackRes.PERF_FOLDER, name));
		}
		finally
		{
			VtdConsole.setConsoleClient(before);
			System.clearProperty(ManagementServerStandIn.USERS_PROPERTY);
			System.clearProperty(ManagementServerStandIn.REPOSITORY_PROPERTY);
			VtdRepositorySession.clearRepositorySession();
			s_cpSession.disconnect();
			service.disconnectService();
		}
	}

	/**
	 * Searches depth-first and returns the first LWTextField, or null. For a matching child
	 * container the search runs again to return its result.
	 */
	static oracle.ewt.lwAWT.lwText.LWTextField textField(java.awt.Container c)
	{
		for (java.awt.Component k : c.getComponents())
		{
			if (k instanceof oracle.ewt.lwAWT.lwText.LWTextField)
				return (oracle.ewt.lwAWT.lwText.LWTextField)k;
			if (k instanceof java.awt.Container && textField((java.awt.Container)k) != null)
				return textField((java.awt.Container)k);
		}
		return null;
	}

	@Test
	void publishedReportIsRenderedFromItsElementInfo() throws Exception
	{
		// The numbers repeat the setup's svc_id 0, snapshots 11 and 12 and the 7200-second window,
		// with the same logon and service.
		VtpPerfReportRenderer renderer = new VtpPerfReportRenderer(new VtpElementInfo("system", "manager", SERVICE,
			"Statistics", "01-Dec-2026 10:00:00", "01-Dec-2026 12:00:00", 0, 11, 12, 7200), null, 1);
		// The renderer connects before reportChart reads the history rows into the HTML.
		renderer.connect();
		String html = renderer.reportChart();
		assertTrue(html.contains("01-Dec-2026 10:00:00"), html);
		assertTrue(html.contains("histinst"), html);
	}
}
