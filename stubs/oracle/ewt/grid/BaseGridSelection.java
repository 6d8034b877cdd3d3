/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.GridSelection (common part of its selections) (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import java.util.TreeSet;

/**
 * The rows selected in a grid; selecting and deselecting tells the grid's row select listeners
 * (the "...ing" event before the change, the "...ed" event after it).
 */
abstract class BaseGridSelection implements GridSelection
{
	private final TreeSet m_rows = new TreeSet();
	private Grid m_grid;
	private int m_anchor = -1;

	/** Whether more than one row may be selected. */
	abstract boolean _isMultiple();

	void _setGrid(Grid grid)
	{
		m_grid = grid;
		m_rows.clear();
		m_anchor = -1;
	}

	Grid _getGrid()
	{
		return m_grid;
	}

	void _clear()
	{
		m_rows.clear();
		m_anchor = -1;
	}

	/** The selected rows in order, or null when none is selected. */
	public int[] getSelectedRows()
	{
		return m_rows.isEmpty() ? null : _rows();
	}

	private int[] _rows()
	{
		int[] rows = new int[m_rows.size()];
		int i = 0;
		for (Object r : m_rows)
			rows[i++] = ((Integer) r).intValue();
		return rows;
	}

	/** The selected rows' cells in the focus column, or null when none is selected. */
	public Cell[] getSelectedCells()
	{
		if (m_rows.isEmpty())
			return null;
		int[] rows = _rows();
		Cell focus = (m_grid == null) ? null : m_grid.getFocusCell();
		int column = (focus == null) ? 0 : focus.column;
		Cell[] cells = new Cell[rows.length];
		for (int i = 0; i < rows.length; i++)
			cells[i] = new Cell(column, rows[i]);
		return cells;
	}

	public boolean isRowSelected(int row)
	{
		return m_rows.contains(Integer.valueOf(row));
	}

	public void setRowSelected(int row, boolean selected)
	{
		if (selected == isRowSelected(row))
			return;
		if (!selected)
		{
			_deselect(row);
			return;
		}
		if (m_grid != null && (row < 0 || row >= m_grid.getRowCount()))
			return;
		if (!_isMultiple())
			deselectAll();
		_fire(GridEvent.ROW_SELECTING, row);
		m_rows.add(Integer.valueOf(row));
		m_anchor = row;
		_fire(GridEvent.ROW_SELECTED, row);
	}

	public void setCellSelected(int column, int row, boolean selected)
	{
		setRowSelected(row, selected);
	}

	public boolean isSomethingSelected()
	{
		return !m_rows.isEmpty();
	}

	public void deselectAll()
	{
		int[] rows = _rows();
		for (int i = 0; i < rows.length; i++)
			_deselect(rows[i]);
	}

	private void _deselect(int row)
	{
		_fire(GridEvent.ROW_DESELECTING, row);
		m_rows.remove(Integer.valueOf(row));
		_fire(GridEvent.ROW_DESELECTED, row);
	}

	private void _fire(int id, int row)
	{
		if (m_grid != null)
			m_grid._fireRowEvent(id, row);
	}

	/** A click or key on a row: plain, with control (toggle) or shift (range). */
	void _select(int row, boolean toggle, boolean range)
	{
		if (_isMultiple() && toggle)
		{
			setRowSelected(row, !isRowSelected(row));
			return;
		}
		if (_isMultiple() && range && m_anchor >= 0)
		{
			int anchor = m_anchor;
			int from = Math.min(anchor, row);
			int to = Math.max(anchor, row);
			int[] rows = _rows();
			for (int i = 0; i < rows.length; i++)
				if (rows[i] < from || rows[i] > to)
					_deselect(rows[i]);
			for (int r = from; r <= to; r++)
				setRowSelected(r, true);
			m_anchor = anchor;
			return;
		}
		int[] rows = _rows();
		for (int i = 0; i < rows.length; i++)
			if (rows[i] != row)
				_deselect(rows[i]);
		setRowSelected(row, true);
	}

	/** Shifts the selected rows after rows were inserted. */
	void _rowsAdded(int start, int count)
	{
		TreeSet moved = new TreeSet();
		for (Object o : m_rows)
		{
			int r = ((Integer) o).intValue();
			moved.add(Integer.valueOf((r >= start) ? r + count : r));
		}
		m_rows.clear();
		m_rows.addAll(moved);
	}

	/** Drops the removed rows from the selection and shifts the ones after them. */
	void _rowsRemoved(int start, int count)
	{
		TreeSet moved = new TreeSet();
		for (Object o : m_rows)
		{
			int r = ((Integer) o).intValue();
			if (r < start)
				moved.add(Integer.valueOf(r));
			else if (r >= start + count)
				moved.add(Integer.valueOf(r - count));
		}
		m_rows.clear();
		m_rows.addAll(moved);
		if (m_anchor >= start)
			m_anchor = -1;
	}
}
