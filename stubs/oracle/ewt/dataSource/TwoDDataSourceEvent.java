/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dataSource.TwoDDataSourceEvent (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dataSource;

import java.util.EventObject;

/**
 * Says which rows, columns or cells of a TwoDDataSource changed.
 */
public class TwoDDataSourceEvent extends EventObject
{
	/** Rows were added. */
	public static final int ROWS_ADDED = 2004;
	/** Rows were removed. */
	public static final int ROWS_REMOVED = 2005;
	/** Rows changed. */
	public static final int ROWS_INVALIDATED = 2006;
	/** Cells changed. */
	public static final int CELLS_INVALIDATED = 2007;
	/** Columns were added. */
	public static final int COLUMNS_ADDED = 2008;
	/** Columns were removed. */
	public static final int COLUMNS_REMOVED = 2009;
	/** Columns changed. */
	public static final int COLUMNS_INVALIDATED = 2010;

	private final int m_id;
	private final int m_columnStart;
	private final int m_columnCount;
	private final int m_rowStart;
	private final int m_rowCount;

	/**
	 * Creates an event about a range of rows (all columns).
	 */
	public TwoDDataSourceEvent(Object source, int id, int rowStart, int rowCount)
	{
		this(source, id, 0, -1, rowStart, rowCount);
	}

	/**
	 * Creates an event about a block of cells.
	 */
	public TwoDDataSourceEvent(Object source, int id, int columnStart, int columnCount,
		int rowStart, int rowCount)
	{
		super(source);
		m_id = id;
		m_columnStart = columnStart;
		m_columnCount = columnCount;
		m_rowStart = rowStart;
		m_rowCount = rowCount;
	}

	/** Returns the kind of change. */
	public int getID()
	{
		return m_id;
	}

	/** Returns the first row concerned. */
	public int getRowStartIndex()
	{
		return m_rowStart;
	}

	/** Returns the number of rows concerned. */
	public int getRowCount()
	{
		return m_rowCount;
	}

	/** Returns the first column concerned. */
	public int getColumnStartIndex()
	{
		return m_columnStart;
	}

	/** Returns the number of columns concerned (-1: all). */
	public int getColumnCount()
	{
		return m_columnCount;
	}
}
