package oracle.sysman.vtm.chart;

import java.util.Hashtable;
import java.util.Vector;

import netcharts.apps.JLinechartApp;
import netcharts.chart.JChart;

import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;

/**
 * A line chart: a line for each instance and resource through the values of the last samples.
 */
public class VtmLineChart extends VtmNetChart
{
	/** Samples a line keeps. */
	static final int MAX_POINTS = 20;

	protected static Integer S_LEGEND_WIDTH = new Integer(50);

	/* the values of each line, by its name */
	private Hashtable m_history = new Hashtable();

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
		try
		{
			updateColumnNames();
			Vector names = getColumnNames();
			Hashtable history = new Hashtable();
			m_params.setSize(0);
			int n = 0;
			for (int i = 0; i < dataSet.size(); i++)
			{
				Vector items = ((VtdDataRow)dataSet.elementAt(i)).getResources();
				for (int j = 0; j < items.size() && n < names.size(); j++, n++)
				{
					String name = (String)names.elementAt(n);
					Vector values = (Vector)m_history.get(name);
					values = values == null ? new Vector() : (Vector)values.clone();
					String v = ((VtdDataItem)items.elementAt(j)).toString();
					values.addElement(v == null ? "null" : v);
					if (values.size() > MAX_POINTS)
						values.removeElementAt(0);
					history.put(name, values);
					Vector line = new Vector(2);
					line.addElement(fixSlash(name));
					line.addElement(values);
					m_params.addElement(line);
				}
			}
			m_history = history;
			m_chart.set("Lines", m_params);
			m_chart.display();
		}
		catch (Exception e)
		{
			oracle.sysman.vtd.guiUtil.VtdUtil.displayErrorBox(this, e);
		}
	}
}
