package oracle.sysman.vtm.chart;

import java.util.Hashtable;
import java.util.Vector;

import netcharts.apps.JLinechartApp;
import netcharts.chart.JChart;

/**
 * A line chart: a line for each instance and resource through the values of the last samples.
 */
public class VtmLineChart extends VtmNetChart
{
	/** Samples a line keeps. */
	static final int MAX_POINTS = 20;

	/**
	 * Passed as the library's LegendWidth when the legend is shown.
	 */
	protected static Integer S_LEGEND_WIDTH = new Integer(50);

	/* the values of each line, by its name */
	private Hashtable m_history = new Hashtable();
	/* the lines of the sample being read */
	private Hashtable m_newHistory = null;

	public JChart createChart()
	{
		JLinechartApp chart = new JLinechartApp();
		chart.init();
		return chart;
	}

	public void fixScale(Vector dataSet)
	{
	}

	protected Integer getLegendWidth()
	{
		return S_LEGEND_WIDTH;
	}

	/**
	 * Adds the sample's values to the lines ([name, values]); a line whose instance left the
	 * sample is dropped.
	 */
	public void setDataSets(Vector dataSet)
	{
		// A fresh map is made for each sample and filled by newEntry.
		m_newHistory = new Hashtable();
		setDataSets(dataSet, "Lines");
	}

	protected Vector newEntry(String name, String value)
	{
		Vector values = (Vector)m_history.get(name);
		// The stored list is cloned, so the previous sample's history stays unchanged while this
		// sample's lines are built.
		values = values == null ? new Vector() : (Vector)values.clone();
		values.addElement(value);
		// Only the last MAX_POINTS values are kept; the 21st value drops the oldest.
		if (values.size() > MAX_POINTS)
			values.removeElementAt(0);
		m_newHistory.put(name, values);
		Vector line = new Vector(2);
		line.addElement(fixSlash(name));
		line.addElement(values);
		return line;
	}

	protected void entriesMade()
	{
		// Replacing the history here drops every line not seen in this sample.
		m_history = m_newHistory;
	}
}
