package oracle.sysman.vtm.chart;

import java.awt.BorderLayout;
import java.util.Vector;

import netcharts.chart.JChart;
import netcharts.graphics.NFGraph;

import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;

/**
 * A chart drawn by the charting library: the subclass makes the library chart and turns each
 * sample into its parameters (m_params is the shared parameter buffer).
 */
public abstract class VtmNetChart extends VtmChart
{
	protected JChart m_chart = null;
	protected Vector m_params = new Vector();

	/* the resource, instance and row under the mouse */
	protected int m_dwellResId = -1;
	protected String m_dwellInstName = null;
	protected VtdDataRow m_dwellDataRow = null;

	private Vector m_columnNames = new Vector();

	/**
	 * The library chart is made with the chart (its graph takes key listeners before the chart
	 * is set up).
	 */
	protected VtmNetChart()
	{
		// This runs inside the superclass constructor, before the subclass's field initializers.
		// createChart must therefore not rely on subclass fields.
		m_chart = createChart();
	}

	public abstract JChart createChart();

	public abstract void fixScale(Vector dataSet);

	public abstract void setDataSets(Vector dataSet);

	protected abstract Integer getLegendWidth();

	/**
	 * Sets the library parameter param to the entries of a sample, one for each instance and
	 * resource in the order of the column names (a null value as the library's "null"), and
	 * draws them.
	 */
	protected void setDataSets(Vector dataSet, String param)
	{
		try
		{
			updateColumnNames();
			Vector names = getColumnNames();
			// The shared buffer is emptied and refilled, so the library is given the same Vector
			// each time.
			m_params.setSize(0);
			int n = 0;
			for (int i = 0; i < dataSet.size(); i++)
			{
				Vector items = ((VtdDataRow)dataSet.elementAt(i)).getResources();
				// Values are matched to names by a running count across rows. Once the names run
				// out, the rest of the sample gets no entry; for example, with 2 names and rows of
				// 2 and 1 values, the third value is left out.
				for (int j = 0; j < items.size() && n < names.size(); j++, n++)
				{
					String v = ((VtdDataItem)items.elementAt(j)).toString();
					// A value whose text is null is passed to the library as "null".
					m_params.addElement(newEntry((String)names.elementAt(n), v == null ? "null" : v));
				}
			}
			// Subclasses get to commit their per-sample state before the entries are handed to the
			// library and drawn.
			entriesMade();
			m_chart.set(param, m_params);
			m_chart.display();
		}
		catch (Exception e)
		{
			// Failures are shown in a box and not thrown, so one bad sample does not stop later
			// ones.
			VtdUtil.displayErrorBox(this, e);
		}
	}

	/**
	 * The library's entry of one instance and resource of a sample (for setDataSets(dataSet, param)).
	 */
	protected Vector newEntry(String name, String value)
	{
		return null;
	}

	/**
	 * Called when the entries of a sample are made, before they are drawn.
	 */
	protected void entriesMade()
	{
	}

	public void initChart(VtmChartRuntimeData chartRT)
	{
		m_chartRT = chartRT;
		m_chartAttrs = chartRT.getChartAttrs();
		setLayout(new BorderLayout());
		add(m_chart, BorderLayout.CENTER);
		try
		{
			initChartParams(m_chartAttrs);
		}
		catch (Exception e)
		{
			VtdUtil.displayErrorBox(this, e);
		}
	}

	/**
	 * The library chart's graph (drawn into images for reports).
	 */
	public NFGraph getGraph()
	{
		return m_chart.graph;
	}

	public void setBackground(java.awt.Color c)
	{
		super.setBackground(c);
		// The null check covers calls made before the constructor has made the chart.
		if (m_chart != null)
			m_chart.setBackground(c);
	}

	public void setNetchartsPainting(boolean paint)
	{
		super.setNetchartsPainting(paint);
		// Turning painting back on redraws at once, so changes made while it was off appear.
		if (paint && m_chart != null)
			m_chart.display();
	}

	public void initChartParams(VtmChartAttr chartAttrs) throws Exception
	{
		// With the legend hidden, no width is set and the library keeps its own.
		if (!chartAttrs.m_hideLegend)
			m_chart.set("LegendWidth", getLegendWidth());
	}

	public void updateConfiguration() throws Exception
	{
		updateColumnNames();
	}

	public void processNewData(Vector dataSet) throws Exception
	{
		// The sample is stored before drawing. fixScale runs before setDataSets so the scale
		// already fits the new values.
		m_chartAttrs.m_dataset = dataSet;
		fixScale(dataSet);
		setDataSets(dataSet);
	}

	/**
	 * One name per value drawn, row by row: the instance, followed by the resource when the chart
	 * has more than one.
	 */
	public Vector getColumnNames()
	{
		return m_columnNames;
	}

	public void updateColumnNames()
	{
		Vector names = new Vector();
		Vector instances = getInstanceNames();
		int numResources = m_chartAttrs.m_resources.size();
		for (int i = 0; i < instances.size(); i++)
			for (int j = 0; j < numResources; j++)
				names.addElement(numResources == 1 ? (String)instances.elementAt(i)
					: instances.elementAt(i) + " " + ((VtdResource)m_chartAttrs.m_resources.elementAt(j)).getLabel());
		m_columnNames = names;
	}

	/**
	 * A label as the charting library's parameter text wants it: backslashes doubled.
	 */
	public static String fixSlash(String s)
	{
		// For example, a\b becomes a\\b. Null stays null.
		return s == null ? null : s.replace("\\", "\\\\");
	}
}
