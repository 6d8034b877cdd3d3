package oracle.sysman.vto.vtos;

/**
 * A hierarchy of a dimension: a chain of its levels, each one the child of the next.
 */
public abstract class SMUIHierarchy
{
	/**
	 * The hierarchy's name.
	 */
	public abstract String getName();

	/**
	 * The name shown for the hierarchy.
	 */
	public abstract String getDisplayName();

	/**
	 * The description, or null.
	 */
	public abstract String getDescription();

	/**
	 * The number of levels in the chain.
	 */
	public abstract int getLevelCount();

	/**
	 * The level at the position in the chain: 0 is the lowest (child) level.
	 */
	public abstract SMUILevel getLevel(int index);
}
