/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.table.RowSelectEvent (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.table;

/**
 * A row selection event of a SpreadTable, as RowSelectAdapter hands it on.
 */
public class RowSelectEvent extends TableEvent
{
	/**
	 * Creates the event about the row.
	 */
	public RowSelectEvent(Object source, int id, int column, int row)
	{
		super(source, id, column, row);
	}
}
