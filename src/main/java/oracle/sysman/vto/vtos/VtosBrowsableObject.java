package oracle.sysman.vto.vtos;

/**
 * A schema object whose rows the data browser shows: a table (which may also be changed) or a
 * view. The names and datatypes of its columns come from its server object.
 */
public interface VtosBrowsableObject
{
	/** True for a table, whose rows may be inserted, updated and deleted. */
	public boolean isTable();

	/** The names of the columns, or null when they can't be read. */
	public String[] getColumnNames();

	/** The datatypes of the columns, as the dictionary names them. */
	public String[] getColumnDatatypes();

	/** The names the columns are shown with, or null for their own names. */
	public String[] getDisplayNames();
}
