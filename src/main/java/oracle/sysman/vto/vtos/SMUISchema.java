package oracle.sysman.vto.vtos;

import java.util.Locale;

/**
 * A schema of the summary-management model: its name, its database and the dimensions it owns.
 */
public abstract class SMUISchema
{
	/**
	 * The schema's (user's) name.
	 */
	public abstract String getName();

	/**
	 * The name to show for the schema in the locale.
	 */
	public abstract String getDisplayName(Locale locale);

	/**
	 * The database the schema belongs to.
	 */
	public abstract SMUIDatabase getDatabase();

	/**
	 * The number of dimensions the schema owns.
	 */
	public abstract int getDimensionCount();

	/**
	 * The dimension at the index (0 .. getDimensionCount() - 1).
	 */
	public abstract SMUIDimension getDimension(int index);

	/**
	 * The number of tables the schema owns.
	 */
	public abstract int getTableCount();

	/**
	 * The table at the index (0 .. getTableCount() - 1).
	 */
	public abstract SMUITable getTable(int index);
}
