package oracle.sysman.vto.vtos;

import java.util.Locale;

/**
 * A database of the summary-management model: its name and the schemas it holds.
 */
public abstract class SMUIDatabase
{
	/**
	 * The database's name.
	 */
	public abstract String getName();

	/**
	 * The name to show for the database in the locale.
	 */
	public abstract String getDisplayName(Locale locale);

	/**
	 * The number of schemas of the database.
	 */
	public abstract int getSchemaCount();

	/**
	 * The schema at the index (0 .. getSchemaCount() - 1).
	 */
	public abstract SMUISchema getSchema(int index);

	/**
	 * The name of the schema at the index.
	 */
	public abstract String getSchemaName(int index);

	/**
	 * The name to show for the schema at the index, in the locale.
	 */
	public abstract String getSchemaDisplayName(int index, Locale locale);
}
