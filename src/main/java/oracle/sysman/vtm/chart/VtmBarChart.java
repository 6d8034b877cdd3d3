package oracle.sysman.vtm.chart;

import java.util.Vector;

import netcharts.apps.JBarchartApp;
import netcharts.chart.JChart;

import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;

/**
 * A bar chart: one bar per instance and resource of the last sample, upright or lying.
 */
public class VtmBarChart extends VtmNetChart
{
	protected static Integer S_LEGEND_WIDTH = new Integer(50);

	public JChart createChart()
	{
		JBarchartApp chart = new JBarchartApp();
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

	public boolean supportsOrientation()
	{
		return true;
	}

	public void setOrientation(int orientation) throws Exception
	{
		super.setOrientation(orientation);
		m_chart.set("BarOrientation", orientation == VERTICAL ? "HORIZONTAL" : "VERTICAL");
		m_chart.display();
	}

	/**
	 * The bars of a sample: [value, name] for each instance and resource, in the order of the
	 * column names (a null value as the library's "null").
	 */
	public void setDataSets(Vector dataSet)
	{
		try
		{
			updateColumnNames();
			Vector names = getColumnNames();
			m_params.setSize(0);
			int n = 0;
			for (int i = 0; i < dataSet.size(); i++)
			{
				Vector items = ((VtdDataRow)dataSet.elementAt(i)).getResources();
				for (int j = 0; j < items.size() && n < names.size(); j++, n++)
				{
					Vector bar = new Vector(2);
					String v = ((VtdDataItem)items.elementAt(j)).toString();
					bar.addElement(v == null ? "null" : v);
					bar.addElement(fixSlash((String)names.elementAt(n)));
					m_params.addElement(bar);
				}
			}
			m_chart.set("Bars", m_params);
			m_chart.display();
		}
		catch (Exception e)
		{
			oracle.sysman.vtd.guiUtil.VtdUtil.displayErrorBox(this, e);
		}
	}
}
