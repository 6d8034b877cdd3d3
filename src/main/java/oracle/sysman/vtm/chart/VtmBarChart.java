package oracle.sysman.vtm.chart;

import java.util.Vector;

import netcharts.apps.JBarchartApp;
import netcharts.chart.JChart;

/**
 * A bar chart: one bar per instance and resource of the last sample, upright or lying.
 */
public class VtmBarChart extends VtmNetChart
{
	/**
	 * Width of the legend kept beside the bars.
	 */
	protected static Integer S_LEGEND_WIDTH = new Integer(50);

	public JChart createChart()
	{
		JBarchartApp chart = new JBarchartApp();
		chart.init();
		return chart;
	}

	/**
	 * Left empty: bar charts keep the library's own scale.
	 */
	public void fixScale(Vector dataSet)
	{
	}

	protected Integer getLegendWidth()
	{
		return S_LEGEND_WIDTH;
	}

	public boolean supportsOrientation()
	{
		return true;
	}

	public void setOrientation(int orientation) throws Exception
	{
		super.setOrientation(orientation);
		// The library's word is the opposite one: VERTICAL here (instances along the vertical
		// axis) gives horizontal bars.
		m_chart.set("BarOrientation", orientation == VERTICAL ? "HORIZONTAL" : "VERTICAL");
		m_chart.display();
	}

	/**
	 * The bars of a sample: [value, name] for each instance and resource, in the order of the
	 * column names (a null value as the library's "null").
	 */
	public void setDataSets(Vector dataSet)
	{
		setDataSets(dataSet, "Bars");
	}

	protected Vector newEntry(String name, String value)
	{
		// Value first, then name, as each entry of the "Bars" set is laid out.
		Vector bar = new Vector(2);
		bar.addElement(value);
		bar.addElement(fixSlash(name));
		return bar;
	}
}
