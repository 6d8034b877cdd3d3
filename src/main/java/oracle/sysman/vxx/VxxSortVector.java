package oracle.sysman.vxx;

import java.sql.Types;
import java.text.CollationKey;
import java.text.Collator;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A vector of rows (each row a vector of cell texts) that sorts itself on a column, comparing
 * the cells as the column's type (<code>java.sql.Types</code>) says: numbers by value, dates
 * through the date format, other texts by the default collator. Empty cells sort first.
 * Also sorts arrays of items by their collation keys.
 */
public class VxxSortVector extends Vector
{
	/**
	 * Maps a column (Integer) to its java.sql.Types value (Integer). sort() treats a column with
	 * no entry as VARCHAR, that is, as text.
	 */
	private Hashtable m_columnTypes = new Hashtable();
	/**
	 * While this is null, date columns compare as text.
	 */
	private DateFormat m_dateFormat = null;

	/**
	 * An empty vector.
	 */
	public VxxSortVector()
	{
	}

	/**
	 * Records the type (as in java.sql.Types) of a column (0-based).
	 */
	public void setColumnType(int column, int sqlType)
	{
		m_columnTypes.put(Integer.valueOf(column), Integer.valueOf(sqlType));
	}

	/**
	 * Sets the format that date cells are parsed with.
	 */
	public void setDateFormat(DateFormat format)
	{
		m_dateFormat = format;
	}

	/**
	 * Sorts the rows on a column (0-based), ascending or descending. Rows that compare equal keep
	 * their order.
	 */
	public synchronized void sort(int column, boolean ascending)
	{
		Integer type = (Integer)m_columnTypes.get(Integer.valueOf(column));
		Comparator cmp = new CellComparator(column, (type == null) ? Types.VARCHAR : type.intValue(),
			m_dateFormat, ascending);
		// Arrays.sort on an object array is a stable merge sort, which is what keeps equal rows in
		// their order.
		Object[] rows = toArray();
		java.util.Arrays.sort(rows, cmp);
		// The sorted rows are written straight into elementData, so size and capacity stay as they
		// were.
		for (int i = 0; i < rows.length; i++)
			elementData[i] = rows[i];
	}

	/**
	 * Sorts items in step with their collation keys, so that keys[k] still belongs to items[k].
	 * Null keys sort first.
	 */
	public static void quickSortItemsByCollKey(CollationKey[] keys, Object[] items)
	{
		// An empty keys array gives high -1, and the call returns at once. items must be at least
		// as long as keys.
		quickSort(keys, items, 0, keys.length - 1);
	}

	private static void quickSort(CollationKey[] keys, Object[] items, int low, int high)
	{
		if (low >= high)
			return;
		// >>> 1 halves the sum as unsigned, so the middle index stays right even if low + high
		// passes Integer.MAX_VALUE.
		CollationKey pivot = keys[(low + high) >>> 1];
		int i = low;
		int j = high;
		while (i <= j)
		{
			while (compareKeys(keys[i], pivot) < 0)
				i++;
			while (compareKeys(keys[j], pivot) > 0)
				j--;
			// Keys and items are swapped together, which is what keeps items[k] paired with
			// keys[k].
			if (i <= j)
			{
				CollationKey k = keys[i];
				keys[i] = keys[j];
				keys[j] = k;
				Object o = items[i];
				items[i] = items[j];
				items[j] = o;
				i++;
				j--;
			}
		}
		// After the scan j < i. Everything up to j sorts before or with the pivot, and everything
		// from i on sorts with or after it.
		quickSort(keys, items, low, j);
		quickSort(keys, items, i, high);
	}

	private static int compareKeys(CollationKey a, CollationKey b)
	{
		if (a == null)
			return (b == null) ? 0 : -1;
		if (b == null)
			return 1;
		return a.compareTo(b);
	}

	/**
	 * Compares rows on one cell.
	 */
	private static class CellComparator implements Comparator
	{
		private int m_column;
		private int m_type;
		private DateFormat m_format;
		private int m_sign;
		/**
		 * The default locale's collator, taken when the comparator is made, so once per sort.
		 */
		private Collator m_collator = Collator.getInstance();

		CellComparator(int column, int type, DateFormat format, boolean ascending)
		{
			m_column = column;
			m_type = type;
			m_format = format;
			m_sign = ascending ? 1 : -1;
		}

		public int compare(Object r1, Object r2)
		{
			return m_sign * compareCells(cell(r1), cell(r2));
		}

		private Object cell(Object row)
		{
			Vector v = (Vector)row;
			// A row shorter than the column counts as an empty cell.
			return (m_column < v.size()) ? v.elementAt(m_column) : null;
		}

		private int compareCells(Object a, Object b)
		{
			String sa = (a == null) ? "" : a.toString();
			String sb = (b == null) ? "" : b.toString();
			// Empty and null cells come before every other cell in ascending order, whatever the
			// column type, and they equal each other.
			if (sa.length() == 0 || sb.length() == 0)
				return sa.length() - sb.length() == 0 ? 0 : (sa.length() == 0 ? -1 : 1);
			switch (m_type)
			{
			case Types.BIGINT:
			case Types.DECIMAL:
			case Types.DOUBLE:
			case Types.FLOAT:
			case Types.INTEGER:
			case Types.NUMERIC:
			case Types.REAL:
			case Types.SMALLINT:
			case Types.TINYINT:
				try
				{
					// Numeric columns compare by value after trimming: "9" sorts before "10", and
					// "1.0" equals "1.00".
					return new java.math.BigDecimal(sa.trim()).compareTo(new java.math.BigDecimal(sb.trim()));
				}
				catch (NumberFormatException e)
				{
					// If either cell is not a number, this break leaves the switch and the pair is
					// compared as text.
					break;
				}
			case Types.DATE:
			case Types.TIME:
			case Types.TIMESTAMP:
				if (m_format != null)
				{
					try
					{
						// Both cells must parse with the same format. If either fails, the pair is
						// compared as text.
						Date da = m_format.parse(sa);
						Date db = m_format.parse(sb);
						return da.compareTo(db);
					}
					catch (ParseException e)
					{
						break;
					}
				}
				break;
			default:
				break;
			}
			// Reached by every other column type, and by numbers or dates that did not parse.
			return m_collator.compare(sa, sb);
		}
	}
}
