/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.GridEvent (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import java.awt.AWTEvent;

/**
 * An event about a cell or row of a Grid.
 */
public class GridEvent extends AWTEvent
{
	/** A row is about to be selected. */
	public static final int ROW_SELECTING = 1901;
	/** A row was selected. */
	public static final int ROW_SELECTED = 1902;
	/** A row is about to be deselected. */
	public static final int ROW_DESELECTING = 1903;
	/** A row was deselected. */
	public static final int ROW_DESELECTED = 1904;

	private final int m_column;
	private final int m_row;

	/**
	 * Creates an event about a cell.
	 */
	public GridEvent(Object source, int id, int column, int row)
	{
		super(source, id);
		m_column = column;
		m_row = row;
	}

	/** Returns the column concerned. */
	public int getColumn()
	{
		return m_column;
	}

	/** Returns the row concerned. */
	public int getRow()
	{
		return m_row;
	}
}
