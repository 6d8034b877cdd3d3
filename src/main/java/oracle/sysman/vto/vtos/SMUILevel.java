package oracle.sysman.vto.vtos;

/**
 * A level of a dimension: its name and the key columns (all of one table) that identify its
 * members.
 */
public abstract class SMUILevel
{
	/**
	 * The level's name.
	 */
	public abstract String getName();

	/**
	 * The name shown for the level.
	 */
	public abstract String getDisplayName();

	/**
	 * The description, or null.
	 */
	public abstract String getDescription();

	/**
	 * The number of key columns.
	 */
	public abstract int getColumnCount();

	/**
	 * The key column at the index (0 .. getColumnCount() - 1).
	 */
	public abstract SMUIColumn getColumn(int index);
}
