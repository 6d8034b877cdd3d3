package oracle.sysman.vtd;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * The aggregation levels of the historical data and their purge policies, one item per level
 * (samples, hours, days, weeks); the labels of the time units the options are given in.
 */
public class VtdAggregates implements Cloneable
{
	/** Time units: minutes, samples, hours, days, weeks, months. */
	public static final int MINUTE = -1;
	/**
	 * Each unit is its index into LABEL_IDS and SECONDS less one, so MINUTE (-1) uses slot 0. A
	 * new unit needs an entry at the same place in both tables.
	 */
	public static final int SAMPLE = 0;
	public static final int HOUR = 1;
	public static final int DAY = 2;
	public static final int WEEK = 3;
	public static final int MONTH = 4;

	private static final String[] LABEL_IDS = { "5961", "5962", "5963", "5964", "5965", "5966" };
	/**
	 * Minutes and samples both count 60 seconds; a month counts 30 days, so 6 months is 15,552,000
	 * seconds.
	 */
	private static final int[] SECONDS = { 60, 60, 3600, 86400, 7 * 86400, 30 * 86400 };

	private Vector m_items = new Vector();

	/**
	 * The default policies: samples kept 7 days, hours 4 weeks, days 6 months, weeks 1 year
	 * (52 weeks).
	 */
	public VtdAggregates()
	{
		m_items.addElement(new VtdAggregateItem(SAMPLE, 7, DAY));
		m_items.addElement(new VtdAggregateItem(HOUR, 4, WEEK));
		m_items.addElement(new VtdAggregateItem(DAY, 6, MONTH));
		m_items.addElement(new VtdAggregateItem(WEEK, 52, WEEK));
	}

	/**
	 * The label of a time unit.
	 */
	public static String getLabel(int level)
	{
		// Units out of range give an empty label here and 0 seconds in getSeconds, never an index
		// error.
		if (level < MINUTE || level > MONTH)
			return "";
		return VtdMsgStr.getMessage(LABEL_IDS[level + 1]);
	}

	/**
	 * The length of a time unit in seconds.
	 */
	public static int getSeconds(int level)
	{
		if (level < MINUTE || level > MONTH)
			return 0;
		return SECONDS[level + 1];
	}

	public int getPurgeAggCount()
	{
		return m_items.size();
	}

	public Enumeration getElements()
	{
		return m_items.elements();
	}

	/**
	 * Rows follow the constructor's order: 0 samples, 1 hours, 2 days, 3 weeks. A row out of range
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private VtdAggregateItem item(int row)
	{
		return (VtdAggregateItem)m_items.elementAt(row);
	}

	public int getNumHigher(int row)
	{
		return item(row).getNumHigher();
	}

	public void setNumHigher(int row, Integer numHigher)
	{
		item(row).setNumHigher(numHigher);
	}

	public String getHigherLabel(int row)
	{
		return getLabel(item(row).getHigherLevel());
	}

	public void setLevHigher(int row, int level)
	{
		item(row).setHigherLevel(level);
	}

	public Date getRetainDate(int row)
	{
		return item(row).getRetainDate();
	}

	public Object clone()
	{
		// The constructor adds the defaults, so the copy gets a fresh vector before the items are
		// copied; each item is cloned so editing the copy leaves this one alone.
		VtdAggregates copy = new VtdAggregates();
		copy.m_items = new Vector();
		for (Enumeration e = m_items.elements(); e.hasMoreElements();)
			copy.m_items.addElement(((VtdAggregateItem)e.nextElement()).clone());
		return copy;
	}
}
