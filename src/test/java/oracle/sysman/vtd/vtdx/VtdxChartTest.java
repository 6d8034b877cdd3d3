/*
 * Tests charts written by subclassing VtdxChart. One test builds a chart with one instance and two
 * resources, attaches a runtime bound to a recording client, and checks the order of the label,
 * row and end callbacks as well as the chart's full name. The other test adds one resource by
 * explicit id and two by label, and checks that every id is above 1 and that no id repeats.
 */
package oracle.sysman.vtd.vtdx;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Vector;

import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.VtdResource;

import org.junit.jupiter.api.Test;

/**
 * A custom chart written on the chart SDK: its own instances and resources, and the data it
 * sends reach the chart client with the labels first, once.
 */
public class VtdxChartTest
{
	/** A custom chart as a user writes one. */
	static class LoginsChart extends VtdxChart
	{
		/**
		 * Registers one instance and two resources by label; the second resource, Failed logons,
		 * must end up with id 3, as asserted below.
		 */
		LoginsChart()
		{
			super(null, "Logins", null);
			setLabel("Logons");
			setInstanceLabel("Database");
			addInstance("CATDB");
			addResource("Sessions");
			addResource("Failed logons");
		}
	}

	@Test
	void aCustomChartSendsItsLabelsOnceThenItsRowsAndTheEnd() throws Exception
	{
		// Each callback appends one entry, so the vector's string shows both the order and the
		// number of calls.
		Vector got = new Vector();
		VtdClient client = new VtdClient()
		{
			public void OnVarLabel(VtdLabelList labels)
			{
				got.addElement("labels " + labels.Labels());
			}

			public void OnVarData(VtdDataRow row, int requestId)
			{
				got.addElement("row " + row.getInstance());
			}

			public void OnEndVarData(int requestId, long time)
			{
				got.addElement("end");
			}
		};
		LoginsChart chart = new LoginsChart();
		// The runtime that addRuntime returns must be the one getRuntime returns, and the client
		// is set on it before any data is sent.
		VtdxChartRuntime runtime = (VtdxChartRuntime) chart.addRuntime();
		runtime.setChartClient(client);
		assertSame(runtime, chart.getRuntime());

		Vector resources = runtime.getChartResources();
		assertEquals("Failed logons", ((VtdResource) resources.elementAt(1)).getLabel());
		assertEquals(3, ((VtdResource) resources.elementAt(1)).getId());
		assertEquals("CATDB", ((VtdInstance) runtime.getChartInstances().elementAt(0)).getLabel());

		chart.sendData(new VtdDataRow("CATDB", new Vector(), 0L));
		chart.sendData(new VtdDataRow("CATDB", new Vector(), 1L));
		chart.sendEndData();
		// Although two rows are sent, the label list arrives once, before the first row, with
		// Timestamp between the instance label and the resources.
		assertEquals("[labels [Database, Timestamp, Sessions, Failed logons], row CATDB, row CATDB, end]", got.toString());
		// no class of the gatherer: the chart class label, then the chart label
		assertEquals("LoginsLogons", chart.getFullName());
	}

	@Test
	void resourcesAddedByLabelTakeNeitherTheReservedIdsNorTheIdsOfOthers() throws Exception
	{
		VtdxChart chart = new VtdxChart(null, "Locks", null)
		{
		};
		// Id 2 is taken explicitly first, so the two resources added by label must avoid it as
		// well as the reserved ids 0 and 1.
		chart.addResource(2, "Row locks");
		chart.addResource("Table locks");
		chart.addResource("Waits");
		Vector resources = chart.getResources();
		Vector ids = new Vector();
		for (int i = 0; i < resources.size(); i++)
		{
			Integer id = Integer.valueOf(((VtdResource) resources.elementAt(i)).getId());
			assertTrue(id.intValue() > 1, "reserved id " + id);
			assertFalse(ids.contains(id), "id " + id + " twice");
			ids.addElement(id);
		}
	}
}
