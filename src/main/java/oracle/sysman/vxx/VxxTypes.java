package oracle.sysman.vxx;

/**
 * Console type names of targets and objects ("oracle_sysman_database", "oracle_sysman_table"...)
 * and of the tree folders that hold them: the folder of all objects of a type is the type's
 * container type (name + "_container"), a storage folder under a tablespace is name +
 * "_storage", and the view-by-object folder under a schema is name + "_viewbyobject".
 */
public class VxxTypes
{
	/** Suffix of a container type. */
	public static final String CONTAINER_SUFFIX = "_container";
	/** Suffix of a storage folder type. */
	public static final String STORAGE_SUFFIX = "_storage";
	/** Suffix of a view-by-object folder type. */
	public static final String VIEW_BY_OBJECT_SUFFIX = "_viewbyobject";

	/** Key (in the Vto bundle) of the title shown when an object is to be created without a target. */
	public static final String CMNSTR_ERRHNDL_CREATE_OBJ_NEEDTARGET = "CMNSTR_ERRHNDL_CREATE_OBJ_NEEDTARGET";
	/** Key (in the Vto bundle) of the text shown when an object is to be created without a target. */
	public static final String CMNSTR_ERRHNDL_CREATE_OBJ_NEEDTARGET_MSG = "CMNSTR_ERRHNDL_CREATE_OBJ_NEEDTARGET_MSG";

	/**
	 * Only the display-name fallback uses this; it is cut from the front of the type name before
	 * words are made.
	 */
	private static final String PREFIX = "oracle_sysman_";
	/**
	 * getInstanceType removes only the first suffix in this list that matches, and removes it
	 * once, so "x_storage_container" gives "x_storage".
	 */
	private static final String[] SUFFIXES = { CONTAINER_SUFFIX, STORAGE_SUFFIX, VIEW_BY_OBJECT_SUFFIX };

	/** Target types and their display names. */
	private static final String[][] TARGET_NAMES = {
		{ "oracle_sysman_database", "Database" },
		{ "oracle_sysman_node", "Node" },
		{ "oracle_sysman_listener", "Listener" },
		{ "oracle_sysman_cmanager", "Connection Manager" },
		{ "oracle_sysman_webserver", "Web Server" },
		{ "oracle_sysman_ops", "Parallel Server" },
		{ "oracle_sysman_opsinst", "Parallel Server Instance" },
		{ "oracle_sysman_group", "Group" },
		{ "oracle_sysman_directory", "Directory Server" } };

	private VxxTypes()
	{
	}

	/**
	 * Returns the type of the folder that holds all objects of a type.
	 */
	public static String getContainerType(String type)
	{
		// A container type comes back as it is, so calling this twice never gives
		// "_container_container".
		return isContainerType(type) ? type : type + CONTAINER_SUFFIX;
	}

	/**
	 * Tells whether a type is a container type.
	 */
	public static boolean isContainerType(String type)
	{
		return type != null && type.endsWith(CONTAINER_SUFFIX);
	}

	/**
	 * Returns the object type of a folder type (the type itself when it is not a folder type).
	 */
	public static String getInstanceType(String type)
	{
		if (type == null)
			return null;
		// At most one suffix is removed. Types that end in none of them come back unchanged.
		for (int i = 0; i < SUFFIXES.length; i++)
		{
			if (type.endsWith(SUFFIXES[i]))
				return type.substring(0, type.length() - SUFFIXES[i].length());
		}
		return type;
	}

	/**
	 * Returns the type of the storage folder of a type under a tablespace.
	 */
	public static String getStorageFolder(String type)
	{
		// Because the folder suffix is removed first, "oracle_sysman_table_container" gives
		// "oracle_sysman_table_storage", not a suffix on top of a suffix.
		return getInstanceType(type) + STORAGE_SUFFIX;
	}

	/**
	 * Returns the type of the view-by-object folder of a type under a schema.
	 */
	public static String getViewByObjectType(String type)
	{
		return getInstanceType(type) + VIEW_BY_OBJECT_SUFFIX;
	}

	/**
	 * Tells whether two types name the same kind of object (a folder type and its object type
	 * do).
	 */
	public static boolean isEquivalentType(String type1, String type2)
	{
		// Two nulls are equivalent. A null and a non-null type never are.
		if (type1 == null || type2 == null)
			return type1 == type2;
		return getInstanceType(type1).equals(getInstanceType(type2));
	}

	/**
	 * Returns the name users see for a type: the display name the type tables give it, else a
	 * name made from the type name ("oracle_sysman_queueTable" gives "Queue Table"); null for
	 * null.
	 */
	public static String getUserVisibleTypeName(String type)
	{
		if (type == null)
			return null;
		String instance = getInstanceType(type);
		for (int i = 0; i < TARGET_NAMES.length; i++)
		{
			if (TARGET_NAMES[i][0].equals(instance))
				return TARGET_NAMES[i][1];
		}
		// The type-index table is asked only after the target table, so a target type keeps its
		// name from TARGET_NAMES.
		int index = VxxTypeConstants.emTypeStringToTypeIndex(instance);
		if (index >= 0)
			return VxxTypeConstants.typeIndextoDisplayName(index);
		// Words are made from the rest of the name: '_' becomes a space and an upper-case letter
		// starts a new word. So "queueTable" gives "Queue Table" and "index_partition" gives
		// "Index Partition".
		String name = instance.startsWith(PREFIX) ? instance.substring(PREFIX.length()) : instance;
		StringBuffer buf = new StringBuffer();
		boolean upper = true;
		for (int i = 0; i < name.length(); i++)
		{
			char c = name.charAt(i);
			if (c == '_')
			{
				buf.append(' ');
				upper = true;
				continue;
			}
			// No space is added at the start or right after '_', so no double spaces appear.
			if (Character.isUpperCase(c) && buf.length() > 0 && buf.charAt(buf.length() - 1) != ' ')
				buf.append(' ');
			buf.append(upper ? Character.toUpperCase(c) : c);
			upper = false;
		}
		return buf.toString();
	}
}
