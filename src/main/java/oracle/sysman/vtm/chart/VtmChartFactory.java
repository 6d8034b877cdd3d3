package oracle.sysman.vtm.chart;

import java.util.Hashtable;

/**
 * The chart kinds of the performance manager, by chart type id.
 */
public class VtmChartFactory
{
	/** Chart type ids. */
	public static final int LINE = 0;
	public static final int BAR = 1;
	public static final int PIE = 2;
	public static final int TABLE = 3;

	private static Hashtable s_names = null;

	private VtmChartFactory()
	{
	}

	/**
	 * Sets up the chart kinds once.
	 */
	public static synchronized void initialize()
	{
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
		Integer t = (Integer)s_names.get(name);
		return t == null ? LINE : t.intValue();
	}
}
