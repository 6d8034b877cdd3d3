package oracle.sysman.vtt.vtti;

import oracle.bali.share.sort.Comparator;

/**
 * Orders the rows of the locks table (each an ArrayOneDDataSource of its cells) by one column,
 * with that column's comparator, ascending or descending.
 */
public class RowComparator implements Comparator
{
	private int m_column = 0;
	private Comparator m_comparator = null;
	private boolean m_ascending = true;

	public RowComparator()
	{
	}

	/**
	 * Sets the column to compare, its comparator and the direction.
	 */
	public void setComparisonData(int column, Comparator comparator, boolean ascending)
	{
		m_column = column;
		m_comparator = comparator;
		m_ascending = ascending;
	}

	public int compare(Object o1, Object o2)
	{
		// Both rows must be ArrayOneDDataSources, and setComparisonData must have given a
		// comparator first, since m_comparator starts null.
		Object a = ((oracle.ewt.dataSource.ArrayOneDDataSource)o1).getData(m_column);
		Object b = ((oracle.ewt.dataSource.ArrayOneDDataSource)o2).getData(m_column);
		int result = m_comparator.compare(a, b);
		// A descending order negates the column comparator's result.
		return m_ascending ? result : -result;
	}
}
