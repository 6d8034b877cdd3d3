package oracle.sysman.vtm;

import java.util.Vector;

import oracle.ewt.painter.BorderPainter;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtm.chart.VtmChartFactory;

/**
 * What a drawn chart shows and how: its resources and their names, the last data set, the chart
 * type (and the default one), the collection state (paused, recording, alive) and the chart's
 * parameters.
 */
public class VtmChartAttr
{
	public Vector m_resources = new Vector();
	public Vector m_resourceNames = new Vector();
	public String m_instColLabel = null;
	public Vector m_dataset = new Vector();
	public boolean m_dynamicInstances = true;
	public boolean m_hideLegend = false;
	public boolean m_hasParentClass = false;

	public int m_chartType = VtmChartFactory.LINE;
	public int m_defChartType = VtmChartFactory.LINE;

	public boolean m_timerPaused = true;
	public boolean m_isRecording = false;
	public boolean m_isAlive = true;
	public boolean m_highlight = false;

	/** Margin put around the chart component; null for none. */
	public BorderPainter m_margin = null;

	public VtmChartParams m_chartParams = null;

	/* whether the data set holds only numbers (graphs), and only one row */
	private boolean m_numeric = true;
	private boolean m_singleRow = false;

	/**
	 * Whether the chart can be shown as that type: tables always (the simple table of one row's
	 * resources only for a single row), graphs (line, bar, pie) only for numeric data.
	 */
	public boolean supportsChartType(int type)
	{
		// Type numbers not listed here are never supported.
		switch (type)
		{
		case VtmChartFactory.LINE:
		case VtmChartFactory.BAR:
		case VtmChartFactory.PIE:
			return m_numeric;
		case VtmChartFactory.TABLE:
			return true;
		case VtmChartFactory.SIMPLE_TABLE:
			return m_singleRow;
		default:
			return false;
		}
	}

	/**
	 * Looks at the first sample for the kinds of its values: text or dates leave only the table
	 * types. True once the kinds are known (no value is null).
	 */
	public boolean verifyChartTypes(Vector dataSet)
	{
		boolean known = true;
		m_numeric = true;
		// An empty data set counts as numeric but not single-row: the graphs stay allowed, the
		// simple table does not.
		m_singleRow = dataSet.size() == 1;
		for (int i = 0; i < dataSet.size(); i++)
		{
			Vector items = ((VtdDataRow)dataSet.elementAt(i)).getResources();
			for (int j = 0; j < items.size(); j++)
			{
				int t = ((VtdDataItem)items.elementAt(j)).getType();
				// Kind -1 is unknown, 0 and 1 count as numeric, any other kind rules out the
				// graphs.
				if (t == -1)
					known = false;
				else if (t != 0 && t != 1)
					m_numeric = false;
			}
		}
		// Kinds count as known once any non-numeric value is seen, since that settles the graphs.
		// For example {0, -1} gives false, {2, -1} gives true.
		return known || !m_numeric;
	}
}
