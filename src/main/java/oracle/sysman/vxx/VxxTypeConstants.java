package oracle.sysman.vxx;

/**
 * The object types the console knows, by type index (0 to {@link #TYPE_COUNT} - 1): each has a
 * database name (as the data dictionary's object_type writes it, such as "PACKAGE BODY"), a
 * console type name (such as "oracle_sysman_packageBody", see <code>VxxTypes</code>), a display
 * name and its plural, and, where the console has them, the class of its client object, the class
 * of its menu factory and the server class name its entries carry. An index with no type gives
 * null names.
 */
public class VxxTypeConstants
{
	/** Number of type indexes. */
	public static final int TYPE_COUNT = 148;

	/**
	 * Column positions within each TYPES row. NAME holds the type index as decimal text, which
	 * row() and the name lookups parse back to an int.
	 */
	private static final int NAME = 0;
	private static final int DB_NAME = 1;
	private static final int VXX_NAME = 2;
	private static final int DISPLAY = 3;
	private static final int PLURAL = 4;
	private static final int VTO_CLASS = 5;
	private static final int MENU_FACTORY = 6;
	private static final int CLASS_NAME = 7;

	/** index, database name, console name, display name, plural, client class, menu factory, class name */
	private static final String[][] TYPES =
	{
		{ "0", "CLUSTER", "oracle_sysman_cluster", "Cluster", "Clusters", "oracle.sysman.vto.vtos.VtosCluster", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "1", "DATABASE LINK", "oracle_sysman_dblink", "Database Link", "Database Links", "oracle.sysman.vto.vtos.VtosDBLink", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "2", "DATAFILE", "oracle_sysman_datafile", "Datafile", "Datafiles", "oracle.sysman.vto.vtog.VtogDatafile", "oracle.sysman.vtt.vttg.StorageMenuFactory", null },
		{ "3", "FUNCTION", "oracle_sysman_function", "Function", "Functions", "oracle.sysman.vto.vtos.VtosFunction", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "4", "INDEX", "oracle_sysman_index", "Index", "Indexes", "oracle.sysman.vto.vtos.VtosIndex", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "5", "PACKAGE", "oracle_sysman_package", "Package", "Packages", "oracle.sysman.vto.vtos.VtosPackage", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "6", "PACKAGE BODY", "oracle_sysman_packageBody", "Package Body", "Package Bodies", "oracle.sysman.vto.vtos.VtosPackageBody", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "7", "PROCEDURE", "oracle_sysman_procedure", "Procedure", "Procedures", "oracle.sysman.vto.vtos.VtosProcedure", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "8", "PROFILE", "oracle_sysman_profile", "Profile", "Profiles", "oracle.sysman.vto.vtoy.VtoyProfile", "oracle.sysman.vtt.vtty.SecurityMenuFactory", null },
		{ "9", "ROLE", "oracle_sysman_role", "Role", "Roles", "oracle.sysman.vto.vtoy.VtoyRole", "oracle.sysman.vtt.vtty.SecurityMenuFactory", null },
		{ "10", "ROLLBACK SEGMENT", "oracle_sysman_rollbackSegment", "Rollback Segment", "Rollback Segments", "oracle.sysman.vto.vtog.VtogRollbackSegment", "oracle.sysman.vtt.vttg.StorageMenuFactory", null },
		{ "11", "SEQUENCE", "oracle_sysman_sequence", "Sequence", "Sequences", "oracle.sysman.vto.vtos.VtosSequence", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "12", "SYNONYM", "oracle_sysman_synonym", "Synonym", "Synonyms", "oracle.sysman.vto.vtos.VtosSynonym", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "13", "TABLE", "oracle_sysman_table", "Table", "Tables", "oracle.sysman.vto.vtos.VtosTable", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "14", "TABLESPACE", "oracle_sysman_tablespace", "Tablespace", "Tablespaces", "oracle.sysman.vto.vtog.VtogTablespace", "oracle.sysman.vtt.vttg.StorageMenuFactory", null },
		{ "15", "TRIGGER", "oracle_sysman_trigger", "Trigger", "Triggers", "oracle.sysman.vto.vtos.VtosTrigger", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "16", "USER", "oracle_sysman_user", "User", "Users", "oracle.sysman.vto.vtoy.VtoyUser", "oracle.sysman.vtt.vtty.SecurityMenuFactory", null },
		{ "17", "VIEW", "oracle_sysman_view", "View", "Views", "oracle.sysman.vto.vtos.VtosView", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "18", "PARTITION", "oracle_sysman_partition", "Partition", "Partitions", null, "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "19", "SCHEMA OBJECT", "oracle_sysman_schema_object", "Schema Object", "Schema Objects", null, null, null },
		{ "20", "SCHEMA", "oracle_sysman_schema", "Schema", "Schemas", null, null, null },
		{ "21", "SESSION", "oracle_sysman_session", "Session", "Sessions", "oracle.sysman.vto.vtoi.VtoiSession", "oracle.sysman.vtt.vtti.InstanceMenuFactory", null },
		{ "24", "STORED CONFIGURATION", "oracle_sysman_stored_config", "Stored Configuration", "Stored Configurations", "oracle.sysman.vto.vtoi.VtoiInitParamStoConfig", "oracle.sysman.vtt.vtti.InstanceMenuFactory", null },
		{ "25", "INITIALIZATION PARAMETERS", "oracle_sysman_init_params", "Initialization Parameters", "Initialization Parameters", "oracle.sysman.vto.vtoi.VtoiInitParamCurConfig", null, null },
		{ "26", "QUEUE TABLE", "oracle_sysman_queueTable", "Queue Table", "Queue Tables", "oracle.sysman.vto.vtos.VtosQueueTable", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "27", "QUEUE", "oracle_sysman_queue", "Queue", "Queues", "oracle.sysman.vto.vtos.VtosQueue", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "28", "ARRAY TYPE", "oracle_sysman_arrayType", "Array Type", "Array Types", "oracle.sysman.vto.vtos.VtosArrayType", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "29", "TABLE TYPE", "oracle_sysman_tableType", "Table Type", "Table Types", "oracle.sysman.vto.vtos.VtosTableType", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "30", "OBJECT TYPE", "oracle_sysman_objectType", "Object Type", "Object Types", "oracle.sysman.vto.vtos.VtosObjectType", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "31", "REFRESH GROUP", "oracle_sysman_refreshGroup", "Refresh Group", "Refresh Groups", "oracle.sysman.vto.vtol.VtolRefreshGroup", "oracle.sysman.vtt.vttl.ReplicatMenuFactory", null },
		{ "32", "SNAPSHOT", "oracle_sysman_snapshot", "Snapshot", "Snapshots", "oracle.sysman.vto.vtol.VtolOneSnapshotItem", "oracle.sysman.vtt.vttl.ReplicatMenuFactory", null },
		{ "33", "SNAPSHOT LOG", "oracle_sysman_snapshotLog", "Snapshot Log", "Snapshot Logs", "oracle.sysman.vto.vtol.VtolSnapshotLog", "oracle.sysman.vtt.vttl.ReplicatMenuFactory", null },
		{ "36", "INDEX PARTITION", "oracle_sysman_index_partition", "Index Partition", "Index Partitions", "oracle.sysman.vto.vtos.VtosOneIndexPartition", null, null },
		{ "37", "TABLE PARTITION", "oracle_sysman_table_partition", "Table Partition", "Table Partitions", "oracle.sysman.vto.vtos.VtosOneTablePartition", null, null },
		{ "38", "OBJECT PRIVILEGE", "oracle_sysman_objpriv", "Object Privilege", "Object Privileges", null, "oracle.sysman.vtt.vtty.SecurityMenuFactory", null },
		{ "39", "SYSTEM PRIVILEGE", "oracle_sysman_syspriv", "System Privilege", "System Privileges", null, "oracle.sysman.vtt.vtty.SecurityMenuFactory", null },
		{ "56", "JAVA SOURCE", "oracle_sysman_java_source", "Java Source", "Java Sources", "oracle.sysman.vto.vtos.VtosJavaSource", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "57", "JAVA CLASS", "oracle_sysman_javaclass", "Java Class", "Java Classes", null, "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "71", "ARCHIVED LOG", "oracle_sysman_archivelog", "Archived Log", "Archived Logs", "oracle.sysman.vto.vtog.VtogArchiveLog", "oracle.sysman.vtt.vttg.StorageMenuFactory", null },
		{ "78", "DIMENSION", "oracle_sysman_dimension", "Dimension", "Dimensions", "oracle.sysman.vto.vtos.VtosDimension", "oracle.sysman.vtt.vtts.SchemaMenuFactory", null },
		{ "104", "MEASURE FOLDER", "oracle_sysman_folder", "Measure Folder", "Measure Folders", "oracle.sysman.vto.olap.VtoFolder", "oracle.sysman.vt.olap.OlapNMenuFactory", null },
		{ "105", "CUBE", "oracle_sysman_cube", "Cube", "Cubes", "oracle.sysman.vto.olap.VtoCube", "oracle.sysman.vt.olap.OlapNMenuFactory", null },
		{ "107", "JSERVER SESSION", "oracle_sysman_jserver_session", "JServer Session", "JServer Sessions", "oracle.sysman.vto.jserver.JServerCtxGUI", null, null },
		{ "108", "JSERVER CONTEXT", "oracle_sysman_jserver_ctx", "Context", "Contexts", "oracle.sysman.vto.jserver.JServerCtxGUI", "oracle.sysman.vtt.jserver.JServerMenuFactory", "oracle.aurora.jndi.sess_iiop.SessionCtx" },
		{ "109", "PUBLISHED OBJECT", "oracle_sysman_jserver_obj", "Published Object", "Published Objects", "oracle.sysman.vto.jserver.JServerCorbaObjectGUI", "oracle.sysman.vtt.jserver.JServerMenuFactory", "oracle.aurora.AuroraPublishing.PublishedObject" },
		{ "110", "MASTER GROUP", "oracle_sysman_repgroup", "Master Group", "Master Groups", "oracle.sysman.vto.vtol.repmgr.VtolMasterGroup", null, null },
		{ "111", "DEPLOYMENT TEMPLATE", "oracle_sysman_template", "Deployment Template", "Deployment Templates", "oracle.sysman.vto.vtol.repmgr.VtolTemplate", null, null },
		{ "112", "SNAPSHOT GROUP", "oracle_sysman_snapshotGroup", "Snapshot Group", "Snapshot Groups", "oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroup", null, null },
		{ "113", "CACHE INSTANCE", "oracle_sysman_icache", "Cache Instance", "Cache Instances", null, "oracle.sysman.vtt.vttIcache.VttIcacheIntegratedMenuFactory", null },
		{ "130", "STANDBY CONFIGURATIONS", "oracle_sysman_hotstandby_folder", "Standby Configurations", "Standby Configurations", null, "oracle.sysman.vt.standby.StandbyMenuFactory", null },
		{ "131", "STANDBY CONFIGURATION", "oracle_sysman_hotstandby_config", "Configuration", "Configurations", "oracle.sysman.vto.standby.Config", "oracle.sysman.vt.standby.StandbyMenuFactory", null },
		{ "132", "STANDBY SITE", "oracle_sysman_hotstandby_site", "Site", "Sites", "oracle.sysman.vto.standby.Site", "oracle.sysman.vt.standby.StandbyMenuFactory", null },
		{ "133", "STANDBY RESOURCE", "oracle_sysman_hotstandby_resource", "Resource", "Resources", "oracle.sysman.vto.standby.GenResource", "oracle.sysman.vt.standby.StandbyMenuFactory", null },
		{ "134", "STANDBY DATABASE RESOURCE", "oracle_sysman_hotstandby_dbresource", "Database Resource", "Database Resources", "oracle.sysman.vto.standby.DBResource", "oracle.sysman.vt.standby.StandbyMenuFactory", null },
		{ "135", "IAS TEMPLATE", "oracle_sysman_ias_template", "Cache Template", "Cache Templates", "oracle.sysman.vto.vtol.repmgr.VtolIasTemplate", null, null },
		{ "136", "INSTANTIATED IAS TEMPLATE", "oracle_sysman_inst_ias_template", "Instantiated Cache Template", "Instantiated Cache Templates", "oracle.sysman.vto.vtol.repmgr.VtolInstIasTemplate", null, null },
		{ "146", "LOCK", "oracle_sysman_locks", "Lock", "Locks", null, "oracle.sysman.vtt.vtti.InstanceMenuFactory", null },
	};

	/** Schema object types. */
	private static final int[] SCHEMA_TYPES = { 0, 1, 3, 4, 5, 6, 7, 11, 12, 13, 15, 17, 18, 19, 26, 28, 29, 30, 31, 32, 33, 36, 37, 56, 57, 78 };
	/** Security types. */
	private static final int[] SECURITY_TYPES = { 8, 9, 16, 38, 39 };
	/** Storage types. */
	private static final int[] STORAGE_TYPES = { 2, 10, 14, 71 };
	/** Instance types. */
	private static final int[] INSTANCE_TYPES = { 21, 24, 25, 146 };
	/** Java server types. */
	private static final int[] JSERVER_TYPES = { 107, 108, 109 };
	/** Standby configuration types. */
	private static final int[] STANDBY_TYPES = { 130, 131, 132, 133, 134 };
	/** Multidimensional (OLAP) types. */
	private static final int[] OLAP_TYPES = { 78, 104, 105 };
	/** Version workspace types. */
	private static final int[] VERWKSPC_TYPES = { 122, 123 };
	/** Types created with a wizard. */
	private static final int[] WIZARD_TYPES = { 13, 78 };
	/** Types whose objects are parts of another one (partitions), created with it. */
	private static final int[] PART_TYPES = { 36, 37 };
	/** Types whose client class makes no new object (no (session, server) constructor, see VtoCreateParameter). */
	private static final int[] NOT_CREATED_TYPES = { 2, 31, 32, 33, 71 };
	/** Types whose objects cannot be created like another, nor removed, from the console. */
	private static final int[] NO_CREATE_LIKE_TYPES = { 2, 18, 36, 37, 38, 39, 71 };

	/**
	 * Built on first use by row(). Slot k holds the TYPES row whose NAME is k, and indexes with no
	 * row (22, 23, 34, 40 to 55 and others) stay null.
	 */
	private static String[][] s_byIndex = null;

	private VxxTypeConstants()
	{
	}

	/**
	 * Synchronized so that concurrent first callers build the table once and none sees it half
	 * filled.
	 */
	private static synchronized String[] row(int index)
	{
		if (s_byIndex == null)
		{
			s_byIndex = new String[TYPE_COUNT][];
			for (int i = 0; i < TYPES.length; i++)
				s_byIndex[Integer.parseInt(TYPES[i][NAME])] = TYPES[i];
		}
		// Negative, too large and gap indexes all give null, which field() passes on as a null
		// name.
		return (index < 0 || index >= TYPE_COUNT) ? null : s_byIndex[index];
	}

	private static String field(int index, int field)
	{
		String[] r = row(index);
		return (r == null) ? null : r[field];
	}

	private static boolean in(int[] set, int index)
	{
		// Linear scan. The sets hold at most 26 entries and need not be sorted.
		for (int i = 0; i < set.length; i++)
			if (set[i] == index)
				return true;
		return false;
	}

	/**
	 * Returns the database name of a type ("TABLE", "PACKAGE BODY"...), or null.
	 */
	public static String typeIndextoName(int index)
	{
		return field(index, DB_NAME);
	}

	/**
	 * Returns the console type name of a type ("oracle_sysman_table"...), or null.
	 */
	public static String typeIndextoVxxName(int index)
	{
		return field(index, VXX_NAME);
	}

	/**
	 * Returns the display name of a type, or "" for an index with no type.
	 */
	public static String typeIndextoDisplayName(int index)
	{
		String s = field(index, DISPLAY);
		return (s == null) ? "" : s;
	}

	/**
	 * Returns the plural display name of a type, or "" for an index with no type.
	 */
	public static String typeIndextoDisplayPluralName(int index)
	{
		String s = field(index, PLURAL);
		return (s == null) ? "" : s;
	}

	/**
	 * Returns the class of a type's client object, or null.
	 */
	public static String typeIndextoVtoClassName(int index)
	{
		return field(index, VTO_CLASS);
	}

	/**
	 * Returns the class of a type's menu factory, or null.
	 */
	public static String getMenuFactoryClassname(int index)
	{
		return field(index, MENU_FACTORY);
	}

	/**
	 * Returns the index of a type named by its database name or its console type name (in any
	 * case), or -1.
	 */
	public static int typeNameToIndex(String name)
	{
		if (name == null)
			return -1;
		// Scans TYPES in table order and parses the found row's NAME. For example, "package body"
		// and "ORACLE_SYSMAN_PACKAGEBODY" both give 6, while a display name such as "Package
		// Bodies" gives -1.
		for (int i = 0; i < TYPES.length; i++)
		{
			if (name.equalsIgnoreCase(TYPES[i][DB_NAME]) || name.equalsIgnoreCase(TYPES[i][VXX_NAME]))
				return Integer.parseInt(TYPES[i][NAME]);
		}
		return -1;
	}

	/**
	 * Returns the index of a type named by its console type name, or -1.
	 */
	public static int emTypeStringToTypeIndex(String vxxName)
	{
		if (vxxName == null)
			return -1;
		for (int i = 0; i < TYPES.length; i++)
		{
			// Exact, case-sensitive match on the console name only: "oracle_sysman_table" gives
			// 13, while "TABLE" and "ORACLE_SYSMAN_TABLE" give -1.
			if (vxxName.equals(TYPES[i][VXX_NAME]))
				return Integer.parseInt(TYPES[i][NAME]);
		}
		return -1;
	}

	/**
	 * Returns the database name of the type whose entries carry a server class name (such as a
	 * naming context's class); for a text that is already a type name, that name; else the text.
	 */
	public static String classNameToTypeName(String className)
	{
		if (className == null)
			return null;
		for (int i = 0; i < TYPES.length; i++)
		{
			// Only rows 108 and 109 carry a class name, and null entries never equal the text. For
			// example, "oracle.aurora.jndi.sess_iiop.SessionCtx" gives "JSERVER CONTEXT".
			if (className.equals(TYPES[i][CLASS_NAME]))
				return TYPES[i][DB_NAME];
		}
		// Otherwise a database or console name maps to its database name ("oracle_sysman_view"
		// gives "VIEW"), and any other text comes back unchanged.
		int index = typeNameToIndex(className);
		return (index < 0) ? className : typeIndextoName(index);
	}

	/** Whether a type is a schema object type. */
	public static boolean isSchemaType(int index)
	{
		// Index 20 (SCHEMA) and 25 (INITIALIZATION PARAMETERS) are not in this set, so they give
		// false.
		return in(SCHEMA_TYPES, index);
	}

	/** Whether a type is a security type (users, roles, profiles, privileges). */
	public static boolean isSecurityType(int index)
	{
		return in(SECURITY_TYPES, index);
	}

	/** Whether a type is a storage type (tablespaces, datafiles, rollback segments, logs). */
	public static boolean isStorageType(int index)
	{
		return in(STORAGE_TYPES, index);
	}

	/** Whether a type is a Java server type. */
	public static boolean isJServerType(int index)
	{
		return in(JSERVER_TYPES, index);
	}

	/** Whether a type is a standby configuration type. */
	public static boolean isStandbyType(int index)
	{
		return in(STANDBY_TYPES, index);
	}

	/** Whether a type is a multidimensional type. */
	public static boolean isOlapType(int index)
	{
		// 78 (DIMENSION) is in both SCHEMA_TYPES and OLAP_TYPES, so it counts as a schema type and
		// as an OLAP type.
		return in(OLAP_TYPES, index);
	}

	/** Whether a type is a version workspace type. */
	public static boolean isVerWkspcType(int index)
	{
		return in(VERWKSPC_TYPES, index);
	}

	/** Whether a list of objects of a type can be reported. */
	public static boolean isReportableType(int index)
	{
		// Instance types (21, 24, 25, 146) count here though they have no public predicate. Java
		// server and standby types always give false.
		return isSchemaType(index) || isSecurityType(index) || isStorageType(index) || in(INSTANCE_TYPES, index)
			|| isOlapType(index);
	}

	/** Whether a type's objects are created with a wizard. */
	public static boolean isWizardCreatable(int index)
	{
		return in(WIZARD_TYPES, index);
	}

	/** Whether a type's objects are created with a property sheet. */
	public static boolean isPropertySheetCreatable(int index)
	{
		// All five tests must pass. For example, 4 (INDEX) and 16 (USER) give true. These give
		// false: 13 and 78 (wizard), 36 and 37 (parts), 2, 31 to 33 and 71 (not created), and
		// types without a client class such as 18, 38 or 57. 21 (SESSION) fails the group test.
		return typeIndextoVtoClassName(index) != null && !isWizardCreatable(index) && !in(PART_TYPES, index)
			&& !in(NOT_CREATED_TYPES, index) && (isSchemaType(index) || isSecurityType(index) || isStorageType(index));
	}

	/** Whether an object of a type can be created like another. */
	public static boolean supportsCreateLike(int index)
	{
		// The three groups minus NO_CREATE_LIKE_TYPES. 13 (TABLE) gives true. 2, 18, 36, 37, 38,
		// 39 and 71 give false, as does every instance, Java server or standby type.
		return (isSchemaType(index) || isSecurityType(index) || isStorageType(index))
			&& !in(NO_CREATE_LIKE_TYPES, index);
	}

	/** Whether a type's objects can be removed. */
	public static boolean supportsRemove(int index)
	{
		// Same test as supportsCreateLike, so an index supports removal exactly when it supports
		// create-like.
		return (isSchemaType(index) || isSecurityType(index) || isStorageType(index))
			&& !in(NO_CREATE_LIKE_TYPES, index);
	}

	/** Whether the dependencies of a type's objects can be shown. */
	public static boolean supportsShowDependencies(int index)
	{
		// Only the 26 schema object types. Security and storage types give false.
		return isSchemaType(index);
	}

	/** Whether a type supports creating (any way). */
	public static boolean supportsCreateWizard(int index)
	{
		// Only 13 and 78 give true, the same as isWizardCreatable. Types created with a property
		// sheet give false here.
		return isWizardCreatable(index);
	}
}
