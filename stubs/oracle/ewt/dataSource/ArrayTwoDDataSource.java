/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dataSource.ArrayTwoDDataSource (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dataSource;

import java.util.Vector;

/**
 * A TwoDDataSource kept in memory, one array per row.
 */
public class ArrayTwoDDataSource extends AbstractTwoDDataSource
{
	private int m_columns;
	private final Vector m_rows = new Vector();

	/**
	 * Creates a source of empty cells.
	 */
	public ArrayTwoDDataSource(int columns, int rows)
	{
		m_columns = Math.max(columns, 0);
		for (int i = 0; i < rows; i++)
			m_rows.addElement(new Object[m_columns]);
	}

	/** Returns the number of columns. */
	public int getColumnCount()
	{
		return m_columns;
	}

	/** Returns the number of rows. */
	public int getRowCount()
	{
		return m_rows.size();
	}

	/** Returns the value at the cell. */
	public Object getData(int column, int row)
	{
		return ((Object[]) m_rows.elementAt(row))[column];
	}

	/** Stores a value at the cell and tells the listeners. */
	public void setData(int column, int row, Object data)
	{
		((Object[]) m_rows.elementAt(row))[column] = data;
		fireCellsInvalidated(column, 1, row, 1);
	}

	/** Inserts empty rows before the index. */
	public void addRows(int index, int count)
	{
		for (int i = 0; i < count; i++)
			m_rows.insertElementAt(new Object[m_columns], index + i);
		if (count > 0)
			fireRowsAdded(index, count);
	}

	/** Removes rows from the index on. */
	public void removeRows(int index, int count)
	{
		for (int i = 0; i < count; i++)
			m_rows.removeElementAt(index);
		if (count > 0)
			fireRowsRemoved(index, count);
	}

	/** Inserts empty columns before the index. */
	public void addColumns(int index, int count)
	{
		for (int r = 0; r < m_rows.size(); r++)
		{
			Object[] old = (Object[]) m_rows.elementAt(r);
			Object[] row = new Object[m_columns + count];
			System.arraycopy(old, 0, row, 0, index);
			System.arraycopy(old, index, row, index + count, m_columns - index);
			m_rows.setElementAt(row, r);
		}
		m_columns += count;
		if (count > 0)
			fireColumns(TwoDDataSourceEvent.COLUMNS_ADDED, index, count);
	}

	/** Removes columns from the index on. */
	public void removeColumns(int index, int count)
	{
		for (int r = 0; r < m_rows.size(); r++)
		{
			Object[] old = (Object[]) m_rows.elementAt(r);
			Object[] row = new Object[m_columns - count];
			System.arraycopy(old, 0, row, 0, index);
			System.arraycopy(old, index + count, row, index, m_columns - index - count);
			m_rows.setElementAt(row, r);
		}
		m_columns -= count;
		if (count > 0)
			fireColumns(TwoDDataSourceEvent.COLUMNS_REMOVED, index, count);
	}

	/**
	 * Puts the rows in the given order (new row i is old row order[i]) and tells the listeners.
	 */
	protected void reorderRows(int[] order)
	{
		Object[] old = m_rows.toArray();
		for (int i = 0; i < order.length; i++)
			m_rows.setElementAt(old[order[i]], i);
		if (order.length > 0)
			fireRowsInvalidated(0, order.length);
	}
}
