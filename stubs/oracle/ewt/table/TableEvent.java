/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.table.TableEvent (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.table;

import oracle.ewt.grid.GridEvent;

/**
 * An event about a cell, row or column of a SpreadTable (its source is the table).
 */
public class TableEvent extends GridEvent
{
	/** A cell's edited value is about to be stored. */
	public static final int CELL_EDITING = 2017;
	/** A cell's edited value was stored. */
	public static final int CELL_EDITED = 2018;
	/** A column is about to be selected. */
	public static final int COLUMN_SELECTING = 2203;
	/** A column was selected. */
	public static final int COLUMN_SELECTED = 2204;
	/** A column is about to be deselected. */
	public static final int COLUMN_DESELECTING = 2205;
	/** A column was deselected. */
	public static final int COLUMN_DESELECTED = 2206;
	/** A column is being resized. */
	public static final int COLUMN_RESIZING = 2207;
	/** A column was resized. */
	public static final int COLUMN_RESIZED = 2208;
	/** A row is being resized. */
	public static final int ROW_RESIZING = 2209;
	/** A row was resized. */
	public static final int ROW_RESIZED = 2210;

	/**
	 * Creates an event about a cell (column or row -1 when not concerned).
	 */
	public TableEvent(Object source, int id, int column, int row)
	{
		super(source, id, column, row);
	}
}
