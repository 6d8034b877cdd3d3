package oracle.sysman.vtm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.chart.VtmBarChart;
import oracle.sysman.vtm.chart.VtmChartFactory;
import oracle.sysman.vtm.chart.VtmChartTable;
import oracle.sysman.vtm.chart.VtmLineChart;
import oracle.sysman.vtm.detailPanel.VtmClassDataPanel;
import oracle.sysman.vtm.navigator.VtmNavNodeClass;
import oracle.sysman.vtm.navigator.VtmNavNodeService;
import oracle.sysman.vtm.navigator.VtmNavigatorTree;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A chart window opened from the performance manager's navigator: the class's chart collects
 * the stand-in database's rows at its refresh rate and draws them as the gatherer's chart type,
 * then as the other types picked.
 */
public class VtmChartWindowTest
{
	static final String SERVICE = "localhost:1521:VTMWIN";
	/**
	 * Value of the service-list property before setUp, or null when it was unset.
	 */
	static String s_services;

	@BeforeAll
	public static void setUp() throws Exception
	{
		StandInDatabase.write("VTMWIN", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$sysstat VALUES (4, 'user commits', 1, 120);\n"
			+ "INSERT INTO v$sysstat VALUES (5, 'user calls', 1, 360);\n"
			+ "INSERT INTO v$sqlarea (hash_value, sql_text, executions, buffer_gets, disk_reads, rows_processed) VALUES (11, 'select * from emp', 4, 900, 3, 56);\n"
			+ "INSERT INTO v$sqlarea (hash_value, sql_text, executions, buffer_gets, disk_reads, rows_processed) VALUES (12, 'update dept set loc = 1', 1, 20, 0, 1);\n");
		s_services = System.getProperty("SERVICES_oracle_sysman_database");
		// Set before any navigator is built, so addServiceFolders lists only this service.
		System.setProperty("SERVICES_oracle_sysman_database", SERVICE);
		// With message box dialogs off, a failing connection cannot block a test on a dialog.
		VtdMessageBox.SHOW_DIALOG = false;
	}

	@AfterAll
	public static void tearDown()
	{
		if (s_services == null)
			System.clearProperty("SERVICES_oracle_sysman_database");
		else
			System.setProperty("SERVICES_oracle_sysman_database", s_services);
	}

	/**
	 * The navigator's System Statistics class of the connected service.
	 */
	public static VtmNavNodeClass sysstatNode() throws Exception
	{
		VtmPm pm = new VtmPm();
		pm.setAppContext(new VtmPmAppContext(pm));
		VtdSession session = new VtdSession(pm.getAppContext());
		VtmNavigatorTree tree = new VtmNavigatorTree(session);
		tree.addServiceFolders(session);
		// Each level takes its first child: first the network folder, then its databases folder,
		// then the one service.
		VtdTreeItem network = (VtdTreeItem)((DTreeSimpleRoot)tree.getRoot()).getItem(0);
		VtdServiceCtnrTreeItem databases = (VtdServiceCtnrTreeItem)network.getItem(0);
		databases.setExpanded(true);
		VtmNavNodeService service = (VtmNavNodeService)databases.getItem(0);
		// The credentials go into the vector in the order user, password, service.
		Vector creds = new Vector();
		creds.add("system");
		creds.add("manager");
		creds.add(SERVICE);
		((VtdService)service.getVtdObject()).getConnectInfo().setCredentials(creds);
		// Expanding the service lists its instance node, whose first child must be the System
		// Statistics class.
		service.setExpanded(true);
		VtdTreeItem instance = (VtdTreeItem)service.getItem(0);
		instance.setExpanded(true);
		VtmNavNodeClass sysstat = (VtmNavNodeClass)instance.getItem(0);
		assertEquals("System Statistics", sysstat.getLabel());
		((VtdService)service.getVtdObject()).getDataGatherer().SetInterval(1);
		return sysstat;
	}

	public static void waitFor(java.util.function.BooleanSupplier done) throws Exception
	{
		// Waits up to about 10 s and never fails by itself; the caller asserts afterward. The
		// empty task then lets pending chart updates finish.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++)
			Thread.sleep(100);
		EventQueue.invokeAndWait(new Runnable()
		{
			public void run()
			{
			}
		});
	}

	@Test
	void aChartOpenedFromTheNavigatorDrawsTheCollectedRows() throws Exception
	{
		VtmNavNodeClass sysstat = sysstatNode();
		final VtmClassDataPanel classPanel = (VtmClassDataPanel)sysstat.getDetailPanel();
		final VtmDisplayFrame[] frame = new VtmDisplayFrame[1];
		// The chart frame is built on the event thread.
		EventQueue.invokeAndWait(new Runnable()
		{
			public void run()
			{
				frame[0] = classPanel.showChart();
			}
		});
		try
		{
			final VtmChartPanel panel = (VtmChartPanel)frame[0].getChartPanels().elementAt(0);
			waitFor(() -> panel.getChart() instanceof VtmBarChart);
			assertTrue(panel.getChart() instanceof VtmBarChart);
			// One dataset entry for each of the two seeded v$sysstat rows.
			assertEquals(2, panel.getChartAttrs().m_dataset.size());
			assertEquals("user calls", panel.getChart().getInstanceNames().elementAt(0));
			assertEquals("Value", panel.getChartAttrs().m_resourceNames.elementAt(0));
			assertTrue(panel.supportsOrientation());
			// The orientation the panel reports is checked first, then the BarOrientation
			// parameter of the graph underneath.
			panel.setChartOrientation(oracle.sysman.vtm.chart.VtmChart.VERTICAL);
			assertEquals(oracle.sysman.vtm.chart.VtmChart.VERTICAL, panel.getChartOrientation());
			assertEquals("HORIZONTAL", ((VtmBarChart)panel.getChart()).getGraph().getParam().getParamDef("BarOrientation").vector_val.elementAt(0));

			panel.setChartType(VtmChartFactory.TABLE);
			assertTrue(panel.getChart() instanceof VtmChartTable);
			VtmChartTable table = (VtmChartTable)panel.getChart();
			// Three rows: row 0 holds the headers, and the two statistics follow. Column 1 of row
			// 2 is user commits' 120, shown as "120.0".
			waitFor(() -> table.getGrid().getDataSource().getRowCount() == 3);
			assertEquals("Statistic", table.getGrid().getDataSource().getData(0, 0));
			assertEquals("user commits", table.getGrid().getDataSource().getData(0, 2));
			assertEquals("120.0", table.getGrid().getDataSource().getData(1, 2));

			panel.setChartType(VtmChartFactory.LINE);
			assertTrue(panel.getChart() instanceof VtmLineChart);
			// Pausing all panels sets this panel's timer-paused flag.
			frame[0].pauseResumeAllPanels(true);
			assertTrue(panel.getChartAttrs().m_timerPaused);
		}
		finally
		{
			EventQueue.invokeAndWait(new Runnable()
			{
				public void run()
				{
					// Closing goes through the frame's close handler with a WINDOW_CLOSING event.
					frame[0].close(new java.awt.event.WindowEvent(frame[0], java.awt.event.WindowEvent.WINDOW_CLOSING));
				}
			});
		}
	}
	@Test
	void theChartReportIsAnHtmlPageWithTheChartsGifAndItsData() throws Exception
	{
		final VtmClassDataPanel classPanel = (VtmClassDataPanel)sysstatNode().getDetailPanel();
		final VtmDisplayFrame[] frame = new VtmDisplayFrame[1];
		EventQueue.invokeAndWait(() -> frame[0] = classPanel.showChart());
		try
		{
			final VtmChartPanel panel = (VtmChartPanel)frame[0].getChartPanels().elementAt(0);
			waitFor(() -> panel.getChart() instanceof VtmBarChart);
			java.io.File dir = java.nio.file.Files.createTempDirectory("vtmreport").toFile();
			// The prefix "sys" and index 1 give the image name ChartReport_sys_1.gif; the
			// directory is passed with a trailing separator.
			panel.reportChart("sys", 1, dir.getPath() + java.io.File.separator, "report.html");
			String html = new String(java.nio.file.Files.readAllBytes(new java.io.File(dir, "report.html").toPath()), "UTF-8");
			assertTrue(html.contains("<img src=\"./ChartReport_sys_1.gif\""));
			assertTrue(html.contains("user calls"));
			// The page title uses the upper-cased service followed by the class label.
			assertTrue(html.contains("<TITLE>LOCALHOST:1521:VTMWIN: System Statistics</TITLE>"));
			byte[] gif = java.nio.file.Files.readAllBytes(new java.io.File(dir, "ChartReport_sys_1.gif").toPath());
			// A GIF file starts with the ASCII bytes "GIF8".
			assertEquals("GIF8", new String(gif, 0, 4, "US-ASCII"));
		}
		finally
		{
			EventQueue.invokeAndWait(() -> frame[0].close(new java.awt.event.WindowEvent(frame[0], java.awt.event.WindowEvent.WINDOW_CLOSING)));
		}
	}

	/**
	 * The window's chart type box opens on the event thread and a pick of its third row (the
	 * pie) changes the chart, though its rows are all blank labels.
	 */
	@Test
	void theTypeBoxOpensAndItsPickChangesTheChart() throws Exception
	{
		final VtmClassDataPanel classPanel = (VtmClassDataPanel)sysstatNode().getDetailPanel();
		final VtmDisplayFrame[] frame = new VtmDisplayFrame[1];
		EventQueue.invokeAndWait(() -> frame[0] = classPanel.showChart());
		try
		{
			final VtmChartPanel panel = (VtmChartPanel)frame[0].getChartPanels().elementAt(0);
			waitFor(() -> panel.getChart() instanceof VtmBarChart);
			final javax.swing.JComboBox[] box = new javax.swing.JComboBox[1];
			EventQueue.invokeAndWait(() ->
			{
				// The Swing combo box is the first child of the chart type component.
				box[0] = (javax.swing.JComboBox)((java.awt.Container)find(frame[0], oracle.sysman.vtm.chart.VtmChartTypeCombobox.class)).getComponent(0);
				box[0].setPopupVisible(true);
			});
			assertTrue(box[0].isPopupVisible());
			EventQueue.invokeAndWait(() ->
			{
				// Index 2 is the pie, as the pie chart check below confirms.
				box[0].setSelectedIndex(2);
				box[0].setPopupVisible(false);
			});
			assertTrue(panel.getChart() instanceof oracle.sysman.vtm.chart.VtmPieChart);
			// read on the event thread, where the box follows the panel's changes
			final int[] choice = new int[1];
			// Reading on the event thread sees the choice after the panel's change has reached the
			// box.
			EventQueue.invokeAndWait(() -> choice[0] = ((oracle.sysman.vtm.chart.VtmChartTypeCombobox)box[0].getParent()).getChartChoice());
			assertEquals(VtmChartFactory.PIE, choice[0]);
		}
		finally
		{
			EventQueue.invokeAndWait(() -> frame[0].close(new java.awt.event.WindowEvent(frame[0], java.awt.event.WindowEvent.WINDOW_CLOSING)));
		}
	}

	/**
	 * The first component of the type inside the container, or null.
	 */
	public static java.awt.Component find(java.awt.Container c, Class type)
	{
		for (java.awt.Component child : c.getComponents())
		{
			// Searches depth-first in component order, so a match deep in an earlier child wins
			// over a later sibling.
			java.awt.Component found = type.isInstance(child) ? child
				: (child instanceof java.awt.Container) ? find((java.awt.Container)child, type) : null;
			if (found != null)
				return found;
		}
		return null;
	}
}
