/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.ComplexAppearanceManager (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import java.util.HashMap;

import oracle.ewt.graphics.Appearance;

/**
 * Appearances per cell, per row and per column: a cell's own wins over its row's, which wins
 * over its column's.
 */
public class ComplexAppearanceManager implements AppearanceManager
{
	private final HashMap m_cells = new HashMap();
	private final HashMap m_rows = new HashMap();
	private final HashMap m_columns = new HashMap();

	/** Creates a manager with no appearances. */
	public ComplexAppearanceManager()
	{
	}

	/** Sets the appearance of a cell (null: none). */
	public void setCellAppearance(int column, int row, Appearance appearance)
	{
		m_cells.put(new Cell(column, row), appearance);
	}

	/** Returns the appearance set for a cell, or null. */
	public Appearance getCellAppearance(int column, int row)
	{
		return (Appearance) m_cells.get(new Cell(column, row));
	}

	/** Sets the appearance of a row (null: none). */
	public void setRowAppearance(int row, Appearance appearance)
	{
		m_rows.put(Integer.valueOf(row), appearance);
	}

	/** Returns the appearance set for a row, or null. */
	public Appearance getRowAppearance(int row)
	{
		return (Appearance) m_rows.get(Integer.valueOf(row));
	}

	/** Sets the appearance of a column (null: none). */
	public void setColumnAppearance(int column, Appearance appearance)
	{
		m_columns.put(Integer.valueOf(column), appearance);
	}

	/** Returns the appearance of a column, made with defaults on first use. */
	public Appearance getColumnAppearance(int column)
	{
		Appearance a = (Appearance) m_columns.get(Integer.valueOf(column));
		if (a == null)
		{
			a = new Appearance();
			m_columns.put(Integer.valueOf(column), a);
		}
		return a;
	}

	/** Returns the cell's, else the row's, else the column's appearance. */
	public Appearance getCellPaintingAppearance(int column, int row)
	{
		Appearance a = getCellAppearance(column, row);
		if (a == null)
			a = getRowAppearance(row);
		if (a == null)
			a = (Appearance) m_columns.get(Integer.valueOf(column));
		return a;
	}
}
