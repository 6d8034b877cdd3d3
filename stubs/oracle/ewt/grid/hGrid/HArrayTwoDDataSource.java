/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.hGrid.HArrayTwoDDataSource (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid.hGrid;

import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

/**
 * A tree of rows kept in memory. The "expanded" rows are all rows of the tree in order, parents
 * before their children; the rows seen through the TwoDDataSource methods are those whose
 * parents are all expanded. The first cell of every row is an HDataObject.
 */
public class HArrayTwoDDataSource extends ArrayTwoDDataSource
{
	private int m_columns;
	private final Vector m_nodes = new Vector();
	private int[] m_visible = new int[0];

	/**
	 * Creates a tree of the given columns with rows empty root rows.
	 */
	public HArrayTwoDDataSource(int columns, int rows)
	{
		super(columns, 0);
		m_columns = columns;
		_insert(0, rows, 0);
	}

	/* ---------- the whole tree ---------- */

	/** Returns the number of rows of the whole tree. */
	public int getExpandedRowCount()
	{
		return m_nodes.size();
	}

	/** Returns a cell of the whole tree (the HDataObject in the first column). */
	public Object getExpandedData(int column, int row)
	{
		Object[] node = _node(row);
		return node[column];
	}

	/** Stores a value in a cell of the whole tree (in the first column: the HDataObject's value). */
	public void setExpandedData(int column, int row, Object data)
	{
		Object[] node = _node(row);
		if (column == 0)
			((HDataObject) node[0]).m_data = data;
		else
			node[column] = data;
		_changed();
	}

	/** Returns the number of rows below the row (children, their children...). */
	public int getDescendantCount(int row)
	{
		int depth = _depth(row);
		int count = 0;
		for (int i = row + 1; i < m_nodes.size() && _depth(i) > depth; i++)
			count++;
		return count;
	}

	/** Inserts root rows at the index of the whole tree. */
	public void addRootRows(int index, int count)
	{
		_insert(index, count, 0);
		_changed();
	}

	/** Inserts rows as the first children of the row. */
	public void addChildrenRows(int parent, int count)
	{
		_insert(parent + 1, count, _depth(parent) + 1);
		_changed();
	}

	/** Inserts rows as the next siblings of the row (after its children). */
	public void addSiblingRows(int row, int count)
	{
		_insert(row + 1 + getDescendantCount(row), count, _depth(row));
		_changed();
	}

	/** Shows the children of the row. */
	public void expandExpandedRow(int row)
	{
		((HDataObject) _node(row)[0]).m_expanded = true;
		_changed();
	}

	/** Hides the children of the row. */
	public void collapseExpandedRow(int row)
	{
		((HDataObject) _node(row)[0]).m_expanded = false;
		_changed();
	}

	/** Returns the row of the whole tree shown as the visible row. */
	public int getExpandedIndex(int visibleRow)
	{
		return m_visible[visibleRow];
	}

	/* ---------- the rows seen ---------- */

	/** Returns the number of columns. */
	public int getColumnCount()
	{
		return m_columns;
	}

	/** Returns the number of rows seen. */
	public int getRowCount()
	{
		return m_visible.length;
	}

	/** Returns a cell of a row seen. */
	public Object getData(int column, int row)
	{
		return getExpandedData(column, m_visible[row]);
	}

	/** Stores a value in a cell of a row seen. */
	public void setData(int column, int row, Object data)
	{
		setExpandedData(column, m_visible[row], data);
	}

	/** Inserts root rows before the row seen (at the end when index is the row count). */
	public void addRows(int index, int count)
	{
		addRootRows((index < m_visible.length) ? m_visible[index] : m_nodes.size(), count);
	}

	/** Removes rows of the whole tree from the index on. */
	public void removeRows(int index, int count)
	{
		for (int i = 0; i < count; i++)
			m_nodes.removeElementAt(index);
		_changed();
	}

	/** Inserts empty columns (after the first). */
	public void addColumns(int index, int count)
	{
		for (int r = 0; r < m_nodes.size(); r++)
		{
			Object[] old = (Object[]) m_nodes.elementAt(r);
			Object[] node = new Object[m_columns + count];
			System.arraycopy(old, 0, node, 0, index);
			System.arraycopy(old, index, node, index + count, m_columns - index);
			m_nodes.setElementAt(node, r);
		}
		m_columns += count;
		fireColumns(oracle.ewt.dataSource.TwoDDataSourceEvent.COLUMNS_ADDED, index, count);
	}

	/** Removes columns (not the first). */
	public void removeColumns(int index, int count)
	{
		for (int r = 0; r < m_nodes.size(); r++)
		{
			Object[] old = (Object[]) m_nodes.elementAt(r);
			Object[] node = new Object[m_columns - count];
			System.arraycopy(old, 0, node, 0, index);
			System.arraycopy(old, index + count, node, index, m_columns - index - count);
			m_nodes.setElementAt(node, r);
		}
		m_columns -= count;
		fireColumns(oracle.ewt.dataSource.TwoDDataSourceEvent.COLUMNS_REMOVED, index, count);
	}

	/** Turns the expansion of a row seen over. */
	public void toggleRow(int row)
	{
		int index = m_visible[row];
		HDataObject h = (HDataObject) _node(index)[0];
		if (h.m_expanded)
			collapseExpandedRow(index);
		else
			expandExpandedRow(index);
	}

	/* ---------- internals ---------- */

	private Object[] _node(int row)
	{
		return (Object[]) m_nodes.elementAt(row);
	}

	private int _depth(int row)
	{
		return ((HDataObject) _node(row)[0]).m_depth;
	}

	private void _insert(int index, int count, int depth)
	{
		for (int i = 0; i < count; i++)
		{
			Object[] node = new Object[Math.max(m_columns, 1)];
			node[0] = new HDataObject(depth);
			m_nodes.insertElementAt(node, index + i);
		}
	}

	private void _changed()
	{
		Vector visible = new Vector();
		int hiddenBelow = Integer.MAX_VALUE;
		for (int i = 0; i < m_nodes.size(); i++)
		{
			HDataObject h = (HDataObject) _node(i)[0];
			h.m_hasChildren = (i + 1 < m_nodes.size()) && _depth(i + 1) > h.m_depth;
			if (h.m_depth > hiddenBelow)
				continue;
			hiddenBelow = Integer.MAX_VALUE;
			visible.addElement(Integer.valueOf(i));
			if (!h.m_expanded)
				hiddenBelow = h.m_depth;
		}
		int oldCount = m_visible.length;
		m_visible = new int[visible.size()];
		for (int i = 0; i < m_visible.length; i++)
			m_visible[i] = ((Integer) visible.elementAt(i)).intValue();
		if (m_visible.length > oldCount)
			fireRowsAdded(oldCount, m_visible.length - oldCount);
		else if (m_visible.length < oldCount)
			fireRowsRemoved(m_visible.length, oldCount - m_visible.length);
		if (m_visible.length > 0)
			fireRowsInvalidated(0, m_visible.length);
	}
}
