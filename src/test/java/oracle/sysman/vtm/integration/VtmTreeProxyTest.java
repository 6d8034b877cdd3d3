package oracle.sysman.vtm.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmChartWindowTest;
import oracle.sysman.vtm.chart.VtmChartTable;

import org.junit.jupiter.api.Test;

/**
 * The console tree's performance nodes under a database: the top sessions node shows a page
 * with the database's sessions chart, collecting; a node the proxy does not know shows nothing.
 */
public class VtmTreeProxyTest
{
	/**
	 * Depth-first search of c's descendants, not c itself, for the first VtmChartPanel; returns
	 * null if there is none.
	 */
	static VtmChartPanel chartPanel(Container c)
	{
		for (Component x : c.getComponents())
		{
			if (x instanceof VtmChartPanel)
				return (VtmChartPanel)x;
			if (x instanceof Container)
			{
				VtmChartPanel p = chartPanel((Container)x);
				if (p != null)
					return p;
			}
		}
		return null;
	}

	@Test
	void theTopSessionsNodeShowsThePageOfTheSessionsChart() throws Exception
	{
		StandInDatabase.write("VTMEMB", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$session (sid, serial#, status, username, program) VALUES (7, 11, 'ACTIVE', 'SCOTT', 'sqlplus');\n"
			+ "INSERT INTO v$session (sid, serial#, status, username, program) VALUES (9, 2, 'INACTIVE', 'HR', 'java');\n");
		// Message boxes are not shown as dialogs during the run.
		VtdMessageBox.SHOW_DIALOG = false;
		// The logon for the database item's descriptor; it is cleared in finally so it does not
		// leak into other tests.
		System.setProperty("CREDENTIALS_localhost:1521:VTMEMB", "system/manager");
		VtmChartPanel panel = null;
		try
		{
			VtdTreeItem database = new VtdTreeItem("localhost:1521:VTMEMB", null, "oracle_sysman_database");
			VtdTreeItem topSessions = new VtdTreeItem("Top Sessions", null, "oracle_sysman_topsessions");
			database.addItem(topSessions);
			VtdTreeItem other = new VtdTreeItem("Other", null, "oracle_sysman_other");
			database.addItem(other);
			VtmTreeProxy proxy = new VtmTreeProxy(new DataDrivenTree());

			VtmEmbeddedPage page = (VtmEmbeddedPage)proxy.getDetailObject(topSessions);
			assertEquals(8170, page.getDgVersion());
			panel = chartPanel(page);
			final VtmChartPanel p = panel;
			// Collection runs in the background, so the test polls until the chart is a table
			// whose grid has three rows before it reads a cell.
			VtmChartWindowTest.waitFor(() -> p.getChart() instanceof VtmChartTable
				&& ((VtmChartTable)p.getChart()).getGrid().getDataSource().getRowCount() == 3);
			assertEquals("SCOTT", ((VtmChartTable)p.getChart()).getGrid().getDataSource().getData(1, 1));
			// The chart's timer must be running while the page is shown.
			assertTrue(!p.getChartAttrs().m_timerPaused);

			// A node type the proxy does not handle yields null.
			assertNull(proxy.getDetailObject(other));
		}
		finally
		{
			// The panel is destroyed even when an assertion fails, so its collection does not run
			// on after the test.
			if (panel != null)
				panel.destroy();
			System.clearProperty("CREDENTIALS_localhost:1521:VTMEMB");
		}
	}

	/**
	 * True while any thread in the JVM is named after the service, ignoring case; the test takes
	 * such a thread to be the running gatherer.
	 */
	static boolean gathererRunning(String service)
	{
		return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equalsIgnoreCase(service));
	}

	/** A page that the console's detail view takes out (another node chosen) ends its collection and connection. */
	@Test
	void aPageLeftEndsItsChartsCollectionAndConnection() throws Exception
	{
		StandInDatabase.write("VTMLEFT", "CREATE USER system PASSWORD 'manager' ADMIN;\n");
		VtdMessageBox.SHOW_DIALOG = false;
		System.setProperty("CREDENTIALS_localhost:1521:VTMLEFT", "system/manager");
		java.awt.Frame frame = new java.awt.Frame();
		try
		{
			VtdTreeItem database = new VtdTreeItem("localhost:1521:VTMLEFT", null, "oracle_sysman_database");
			VtdTreeItem topSessions = new VtdTreeItem("Top Sessions", null, "oracle_sysman_topsessions");
			database.addItem(topSessions);
			VtmEmbeddedPage page = (VtmEmbeddedPage)new VtmTreeProxy(new DataDrivenTree()).getDetailObject(topSessions);
			VtmChartPanel panel = chartPanel(page);
			frame.add(page);
			// addNotify makes the frame displayable without showing it, so the page is attached
			// the way it is in the console.
			frame.addNotify();
			assertTrue(!panel.getChartAttrs().m_timerPaused);
			assertTrue(gathererRunning("localhost:1521:VTMLEFT"));

			// Removing the page on the event thread is the detail view taking it out; the thread
			// named after the service must then end and the timer must pause.
			java.awt.EventQueue.invokeAndWait(() -> frame.removeAll());
			VtmChartWindowTest.waitFor(() -> !gathererRunning("localhost:1521:VTMLEFT"));
			assertTrue(panel.getChartAttrs().m_timerPaused);
			assertTrue(!gathererRunning("localhost:1521:VTMLEFT"));
		}
		finally
		{
			// Releases the frame's native resources even when an assertion fails.
			frame.dispose();
			System.clearProperty("CREDENTIALS_localhost:1521:VTMLEFT");
		}
	}
}
