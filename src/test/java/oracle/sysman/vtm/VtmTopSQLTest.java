/*
 * Opens the SQL class's chart from the navigator that VtmChartWindowTest sets up. The tests check
 * its window, its statement table, its top SQL filters and a statement's drill-down. Each test
 * opens its windows through the class detail panel on the event thread and closes them in finally
 * with a WINDOW_CLOSING event. Charts fill asynchronously, so every check on data first waits with
 * VtmChartWindowTest.waitFor.
 */
package oracle.sysman.vtm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.event.WindowEvent;

import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.chart.VtmChartTable;
import oracle.sysman.vtm.detailPanel.VtmAllParamsPanel;
import oracle.sysman.vtm.detailPanel.VtmClassDataPanel;
import oracle.sysman.vtm.navigator.VtmNavNodeClass;
import oracle.sysman.vtm.sql.VtmTopSQLOptionsPanel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The top SQL window (the SQL class's chart that the top SQL launcher names): a table of the
 * database's statements; its collection options carry the top SQL filters, which the chart's
 * collection then asks the gatherer for. Other charts have no filters.
 */
public class VtmTopSQLTest
{
	@BeforeAll
	static void setUp() throws Exception
	{
		// Reuses the chart window tests' database and navigator setup, which tearDown undoes in
		// the same way, and keeps message boxes from opening.
		VtmChartWindowTest.setUp();
		VtdMessageBox.SHOW_DIALOG = false;
	}

	@AfterAll
	static void tearDown()
	{
		VtmChartWindowTest.tearDown();
	}

	@Test
	void topSQLShowsTheStatementsAndFiltersItsCollection() throws Exception
	{
		VtmNavNodeClass sysstat = VtmChartWindowTest.sysstatNode();
		// The SQL class is the fourth child of the node above sysstatNode, as the label check
		// confirms.
		VtmNavNodeClass sql = (VtmNavNodeClass)((VtdTreeItem)sysstat.getParent()).getItem(3);
		assertEquals("SQL", sql.getLabel());
		final VtmClassDataPanel classPanel = (VtmClassDataPanel)sql.getDetailPanel();
		// A one-element array lets the event-thread lambda hand back the window that showChart
		// opens.
		final VtmDisplayFrame[] frame = new VtmDisplayFrame[1];
		EventQueue.invokeAndWait(() -> frame[0] = classPanel.showChart());
		try
		{
			assertEquals("Top SQL", frame[0].getTitle());
			final VtmChartPanel panel = (VtmChartPanel)frame[0].getChartPanels().elementAt(0);
			// Waits until the chart has become a table with three grid rows; column 1 of row 1
			// then holds the first statement's text.
			VtmChartWindowTest.waitFor(() -> panel.getChart() instanceof VtmChartTable
				&& ((VtmChartTable)panel.getChart()).getGrid().getDataSource().getRowCount() == 3);
			VtmChartTable table = (VtmChartTable)panel.getChart();
			assertEquals("select * from emp", table.getGrid().getDataSource().getData(1, 1));

			// Built over this chart's data and runtime, the options panel offers the top SQL
			// filter panel, and setFilter enables each filter with its value.
			VtmAllParamsPanel options = new VtmAllParamsPanel(panel.getChartRuntimeData().getChartData(), panel.getChartRuntimeData());
			assertTrue(options.getFilterPanel() instanceof VtmTopSQLOptionsPanel);
			options.getFilterPanel().setFilter("RES_FILTER_13", true, "5");
			options.getFilterPanel().setFilter("RES_FILTER_27", true, "500");
			panel.setCollectionParams(options);
			// Applied filters land in the collection parameters as an operator and a value, so 5
			// becomes "> 5".
			assertEquals("> 5", panel.getChartRuntimeData().getCollectionParameters().get("RES_FILTER_13"));
			// a value past the filter's range is taken to its end
			assertEquals("< 100", panel.getChartRuntimeData().getCollectionParameters().get("RES_FILTER_27"));
			// Waits until the panel's chart is no longer the table read above, a sign that the
			// filtered collection has replaced it.
			VtmChartWindowTest.waitFor(() -> table != panel.getChart());

			VtmChartPanel other = (VtmChartPanel)frame[0].getChartPanels().elementAt(0);
			VtmNavNodeClass sessions = (VtmNavNodeClass)((VtdTreeItem)sysstat.getParent()).getItem(1);
			// An options panel over the first chart of the Sessions class, the second child, has
			// no filter panel at all.
			assertNull(new VtmAllParamsPanel(new oracle.sysman.vtm.dgData.VtmChartRuntimeData(
				(oracle.sysman.vtd.VtdChart)((oracle.sysman.vtd.VtdClass)sessions.getVtdObject()).getCharts().elementAt(0)).getChartData(),
				other.getChartRuntimeData()).getFilterPanel());
		}
		finally
		{
			EventQueue.invokeAndWait(() -> frame[0].close(new WindowEvent(frame[0], WindowEvent.WINDOW_CLOSING)));
		}
	}

	/**
	 * A statement of the Top SQL window offers the drill-down the gatherer names; it opens the
	 * statement's statistics in a window of their own, the rows of that statement only.
	 */
	@Test
	void aStatementDrillsDownToItsStatistics() throws Exception
	{
		VtmNavNodeClass sysstat = VtmChartWindowTest.sysstatNode();
		final VtmClassDataPanel classPanel = (VtmClassDataPanel)((VtmNavNodeClass)((VtdTreeItem)sysstat.getParent()).getItem(3)).getDetailPanel();
		// Two slots, one for the Top SQL window and one for the statistics window the drill-down
		// opens; finally closes whichever slots were filled.
		final VtmDisplayFrame[] frame = new VtmDisplayFrame[2];
		EventQueue.invokeAndWait(() -> frame[0] = classPanel.showChart());
		try
		{
			final VtmChartPanel panel = (VtmChartPanel)frame[0].getChartPanels().elementAt(0);
			// Waits for two sampled rows; the first row's instance, "11", is the key the
			// drill-down works on.
			VtmChartWindowTest.waitFor(() -> panel.getChartAttrs().m_dataset.size() == 2);
			oracle.sysman.vtd.VtdDataRow row = (oracle.sysman.vtd.VtdDataRow)panel.getChartAttrs().m_dataset.elementAt(0);
			assertEquals("11", row.getInstance());
			oracle.sysman.vtd.VtdResource res = (oracle.sysman.vtd.VtdResource)panel.getChartAttrs().m_resources.elementAt(2);
			java.util.Vector drilldowns = panel.getDrilldowns(res, row.getInstance());
			assertEquals(1, drilldowns.size());
			final oracle.sysman.vtd.VtdChart statistics = (oracle.sysman.vtd.VtdChart)drilldowns.elementAt(0);
			assertEquals("SQL Statistics", statistics.getLabel());
			// Frames that existed before the drill-down are remembered, so the new visible
			// VtmDisplayFrame can be told apart afterwards.
			java.util.Set before = new java.util.HashSet(java.util.Arrays.asList(java.awt.Frame.getFrames()));
			EventQueue.invokeAndWait(() -> panel.processDrilldown(statistics, row, row.getInstance(), res));
			for (java.awt.Frame f : java.awt.Frame.getFrames())
				if (f instanceof VtmDisplayFrame && f.isVisible() && !before.contains(f))
					frame[1] = (VtmDisplayFrame)f;
			assertEquals("SQL Statistics", frame[1].getTitle());
			final VtmChartPanel stats = (VtmChartPanel)frame[1].getChartPanels().elementAt(0);
			VtmChartWindowTest.waitFor(() -> stats.getChartAttrs().m_dataset.size() == 5);
			// Statistics rows are keyed as the statement's instance, a slash and the statistic
			// name. The map holds each row's first data item as text, for example 900.0 under
			// "11/Buffer Gets".
			java.util.Map values = new java.util.HashMap();
			for (Object o : stats.getChartAttrs().m_dataset)
				values.put(((oracle.sysman.vtd.VtdDataRow)o).getInstance(), ((oracle.sysman.vtd.VtdDataRow)o).getDataItem(0).toString());
			assertEquals("900.0", values.get("11/Buffer Gets"));
			assertEquals("4.0", values.get("11/Executions"));
		}
		finally
		{
			for (final VtmDisplayFrame f : frame)
				if (f != null)
					EventQueue.invokeAndWait(() -> f.close(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
		}
	}
}
