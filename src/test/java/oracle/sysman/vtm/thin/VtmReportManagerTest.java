/*
 * Checks the report manager against a scripted VTMREP database whose vp_analysis_ref table holds
 * one USER and one ODB analysis, read back by getAnalysis under the categories named by messages
 * 7219 and 7220. A proxy browser session then gets a target connection shared whatever the label's
 * case, and a chart opened on it is handed out again until a negative idle limit lets
 * scanChartsForTimeout drop it. Category filtering by target type and refusal of an unknown type
 * close the test; the finally block closes the private session and restores the console client and
 * credentials property.
 */
package oracle.sysman.vtm.thin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;

/**
 * The chart server's manager: the stored analyses of a service by category, the connections to
 * targets that the browser sessions share and the charts opened on them, let go when idle.
 */
public class VtmReportManagerTest
{
	static final String SERVICE = "localhost:1521:VTMREP";

	@Test
	void analysesByCategoryAndSharedTargetConnection() throws Exception
	{
		// service_name is stored upper case while SERVICE has a lower-case host, and getAnalysis
		// still finds both rows, so the match does not depend on case.
		StandInDatabase.write("VTMREP", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "CREATE TABLE vp_analysis_ref (module_id VARCHAR2(16), analysis_name VARCHAR2(128), analysis_desc VARCHAR2(256),"
			+ " service_name VARCHAR2(128), svc_type VARCHAR2(64));\n"
			+ "INSERT INTO vp_analysis_ref VALUES ('USER', 'Reads', 'reads of SCOTT', 'LOCALHOST:1521:VTMREP', 'oracle_sysman_database');\n"
			+ "INSERT INTO vp_analysis_ref VALUES ('ODB', 'Growth', 'space growth', 'LOCALHOST:1521:VTMREP', 'oracle_sysman_database');\n");
		System.setProperty("CREDENTIALS_" + SERVICE, "system/manager");
		VtdMessageBox.SHOW_DIALOG = false;
		EMClient client = new EMClient("Reporting");
		client.loginStandalone();
		EMClient before = VtdConsole.getEMClient();
		// A private auto-commit session with the same credentials; getAnalysis reads through it,
		// and it is closed in the finally block.
		VdbAutoCommitSession session = new VdbSessionFactory(false, false).getPrivateAutoCommitSession(
			new VxxTargetCredentials("system", "manager", SERVICE, "", Locale.getDefault().toString()));
		try
		{
			VtmReportManager.initialize(client);
			VtmReportManager manager = VtmReportManager.getManager();

			Vector user = manager.getAnalysis(VtmMessage.getMessage("7219"), SERVICE, "oracle_sysman_database", session);
			assertEquals(1, user.size());
			assertEquals("Reads", user.elementAt(0).toString());
			Vector system = manager.getAnalysis(VtmMessage.getMessage("7220"), SERVICE, "oracle_sysman_database", session);
			assertEquals("Growth", system.elementAt(0).toString());
			// An unknown category yields null, not an empty Vector.
			assertNull(manager.getAnalysis("Other", SERVICE, "oracle_sysman_database", session));

			// Equal only to itself, as in the chart page test, so addSession and getSession find
			// the same browser session for it.
			javax.servlet.http.HttpSession http = (javax.servlet.http.HttpSession)java.lang.reflect.Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class[] { javax.servlet.http.HttpSession.class },
				(proxy, method, args) -> method.getName().equals("hashCode") ? Integer.valueOf(System.identityHashCode(proxy))
					: method.getName().equals("equals") ? Boolean.valueOf(proxy == args[0]) : null);
			VtmHtmlSession browser = manager.addSession(http);
			assertSame(browser, manager.getSession(http));
			VtmHtmlTargetConnection tc = manager.getTargetConnection(browser, SERVICE, "oracle_sysman_database");
			// The upper-cased label returns the very same connection object, so connections are
			// keyed without regard to case.
			assertSame(tc, manager.getTargetConnection(browser, SERVICE.toUpperCase(), "oracle_sysman_database"));
			// One session is counted here; after the charts are timed out below, the same call
			// reports none.
			assertEquals(1, tc.removeIdleSessions());

			// a chart of the target, as its performance link names it, shared until it is idle
			VtdService service = (VtdService)((Vector)manager.getVtdSession().getAllKnownServices().get("oracle_sysman_database")).elementAt(0);
			VtdClass sysstat = ((VtdCartridge)service.getCartridges().elementAt(0)).lookupClass(80);
			int chartId = ((VtdChart)sysstat.getCharts().elementAt(0)).getId();
			VtmHtmlChart chart = tc.openChart(80, chartId, 5);
			assertSame(chart, tc.openChart(80, chartId, 5));
			// The link ends with the class, the chart id and DEFAULT_RATE, not the 5 given to
			// openChart.
			assertTrue(manager.getPerformanceLink(chart.getVtdChart()).endsWith("&classId=80&chartId=" + chartId + "&rate=" + VtmHtmlChart.DEFAULT_RATE));
			// A class id the cartridge does not know makes openChart throw VtdException.
			assertThrows(VtdException.class, () -> tc.openChart(9999, 1, 5));
			int limit = VtmReportManager.idleLimitMinutes;
			// With a limit of -1 any idle time exceeds it, so the scan drops every chart; the
			// static field is put back in the finally block.
			VtmReportManager.idleLimitMinutes = -1;
			try
			{
				tc.scanChartsForTimeout();
				// A different object shows that the earlier chart was dropped and a new one
				// opened.
				assertNotSame(chart, tc.openChart(80, chartId, 5));
				assertEquals(0, tc.removeIdleSessions());
			}
			finally
			{
				VtmReportManager.idleLimitMinutes = limit;
			}

			Vector categories = new Vector();
			categories.add(VtmMessage.getMessage("7207"));
			categories.add(VtmMessage.getMessage("7220"));
			// Both categories pass for the database type, but only one for a type the manager does
			// not know.
			assertEquals(2, manager.filterCategoriesForDiag(categories, "oracle_sysman_database").size());
			assertEquals(1, manager.filterCategoriesForDiag(categories, "no_such_type").size());
			// An unknown target type is refused with VtmHtmlConnectionFailedException rather than
			// a null connection.
			assertThrows(VtmHtmlConnectionFailedException.class, () -> manager.getTargetConnection(browser, SERVICE, "no_such_type"));
			manager.removeTargetConnection(SERVICE, "oracle_sysman_database");
		}
		finally
		{
			session.close();
			VtdConsole.setConsoleClient(before);
			System.clearProperty("CREDENTIALS_" + SERVICE);
		}
	}
}
