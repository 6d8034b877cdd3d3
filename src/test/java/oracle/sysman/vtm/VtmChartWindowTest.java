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
	static String s_services;

	@BeforeAll
	public static void setUp() throws Exception
	{
		StandInDatabase.write("VTMWIN", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$sysstat VALUES (4, 'user commits', 1, 120);\n"
			+ "INSERT INTO v$sysstat VALUES (5, 'user calls', 1, 360);\n");
		s_services = System.getProperty("SERVICES_oracle_sysman_database");
		System.setProperty("SERVICES_oracle_sysman_database", SERVICE);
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
		VtdTreeItem network = (VtdTreeItem)((DTreeSimpleRoot)tree.getRoot()).getItem(0);
		VtdServiceCtnrTreeItem databases = (VtdServiceCtnrTreeItem)network.getItem(0);
		databases.setExpanded(true);
		VtmNavNodeService service = (VtmNavNodeService)databases.getItem(0);
		Vector creds = new Vector();
		creds.add("system");
		creds.add("manager");
		creds.add(SERVICE);
		((VtdService)service.getVtdObject()).getConnectInfo().setCredentials(creds);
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
			assertEquals(2, panel.getChartAttrs().m_dataset.size());
			assertEquals("user calls", panel.getChart().getInstanceNames().elementAt(0));
			assertEquals("Value", panel.getChartAttrs().m_resourceNames.elementAt(0));

			panel.setChartType(VtmChartFactory.TABLE);
			assertTrue(panel.getChart() instanceof VtmChartTable);
			VtmChartTable table = (VtmChartTable)panel.getChart();
			waitFor(() -> table.getGrid().getDataSource().getRowCount() == 3);
			assertEquals("Statistic", table.getGrid().getDataSource().getData(0, 0));
			assertEquals("user commits", table.getGrid().getDataSource().getData(0, 2));
			assertEquals("120.0", table.getGrid().getDataSource().getData(1, 2));

			panel.setChartType(VtmChartFactory.LINE);
			assertTrue(panel.getChart() instanceof VtmLineChart);
			frame[0].pauseResumeAllPanels(true);
			assertTrue(panel.getChartAttrs().m_timerPaused);
		}
		finally
		{
			EventQueue.invokeAndWait(new Runnable()
			{
				public void run()
				{
					frame[0].close(new java.awt.event.WindowEvent(frame[0], java.awt.event.WindowEvent.WINDOW_CLOSING));
				}
			});
		}
	}
}
