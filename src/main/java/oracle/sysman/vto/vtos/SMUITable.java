package oracle.sysman.vto.vtos;

/**
 * A table (or view) of the summary-management model: its name, schema and columns.
 */
public abstract class SMUITable
{
	/**
	 * The table's name.
	 */
	public abstract String getName();

	/**
	 * The schema owning the table.
	 */
	public abstract SMUISchema getSchema();

	/**
	 * The number of columns of the table.
	 */
	public abstract int getColumnCount();

	/**
	 * The column at the index (0 .. getColumnCount() - 1).
	 */
	public abstract SMUIColumn getColumn(int index);
}
