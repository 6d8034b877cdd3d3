package oracle.sysman.vtm.chart;

import java.util.Hashtable;

import oracle.sysman.vtd.guiUtil.VtdAppContext;

/**
 * The chart kinds of the performance manager, by chart type id, and the charts made for them.
 */
public class VtmChartFactory
{
	/** Chart type ids. */
	public static final int LINE = 0;
	public static final int BAR = 1;
	public static final int PIE = 2;
	public static final int TABLE = 3;
	/** A table of the resources of a chart's one row. */
	public static final int SIMPLE_TABLE = 9;
	/** The chart shown until the first sample comes. */
	public static final int NO_DATA = 100;
	/** A pie whose instances may change from sample to sample. */
	public static final int DYNAMIC_PIE = 101;

	/**
	 * Kind name to type id; filled once by initialize.
	 */
	private static Hashtable s_names = null;

	private VtmChartFactory()
	{
	}

	/**
	 * Sets up the chart kinds once.
	 */
	public static synchronized void initialize()
	{
		// The null check under the class lock builds the table only once, however often this is
		// called.
		if (s_names != null)
			return;
		s_names = new Hashtable();
		s_names.put("line", new Integer(LINE));
		s_names.put("bar", new Integer(BAR));
		s_names.put("pie", new Integer(PIE));
		s_names.put("table", new Integer(TABLE));
	}

	/**
	 * The type id of a chart kind named by the gatherer (line when unknown).
	 */
	public static int getChartType(String name)
	{
		initialize();
		// Names match case-sensitively: "Bar" is unknown and gives LINE.
		Integer t = (Integer)s_names.get(name);
		return t == null ? LINE : t.intValue();
	}

	/**
	 * A new chart of the type; a live chart scrolls with its samples.
	 */
	public static VtmChart getChart(int type, boolean live, VtdAppContext appContext)
	{
		// PIE and DYNAMIC_PIE get the same class; any other id, unknown ones included, gives a
		// line chart.
		switch (type)
		{
		case NO_DATA:
			return new VtmNoDataChart(true);
		case BAR:
			return new VtmBarChart();
		case PIE:
		case DYNAMIC_PIE:
			return new VtmPieChart();
		case TABLE:
			return new VtmChartTable();
		case SIMPLE_TABLE:
			return new VtmSimpleGridChart();
		default:
			return new VtmLineChart();
		}
	}
}
