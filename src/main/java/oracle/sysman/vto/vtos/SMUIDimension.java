package oracle.sysman.vto.vtos;

/**
 * A dimension of the summary-management model: its names and display settings, its type, and its
 * levels, hierarchies and attributes.
 */
public abstract class SMUIDimension
{
	/**
	 * A general dimension.
	 */
	public static final int TYPE_NORMAL = 0;

	/**
	 * A time dimension.
	 */
	public static final int TYPE_TIME = 1;

	/**
	 * The dimension's name.
	 */
	public abstract String getName();

	/**
	 * The name shown for the dimension.
	 */
	public abstract String getDisplayName();

	/**
	 * The plural of the display name.
	 */
	public abstract String getPluralName();

	/**
	 * The description, or null.
	 */
	public abstract String getDescription();

	/**
	 * The schema owning the dimension.
	 */
	public abstract SMUISchema getSchema();

	/**
	 * TYPE_NORMAL or TYPE_TIME.
	 */
	public abstract int getType();

	/**
	 * The name of the hierarchy shown first, or null.
	 */
	public abstract String getDefaultDisplayHierarchy();

	/**
	 * The first sort order of the members shown, or null.
	 */
	public abstract String getPrimaryDisplaySortOrder();

	/**
	 * The second sort order of the members shown, or null.
	 */
	public abstract String getSecondaryDisplaySortOrder();

	/**
	 * The number of levels.
	 */
	public abstract int getLevelCount();

	/**
	 * The level at the index (0 .. getLevelCount() - 1).
	 */
	public abstract SMUILevel getLevel(int index);

	/**
	 * The number of hierarchies.
	 */
	public abstract int getHierarchyCount();

	/**
	 * The hierarchy at the index (0 .. getHierarchyCount() - 1).
	 */
	public abstract SMUIHierarchy getHierarchy(int index);

	/**
	 * The number of attributes.
	 */
	public abstract int getDimAttributeCount();

	/**
	 * The attribute at the index (0 .. getDimAttributeCount() - 1).
	 */
	public abstract SMUIDimAttribute getDimAttribute(int index);
}
