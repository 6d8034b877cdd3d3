package oracle.sysman.vtt.vtti;

//
// Enumeration of command ids
//

public class VttiCommand
{

	/** Session Disconnect immediately */
	static public final int SESSION_DISCONNECT_IMMEDIATE = 12500;

	/** Session disconnect Post Transaction */
	static public final int SESSION_DISCONNECT_POST_TRANSACTION = 12501;

	/** Force enter commit comment */
	static public final int TRANSACTION_FORCE_COMMIT = 12502;

	/** Force enter rollback comment */
	static public final int TRANSACTION_FORCE_ROLLBACK = 12503;

	/** Restrict Session command */
	static public final int SESSION_RESTRICT = 12504;

	/** Allow All Sessions */
	static public final int SESSION_ALLOW_ALL = 12505;

	/** Remove Component from the Saved Configuration */
	static public final int CONFIG_REMOVE = 12506;

	/** Export configuration to a file */
	static public final int CONFIG_EXPORT_TO_FILE = 12507;

  /**
   * Database Startup
   */
	static public final int DATABASE_STARTUP = 12508;

  /**
   * Database Shutdown
   */
	static public final int DATABASE_SHUTDOWN = 12509;

  /**
   * Database Mount
   */
	static public final int DATABASE_MOUNT = 12510;

  /**
   * Database Open
   */
	static public final int DATABASE_OPEN = 12511;

  /**
   * Database Archive Log
   */
	static public final int DATABASE_ARCHIVE_LOG = 12512;

  /**
   * Database Automatic Archival
   */
	static public final int DATABASE_AUTOMATIC_ARCHIVAL = 12513;

  /**
   * Database Manually Archive Current Log
   */
	static public final int DATABASE_MANUALLY_ARCHIVE_CURRENT = 12514;

  /**
   * Database Manually Archive All Log
   */
	static public final int DATABASE_MANUALLY_ARCHIVE_ALL = 12515;

  /**
   * Database Manually Archive Next Log
   */
	static public final int DATABASE_MANUALLY_ARCHIVE_NEXT = 12516;

  /**
   * Save to Saved Configuration
   */
	static public final int SAVE = 12517;

  /**
   * Show Grantees
   */
	static public final int RESOURCE_GROUP_SHOW_GRANTEES = 12518;

  /**
   * Switch Consumer Group
   */
	static public final int SWITCH_CONSUMER_GROUP = 12519;

  /**
   * Create
   */
	static public final int CREATE = 12520;

  /**
   * Import SPFILE
   */
	static public final int DATABASE_IMPORT_SPFILE = 12521;

  /**
   * Export SPFILE
   */
	static public final int DATABASE_EXPORT_SPFILE = 12522;

}
