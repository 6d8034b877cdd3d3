/*
 * Holds the names of the predefined database report items. Each value serves both as the item's
 * key and as its heading, so changing a value changes the key that lookups must match as well as
 * the text shown. All values are distinct, so each key names one item.
 */
package oracle.sysman.vt.reports.database;

/**
 * The keys of the predefined database report items (also each item's heading).
 */
public class LocalRegistry
{
	public static final String DB_AND_INSTANCE_ITEM = "Database and Instance";
	public static final String DB_OPTIONS_ITEM = "Options";
	public static final String SGA_ITEM = "SGA";
	public static final String INIT_PARAMS_ITEM = "Initialization Parameters";
	/**
	 * Keys are compared as whole strings, so this and "Users" below are separate items.
	 */
	public static final String CURRENT_USERS_ITEM = "Current Users";
	public static final String SESSION_STATISTICS_ITEM = "Session Statistics";
	/**
	 * Separate from "Archive Logs" below: the shared prefix does not make them the same key.
	 */
	public static final String ARCHIVE_LOG_SWITCH_ITEM = "Archive Log Switches";
	public static final String PROCESSES_ITEM = "Processes";
	public static final String BUFFER_CACHE_ITEM = "Buffer Cache";
	public static final String SYSTEM_WAIT_STATS_ITEM = "System Wait Statistics";
	public static final String LOCKS_ITEM = "Locks";
	public static final String SCHEMA_OBJECTS_ITEM = "Schema Objects";
	public static final String INVALID_OBJECTS_ITEM = "Invalid Objects";
	public static final String DB_USER_ITEM = "Users";
	public static final String DB_ROLES_ITEM = "Roles";
	public static final String CONTROLFILES_ITEM = "Control Files";
	public static final String DB_TABLESPACES_ITEM = "Tablespaces";
	public static final String DB_DATAFILES_ITEM = "Datafiles";
	public static final String DB_ROLLBACK_SEGMENTS_ITEM = "Rollback Segments";
	public static final String DB_REDO_LOGS_ITEM = "Redo Logs";
	public static final String DB_ARCHIVE_LOG_ITEM = "Archive Logs";
	public static final String DISK_SPACE_ITEM = "Disk Space";
	public static final String OBJECTS_NEAR_MAXEXT_ITEM = "Objects Near Maximum Extents";
	public static final String TABLES_CANNOT_EXTEND_ITEM = "Tables That Cannot Extend";
	/**
	 * "Rollback Usage", "Rollback Segments" and "Rollback Segment Statistics" are three distinct
	 * keys, so a near match names a different item.
	 */
	public static final String ROLLBACK_USAGE_ITEM = "Rollback Usage";
	public static final String ROLLBACK_SEGMENT_STATS_ITEM = "Rollback Segment Statistics";
	public static final String DATAFILE_IO_ACTIVITY_ITEM = "Datafile I/O Activity";
}
