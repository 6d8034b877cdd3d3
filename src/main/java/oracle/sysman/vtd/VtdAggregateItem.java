package oracle.sysman.vtd;

import java.util.Date;

/**
 * The purge policy of one aggregation level of the historical data: data of the level are kept
 * for a number of units of a higher level (for example hourly data for 7 days) and purged after.
 */
public class VtdAggregateItem implements Cloneable
{
	private int m_level;
	private int m_numHigher;
	private int m_higherLevel;

	public VtdAggregateItem(int level, int numHigher, int higherLevel)
	{
		m_level = level;
		m_numHigher = numHigher;
		m_higherLevel = higherLevel;
	}

	public int getLevel()
	{
		return m_level;
	}

	public int getNumHigher()
	{
		return m_numHigher;
	}

	public void setNumHigher(Integer numHigher)
	{
		// The Integer is unboxed here, so a null value throws NullPointerException.
		m_numHigher = numHigher.intValue();
	}

	public int getHigherLevel()
	{
		return m_higherLevel;
	}

	public void setHigherLevel(int level)
	{
		m_higherLevel = level;
	}

	/**
	 * The oldest time whose data are kept: now less the number of units of the higher level.
	 */
	public Date getRetainDate()
	{
		// The long 1000L keeps the product from overflowing an int: hourly data kept 4 weeks gives
		// 1000 * 604800 * 4 = 2,419,200,000 ms back. An unknown higher level counts 0 seconds, so
		// now.
		return new Date(System.currentTimeMillis() - 1000L * VtdAggregates.getSeconds(m_higherLevel) * m_numHigher);
	}

	public Object clone()
	{
		return new VtdAggregateItem(m_level, m_numHigher, m_higherLevel);
	}
}
