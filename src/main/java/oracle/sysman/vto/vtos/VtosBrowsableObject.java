package oracle.sysman.vto.vtos;

/**
 * A schema object whose rows the data browser shows: a table or a view, with its columns.
 */
public interface VtosBrowsableObject
{
	/**
	 * True for a table (rows can be changed), false for a view.
	 */
	public boolean isTable();

	/**
	 * The names of the columns, or null if the object could not give them.
	 */
	public String[] getColumnNames();

	/**
	 * The datatypes of the columns, in the order of the names.
	 */
	public String[] getColumnDatatypes();

	/**
	 * The names the grid shows over the columns, or null for the column names.
	 */
	public String[] getDisplayNames();
}
