package oracle.sysman.vtm.chart;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;
import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtm.VtmChartDataListener;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;

import org.junit.jupiter.api.Test;

/**
 * A line chart draws a line per instance through its values of the last samples (at most
 * MAX_POINTS of them); the line of an instance that left the sample is dropped.
 */
public class VtmLineChartTest
{
	private static Object[] row(String instance, double value)
	{
		// A sample row: the instance name, then an array holding one value per resource.
		return new Object[] { instance, new Object[] { new Double(value) } };
	}

	private static Vector values(VtmLineChart chart, int line)
	{
		// Each line entry holds the instance name at 0 and its value Vector at 1.
		return (Vector)((Vector)chart.m_params.elementAt(line)).elementAt(1);
	}

	@Test
	void eachLineKeepsTheLastSamplesOfItsInstance() throws Exception
	{
		VtdMessageBox.SHOW_DIALOG = false;
		VtmChartRuntimeData chartRT = new VtmChartRuntimeData(new VtdChart());
		chartRT.getChartAttrs().m_resources.addElement(new VtdResource(1, "Value", ""));
		final VtmLineChart chart = new VtmLineChart();
		chart.initChart(chartRT);
		chartRT.setChartDataListener(new VtmChartDataListener()
		{
			public void processNewData(Vector dataSet, long timeStamp)
			{
				try
				{
					chart.processNewData(dataSet);
				}
				catch (Exception e)
				{
					throw new RuntimeException(e);
				}
			}
		});
		Vector rows = new Vector();
		rows.addElement(row("user calls", 1));
		rows.addElement(row("user commits", 2));
		// One sample more than MAX_POINTS, so the line must drop its oldest value to stay at
		// MAX_POINTS.
		for (int i = 0; i < VtmLineChart.MAX_POINTS + 1; i++)
			chartRT.onSample(new Date(), rows);
		assertEquals(2, chart.m_params.size());
		assertEquals("user calls", ((Vector)chart.m_params.elementAt(0)).elementAt(0));
		assertEquals(VtmLineChart.MAX_POINTS, values(chart, 0).size());

		// user calls left the sample, then comes back with a new line
		rows.removeElementAt(0);
		chartRT.onSample(new Date(), rows);
		rows.insertElementAt(row("user calls", 5), 0);
		chartRT.onSample(new Date(), rows);
		assertEquals(1, values(chart, 0).size());
		assertEquals(VtmLineChart.MAX_POINTS, values(chart, 1).size());
	}
}
