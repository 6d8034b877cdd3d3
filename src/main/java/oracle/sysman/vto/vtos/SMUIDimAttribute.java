package oracle.sysman.vto.vtos;

/**
 * An attribute of a dimension: columns that a level's key determines.
 */
public abstract class SMUIDimAttribute
{
	/**
	 * The attribute's name.
	 */
	public abstract String getName();

	/**
	 * The name shown for the attribute.
	 */
	public abstract String getDisplayName();

	/**
	 * The description, or null.
	 */
	public abstract String getDescription();

	/**
	 * The level whose key determines the attribute, or null while no level is given.
	 */
	public abstract SMUILevel getLevel();

	/**
	 * The number of determined columns.
	 */
	public abstract int getColumnCount();

	/**
	 * The determined column at the index (0 .. getColumnCount() - 1).
	 */
	public abstract SMUIColumn getColumn(int index);
}
