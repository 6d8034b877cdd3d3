/*
 * Builds a catalog of named SQL templates for backup configurations and their channels, target
 * database state, recovery catalog registration, the last used configuration per target, and two
 * optional configuration table columns. Every template is registered by key through addSQLItem in
 * the constructor, so each instance holds the same set. Callers fill the %s placeholders, while
 * the two password columns use ? markers so their values are supplied separately.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The class has no members besides its constructor, so a new query is added as another addSQLItem
 * call there.
 */
public class VborBackupConfigSQLList extends VdbSQLList
{

	/**
	 * In the create template, the 27 listed columns match 27 placeholders in order. RCPASSWORD and
	 * PREFPASSWORD take the sixth and tenth positions as ? markers. FILESBACKUPSET, SIZEBACKUPSET,
	 * SIZEAL and FILESBACKUPSETAL are unquoted %s, so they must receive numeric text. The alter
	 * template keeps the same column order and ends with one more %s for the where clause, so the
	 * new CONFIGNAME comes first and the existing name last.
	 */
	public VborBackupConfigSQLList()
	{

		//used to get base information for backup configuration
		addSQLItem("getConfigInformation","SELECT CONFIGNAME, DESCRIPTION, TYPE, " +
										  "USERC, RCUSERNAME, RCPASSWORD, RCSERVICENAME, OVERRIDEPREFCRED, " +
										  "PREFUSERNAME, PREFPASSWORD, OVERRIDERMANDEF, USEFILESBACKUPSET, " +
										  "FILESBACKUPSET, USESIZEBACKUPSET, USESIZEBACKUPSETAL, SIZEBACKUPSET, " +
										  "SIZEAL, COPINITORA, COPYFROMDEF, COPYFROMLOCATION, COPYDESTINATION, OEMUSER, PERMISSION, " +
										  "USEFILESBACKUPSETAL, FILESBACKUPSETAL,ISAPPLIANCEDATABASE, NSRSERVER  " +
										  "FROM SMP_VBOR_BACKUP_CONFIGURATION where CONFIGNAME = '%s'");

		//used to get all channels informations
		addSQLItem("getChannelsInformation","SELECT * FROM SMP_VBOR_CHANNELS_INFORMATION where CONFIGNAME = '%s'");
	
		//used to delete backup configuration with specidfed name
		addSQLItem("deleteConfiguration","DELETE FROM SMP_VBOR_BACKUP_CONFIGURATION where CONFIGNAME = '%s'");

		//used to delete backup channels for selected configuration
		addSQLItem("deleteChannels","DELETE FROM SMP_VBOR_CHANNELS_INFORMATION where CONFIGNAME = '%s'");
		
		//used to delete only selected backup channel
		addSQLItem("deleteChannel","DELETE FROM SMP_VBOR_CHANNELS_INFORMATION where CONFIGNAME = '%s' and NAME = '%s'");
	
		//used to create backup configuration with props	
		addSQLItem("BackupConfigurationCreate",
								  "INSERT INTO SMP_VBOR_BACKUP_CONFIGURATION " +
								  "(CONFIGNAME, DESCRIPTION, TYPE, USERC, RCUSERNAME, RCPASSWORD, RCSERVICENAME, " +
								  "OVERRIDEPREFCRED, PREFUSERNAME, PREFPASSWORD, OVERRIDERMANDEF, " +
								  "USEFILESBACKUPSET, FILESBACKUPSET, USESIZEBACKUPSET, USESIZEBACKUPSETAL, " +
								  "SIZEBACKUPSET, SIZEAL, COPINITORA, COPYFROMDEF, COPYFROMLOCATION, " +
								  "COPYDESTINATION, OEMUSER, PERMISSION, USEFILESBACKUPSETAL, FILESBACKUPSETAL, ISAPPLIANCEDATABASE, NSRSERVER) " +
								  "VALUES ( '%s','%s','%s','%s','%s',?,'%s','%s','%s',?,'%s'," +
								  "'%s',%s,'%s','%s',%s,%s,'%s','%s','%s'," +
								  "'%s','%s','%s','%s',%s,'%s','%s' ) ");

		//used to update backup configuration with props     
		addSQLItem("BackupConfigurationAlter",
								  "update SMP_VBOR_BACKUP_CONFIGURATION set CONFIGNAME = '%s', "+
								  "DESCRIPTION = '%s',"+
								  "TYPE = '%s',"+
								  "USERC = '%s',"+
								  "RCUSERNAME = '%s',"+
								  "RCPASSWORD = ?,"+
								  "RCSERVICENAME = '%s',"+
								  "OVERRIDEPREFCRED = '%s',"+
								  "PREFUSERNAME = '%s',"+
								  "PREFPASSWORD = ?,"+
								  "OVERRIDERMANDEF = '%s', "+
								  "USEFILESBACKUPSET = '%s', " +
								  "FILESBACKUPSET = %s, " +
								  "USESIZEBACKUPSET = '%s', " +
								  "USESIZEBACKUPSETAL = '%s', " +
								  "SIZEBACKUPSET = %s,"+
								  "SIZEAL = %s,"+
								  "COPINITORA = '%s',"+
								  "COPYFROMDEF = '%s',"+
								  "COPYFROMLOCATION = '%s',"+
								  "COPYDESTINATION = '%s',"+
								  "OEMUSER = '%s',"+
								  "PERMISSION = '%s', " +
								  "USEFILESBACKUPSETAL = '%s', " +
								  "FILESBACKUPSETAL = %s,"+
								  "ISAPPLIANCEDATABASE = '%s', "+
								  "NSRSERVER = '%s' "+
								  "where CONFIGNAME = '%s'");

		//used to create channel for backup configuration
		addSQLItem("channelCreate",
								  "INSERT INTO SMP_VBOR_CHANNELS_INFORMATION VALUES ( " +
								  "'%s','%s','%s','%s','%s','%s',%s,'%s',%s,'%s',%s) ");

		//used to get list of datafiles
		addSQLItem("getListDatafiles","select name from v$datafile");

		//used to get database state
		addSQLItem("getDatabaseState","select status from v$instance");

		//used to get database mode
		addSQLItem("getDatabaseMode","select log_mode from v$database");

		//used to get database id and resetlogs information
		addSQLItem("DBRegisteredInRC1","select dbid,resetlogs_change#,TO_CHAR(resetlogs_time, '%s') from v$database");
		//used to check database registration in recovery catalog
		addSQLItem("DBRegisteredInRC2","select db_key,dbinc_key,current_incarnation from rc_database_incarnation " + 
	    								"where dbid = '%s' and resetlogs_change# = '%s' and TO_CHAR(resetlogs_time,'%s') = '%s'");
		//used to get init parameter value
		addSQLItem("InitParamGet",
									"SELECT value FROM v$parameter where name = '%s'");

		// Matches only on database name and current incarnation, with no dbid or resetlogs values.
		// Because NAME is upper-cased, the value filled in must already be upper case to match.
		addSQLItem("DBRegisteredInRCNoMount","select db_key from rc_database_incarnation where upper(NAME) = '%s' and CURRENT_INCARNATION = 'YES'");
									
		// Returns a row only when a table named DBINC appears in the connected schema's
		// user_tables; an empty result means the schema has no such table.
		addSQLItem("isRecoveryCatalogPresent",
									"SELECT 1 from user_tables where table_name = 'DBINC'");

		// Has no column list, so the two values follow the table's own column order.
		addSQLItem("insertLastUsedConfiguration",							
									"INSERT INTO SMP_VBOR_DEFAULT_CONFIG VALUES ( " +									
									"'%s','%s') ");
								
		// Takes the configuration name first and the target name second, and changes only rows
		// already stored for that target.
		addSQLItem("updateLastUsedConfiguration",
									"update SMP_VBOR_DEFAULT_CONFIG set CONFIGNAME = '%s' " +
									"WHERE TARGETNAME = '%s'");
								
		// select * returns every column of the stored row for the given target.
		addSQLItem("getLastUsedConfiguration",
									"select * from SMP_VBOR_DEFAULT_CONFIG where TARGETNAME = '%s'");

		// Oracle raises an error when the selected column is absent, so this select fails on a
		// table without NSRSERVER, the case addNsrserverColumn handles.
		addSQLItem("checkNsrserverColumn",
									"SELECT NSRSERVER FROM SMP_VBOR_BACKUP_CONFIGURATION");

		// Fails if NSRSERVER already exists, so it pairs with the check above.
		addSQLItem("addNsrserverColumn",
									"ALTER TABLE SMP_VBOR_BACKUP_CONFIGURATION ADD (NSRSERVER VARCHAR2(128) NULL)");

		// Fails the same way when ISAPPLIANCEDATABASE is absent from the configuration table.
		addSQLItem("checkApplianceDatabaseColumn",
									"SELECT ISAPPLIANCEDATABASE FROM SMP_VBOR_BACKUP_CONFIGURATION");

		// Adds the nullable column, so rows stored before it have NULL there.
		addSQLItem("addApplianceDatabaseColumn",
									"ALTER TABLE SMP_VBOR_BACKUP_CONFIGURATION ADD (ISAPPLIANCEDATABASE VARCHAR2(32) NULL)");
	}
}
