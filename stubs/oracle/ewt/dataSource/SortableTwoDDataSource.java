/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dataSource.SortableTwoDDataSource (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dataSource;

import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;

/**
 * An ArrayTwoDDataSource whose rows can be sorted by a column, each column with its own
 * comparator (numbers by value, other values by their text through the locale's collator).
 */
public class SortableTwoDDataSource extends ArrayTwoDDataSource implements Sortable
{
	private Comparator[] m_comparators = new Comparator[0];

	/**
	 * Creates a source of empty cells.
	 */
	public SortableTwoDDataSource(int columns, int rows)
	{
		super(columns, rows);
	}

	/** Sets the comparator for one column (null: the default). */
	public void setColumnComparator(int column, Comparator comparator)
	{
		if (column >= m_comparators.length)
			m_comparators = Arrays.copyOf(m_comparators, column + 1);
		m_comparators[column] = comparator;
	}

	/** Returns the comparator set for the column, or null. */
	public Comparator getColumnComparator(int column)
	{
		return (column < m_comparators.length) ? m_comparators[column] : null;
	}

	/**
	 * Sorts the rows by the column; rows that compare equal keep their order.
	 */
	public void sort(final int column, final boolean ascending)
	{
		int count = getRowCount();
		Integer[] order = new Integer[count];
		for (int i = 0; i < count; i++)
			order[i] = Integer.valueOf(i);
		final Comparator comparator = getColumnComparator(column);
		final Collator collator = Collator.getInstance();
		Arrays.sort(order, new Comparator<Integer>()
		{
			public int compare(Integer a, Integer b)
			{
				Object x = getData(column, a.intValue());
				Object y = getData(column, b.intValue());
				int c;
				if (comparator != null)
					c = comparator.compare(x, y);
				else
					c = compareValues(collator, x, y);
				return ascending ? c : -c;
			}
		});
		int[] result = new int[count];
		for (int i = 0; i < count; i++)
			result[i] = order[i].intValue();
		reorderRows(result);
	}

	/**
	 * Compares two cell values: nulls first, numbers by value, others by text.
	 */
	static int compareValues(Collator collator, Object x, Object y)
	{
		if (x == y)
			return 0;
		if (x == null)
			return -1;
		if (y == null)
			return 1;
		if (x instanceof Number && y instanceof Number)
			return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
		return collator.compare(x.toString(), y.toString());
	}
}
