/*
 * Connects a VtdService to the seeded VTMPIE database and collects one sample of a System
 * Statistics class chart through the data gatherer into a VtmPieChart. The first test checks the
 * held rows and then counts pixels of a painted image to check the drawn slices. A second test
 * feeds rows directly with onSample, without any database, to follow the all-zero footer. Each
 * chart is wired the same way: initChart with a VtmChartRuntimeData, then a VtmChartDataListener
 * that forwards each dataset to processNewData.
 */
package oracle.sysman.vtm.chart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtm.VtmChartDataListener;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A chart of the System Statistics class collects the database's v$sysstat rows through the
 * service's data gatherer, holds them and draws them as a pie.
 */
public class VtmPieChartTest
{
	@BeforeAll
	static void setUp() throws Exception
	{
		// Two v$sysstat rows, user commits 120 and user calls 360, give the 1:3 split that the
		// pixel count checks.
		StandInDatabase.write("VTMPIE", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$sysstat VALUES (4, 'user commits', 1, 120);\n"
			+ "INSERT INTO v$sysstat VALUES (5, 'user calls', 1, 360);\n");
		VtdMessageBox.SHOW_DIALOG = false;
	}

	private static VtdService connect() throws Exception
	{
		// Builds the service directly on the first registered service type. The credentials vector
		// is user, password, service, and Connect must succeed before the gatherer is used.
		VtdService service = new VtdService(null, "localhost:1521:VTMPIE", (VtdServiceType)VtdServiceType.getServiceTypes().elementAt(0));
		Vector creds = new Vector();
		creds.add("system");
		creds.add("manager");
		creds.add("localhost:1521:VTMPIE");
		service.getConnectInfo().setCredentials(creds);
		assertTrue(service.Connect());
		service.getDataGatherer().SetInterval(1);
		return service;
	}

	@Test
	void aClassChartDrawsTheSampledRows() throws Exception
	{
		VtdService service = connect();
		VtdClass sysstat = ((VtdCartridge)service.getCartridges().elementAt(0)).lookupClass(80);
		VtmChartRuntimeData chartRT = new VtmChartRuntimeData((VtdChart)sysstat.getCharts().elementAt(0));
		final VtmPieChart pie = new VtmPieChart();
		pie.initChart(chartRT);
		final Vector samples = new Vector();
		chartRT.setChartDataListener(new VtmChartDataListener()
		{
			public void processNewData(Vector dataSet, long timeStamp)
			{
				try
				{
					pie.processNewData(dataSet);
					// Recording either the dataset or the exception it raised lets the test thread
					// see the outcome; an exception in samples fails the instanceof check below.
					samples.addElement(dataSet);
				}
				catch (Exception e)
				{
					samples.addElement(e);
				}
			}
		});
		chartRT.startCollection();
		// Waits at most 50 × 100 ms = 5 s for the first sample, then stops collecting and
		// disconnects before any check, so the checks read only what that collection left in the
		// chart.
		for (int i = 0; i < 50 && samples.size() < 1; i++)
			Thread.sleep(100);
		chartRT.endCollection();
		service.disconnect();

		assertTrue(samples.elementAt(0) instanceof Vector);
		assertEquals(2, chartRT.getChartAttrs().m_dataset.size());
		assertEquals("user calls", pie.getInstanceNames().elementAt(0));
		assertEquals("user commits", pie.getColumnNames().elementAt(1));
		assertTrue(!pie.m_allZeros);

		// sized and painted on the event thread: a layout of the shown frame coming between would
		// size the pie to the frame, beyond the image, and the image would clip the slices unevenly
		final BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		EventQueue.invokeAndWait(() ->
		{
			Frame frame = new Frame();
			frame.add(pie);
			frame.setSize(300, 300);
			frame.setVisible(true);
			pie.setSize(200, 200);
			pie.validate();
			Graphics g = img.getGraphics();
			pie.paint(g);
			g.dispose();
			frame.dispose();
		});
		// one slice per row, in proportion: user calls 360, user commits 120
		int blue = 0, red = 0;
		for (int x = 0; x < 200; x++)
			for (int y = 0; y < 200; y++)
			{
				// Only pixels that are exactly Color.blue or Color.red count, which leaves out
				// edges, labels and background. Red above 1000 ensures a slice was drawn, and
				// blue/red is then compared with 360 / 120 = 3, within 0.2.
				if (img.getRGB(x, y) == Color.blue.getRGB())
					blue++;
				else if (img.getRGB(x, y) == Color.red.getRGB())
					red++;
			}
		assertTrue(red > 1000);
		assertEquals(3.0, (double)blue / red, 0.2);
	}

	/**
	 * Builds a sampled row in the form onSample takes: the instance name, then an array holding
	 * its one Double, matching the chart's single resource.
	 */
	private static Object[] row(String instance, double value)
	{
		return new Object[] { instance, new Object[] { new Double(value) } };
	}

	@Test
	void aSampleOfZerosShowsTheFooterUntilAValueComes() throws Exception
	{
		VtmChartRuntimeData chartRT = new VtmChartRuntimeData(new VtdChart());
		chartRT.getChartAttrs().m_resources.addElement(new VtdResource(1, "Value", ""));
		final VtmPieChart pie = new VtmPieChart();
		pie.initChart(chartRT);
		chartRT.setChartDataListener(new VtmChartDataListener()
		{
			public void processNewData(Vector dataSet, long timeStamp)
			{
				try
				{
					pie.processNewData(dataSet);
				}
				catch (Exception e)
				{
					throw new RuntimeException(e);
				}
			}
		});
		Vector rows = new Vector();
		rows.addElement(row("user calls", 0));
		rows.addElement(row("user commits", 0));
		// Both values at zero set m_allZeros and put message 6908 into the graph's Footer; a
		// single non-zero value clears both.
		chartRT.onSample(new Date(), rows);
		assertTrue(pie.m_allZeros);
		assertEquals(VtmMessage.getMessage("6908"), pie.m_chart.graph.getParam().getParamDef("Footer").vector_val.elementAt(0));

		rows.setElementAt(row("user commits", 3), 1);
		chartRT.onSample(new Date(), rows);
		assertTrue(!pie.m_allZeros);
		assertEquals(0, pie.m_chart.graph.getParam().getParamDef("Footer").vector_val.size());
	}
}
