/*
 * Drives one chart end to end through the report manager on a scripted VTMHTML database that holds
 * a system user and two v$sysstat rows. A proxy HttpSession is registered as a browser session,
 * whose target connection opens the first chart of class 80. The test then polls until the chart's
 * first GIF exists, checks the page's HTML and the GIF header, and in the finally block stops the
 * chart, drops the target connection and puts back the console client and the credentials
 * property.
 */
package oracle.sysman.vtm.thin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdService;

import org.junit.jupiter.api.Test;

/**
 * A chart opened for a browser on a target connection of the report manager: after its first
 * sample its page holds the chart's HTML (title, the image reference of its GIF, the data table
 * of the sampled rows) and the GIF itself.
 */
public class VtmHtmlChartPageTest
{
	/**
	 * Host, port and database name: the last part matches the name the script is written under,
	 * and the same string keys the credentials property, the service lookup and the connection
	 * removal.
	 */
	static final String SERVICE = "localhost:1521:VTMHTML";

	@Test
	void aBrowserChartIsAnHtmlPageWithItsGifAndData() throws Exception
	{
		// The 360 in the second row is the value the HTML data table is later expected to contain.
		StandInDatabase.write("VTMHTML", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$sysstat VALUES (4, 'user commits', 1, 120);\n"
			+ "INSERT INTO v$sysstat VALUES (5, 'user calls', 1, 360);\n");
		System.setProperty("CREDENTIALS_" + SERVICE, "system/manager");
		VtdMessageBox.SHOW_DIALOG = false;
		EMClient client = new EMClient("Reporting");
		client.loginStandalone();
		// Kept so that the finally block can restore the console client after the manager has been
		// initialized with the new one.
		EMClient before = VtdConsole.getEMClient();
		VtmHtmlChart chart = null;
		try
		{
			VtmReportManager.initialize(client);
			VtmReportManager manager = VtmReportManager.getManager();
			// The proxy answers hashCode with its identity hash and equals with identity, and
			// every other method with null, so it is equal only to itself and can serve as the key
			// of its browser session.
			javax.servlet.http.HttpSession http = (javax.servlet.http.HttpSession)java.lang.reflect.Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class[] { javax.servlet.http.HttpSession.class },
				(proxy, method, args) -> method.getName().equals("hashCode") ? Integer.valueOf(System.identityHashCode(proxy))
					: method.getName().equals("equals") ? Boolean.valueOf(proxy == args[0]) : null);
			VtmHtmlTargetConnection tc = manager.getTargetConnection(manager.addSession(http), SERVICE, "oracle_sysman_database");
			VtdService service = null;
			// The known services are grouped by target type, and the loop matches labels without
			// regard to case, keeping the last match; if none matches, service stays null and the
			// lookup on the next line fails.
			Vector known = (Vector)manager.getVtdSession().getAllKnownServices().get("oracle_sysman_database");
			for (int i = 0; i < known.size(); i++)
				if (((VtdService)known.elementAt(i)).getLabel().equalsIgnoreCase(SERVICE))
					service = (VtdService)known.elementAt(i);
			VtdClass sysstat = ((VtdCartridge)service.getCartridges().elementAt(0)).lookupClass(80);
			int chartId = ((VtdChart)sysstat.getCharts().elementAt(0)).getId();
			// Sampling runs in the background, so the loop waits up to 100 times 100 ms, about ten
			// seconds, for GIF 0, and falls through to the assertions even if it never appears.
			chart = tc.openChart(80, chartId, 1);
			for (int i = 0; i < 100 && chart.getGifStream(0) == null; i++)
				Thread.sleep(100);

			String html = chart.getHtmlContent().toString();
			assertTrue(html.contains("<A NAME=\"0\"></a>"));
			assertTrue(html.contains("System Statistics"));
			// chartSeq=0 in the image reference names the same sample index that getGifStream(0)
			// returns.
			assertTrue(html.contains("<img src=\"/em/OEMDirectoryServlet?Type=PerfImage&targetName=" + service.getLabel()
				+ "&targetType=oracle_sysman_database&classId=80&chartId=" + chartId + "&chartSeq=0\" border=0>"));
			assertTrue(html.contains("user calls"));
			assertTrue(html.contains("360"));
			ByteArrayOutputStream gif = chart.getGifStream(0);
			assertEquals("GIF8", new String(gif.toByteArray(), 0, 4, "US-ASCII"));
			// Only one sample was awaited, so index 1 has no GIF yet.
			assertNull(chart.getGifStream(1));
		}
		finally
		{
			// chart is still null if setup failed before openChart returned.
			if (chart != null)
				chart.stop();
			VtmReportManager.getManager().removeTargetConnection(SERVICE, "oracle_sysman_database");
			VtdConsole.setConsoleClient(before);
			System.clearProperty("CREDENTIALS_" + SERVICE);
		}
	}
}
