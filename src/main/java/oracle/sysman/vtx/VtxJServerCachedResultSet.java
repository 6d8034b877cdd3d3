package oracle.sysman.vtx;

import java.text.Collator;
import java.util.Comparator;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;

/**
 * Rows of texts read from a Java server namespace, kept on the client: column labels and a
 * vector of rows (each a vector of items) that can be added to, changed and sorted.
 */
public class VtxJServerCachedResultSet
{
	private String[] m_labels;
	/**
	 * Each row is a Vector of items, and it may be shorter than the label count.
	 */
	private Vector m_rows = new Vector();
	private TwoDDataSource m_client2D = null;
	private OneDDataSource m_client1D = null;

	/**
	 * @param labels the column labels
	 * @param rows the rows, each an array of items (may be null)
	 */
	public VtxJServerCachedResultSet(String[] labels, String[][] rows)
	{
		// Null labels give zero columns.
		m_labels = (labels == null) ? new String[0] : labels;
		if (rows != null)
		{
			for (int r = 0; r < rows.length; r++)
			{
				Vector row = new Vector();
				// Items are copied into new Vectors; the row arrays themselves are not kept.
				for (int c = 0; c < rows[r].length; c++)
					row.addElement(rows[r][c]);
				m_rows.addElement(row);
			}
		}
	}

	/** Names the cell data source showing these rows. */
	public void set2DClient(TwoDDataSource client)
	{
		m_client2D = client;
	}

	/** Names the header data source showing these columns. */
	public void set1DClient(OneDDataSource client)
	{
		m_client1D = client;
	}

	public int getNumRows()
	{
		return m_rows.size();
	}

	/** Returns the number of rows (elements of the row vector). */
	public int getElementCount()
	{
		return m_rows.size();
	}

	/**
	 * Returns at once: the rows are all held here from the start.
	 */
	public void waitFetchFinish()
	{
	}

	public int getNumColumns()
	{
		return m_labels.length;
	}

	/** Returns a column label. */
	public String getColumnLabel(int column)
	{
		return m_labels[column];
	}

	/** Returns an item, or null past the end of its row. */
	public String getItem(int row, int column)
	{
		Vector r = (Vector)m_rows.elementAt(row);
		// A short row reads as null past its last item instead of failing.
		return (column < r.size()) ? (String)r.elementAt(column) : null;
	}

	/** Changes an item. */
	public void setItem(int row, int column, String value)
	{
		Vector r = (Vector)m_rows.elementAt(row);
		// A short row is first padded with nulls. Setting column 4 of a 2-item row adds 3 nulls.
		while (r.size() <= column)
			r.addElement(null);
		r.setElementAt(value, column);
	}

	/** Adds a row at the end. */
	public void addData(Vector row)
	{
		m_rows.addElement(row);
	}

	/** Inserts a row. */
	public void addDataAt(Vector row, int index)
	{
		m_rows.insertElementAt(row, index);
	}

	/** Removes a row. */
	public void removeDataAt(int index)
	{
		m_rows.removeElementAt(index);
	}

	/** Sorts the rows on a column: numbers by value, other text by the default collator. */
	public void sort(final int column, final boolean ascending)
	{
		final Collator collator = Collator.getInstance();
		// Collections.sort is stable, so rows with equal keys keep their order.
		java.util.Collections.sort(m_rows, new Comparator()
		{
			public int compare(Object a, Object b)
			{
				String s1 = itemOf((Vector)a, column);
				String s2 = itemOf((Vector)b, column);
				int c;
				Double d1 = numberOf(s1);
				Double d2 = numberOf(s2);
				// Two numbers compare by value, so "9" comes before "10". A number comes before
				// any text, and two texts compare by the collator.
				if (d1 != null && d2 != null)
					c = Double.compare(d1.doubleValue(), d2.doubleValue());
				else if (d1 != null || d2 != null)
					c = (d1 != null) ? -1 : 1;
				else
					c = collator.compare(s1, s2);
				// Descending negates the whole comparison, so numbers then come after text.
				return ascending ? c : -c;
			}
		});
	}

	private static Double numberOf(String s)
	{
		try
		{
			// Double.valueOf accepts forms such as "1e3" and trims surrounding spaces. Anything it
			// rejects counts as text.
			return Double.valueOf(s);
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	private static String itemOf(Vector row, int column)
	{
		Object o = (column < row.size()) ? row.elementAt(column) : null;
		// A missing or null item compares as empty text.
		return (o == null) ? "" : o.toString();
	}
}
