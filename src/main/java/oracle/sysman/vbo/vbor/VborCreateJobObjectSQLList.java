package oracle.sysman.vbo.vbor;

import oracle.sysman.vdb.VdbSQLList;

public class VborCreateJobObjectSQLList extends VdbSQLList
{
	public VborCreateJobObjectSQLList()
	{
		// A != 'YES' test is not true for NULL in SQL, so rows whose ISAPPLIANCEDATABASE is NULL
		// fall into neither this query nor the appliance query.
		addSQLItem("getAllConfigurations", "SELECT CONFIGNAME,DESCRIPTION FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE ISAPPLIANCEDATABASE != 'YES'");
		/*
		 * getAllConfigurationsRCForApplianceDB: Get all backup configurations for appliance databases.
		 */
		addSQLItem("getAllConfigurationsRCForApplianceDB", "SELECT CONFIGNAME,DESCRIPTION FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE ISAPPLIANCEDATABASE = 'YES'");
		// A NULL TYPE counts as a backup set, so configurations with no type set show up only in
		// this list.
		addSQLItem("getAllBackupsetConfigurations", "SELECT CONFIGNAME,DESCRIPTION FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE ISAPPLIANCEDATABASE != 'YES' AND (TYPE  is NULL or TYPE = 'BACKUPSET')");
		addSQLItem("getAllImagecopyConfigurations", "SELECT CONFIGNAME,DESCRIPTION,TYPE FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE ISAPPLIANCEDATABASE != 'YES' AND TYPE = 'IMAGECOPY'");
		// %s is replaced with the configuration name inside single quotes.
		addSQLItem("getBackupconfigDescription", "SELECT DESCRIPTION FROM SMP_VBOR_BACKUP_CONFIGURATION where CONFIGNAME = '%s'");
		addSQLItem("TablespaceNamesList", "SELECT name FROM v$tablespace ORDER BY name");
		addSQLItem("DatafileNamesList", "SELECT d.name, t.name FROM v$datafile d, v$tablespace t where t.ts# = d.ts# ORDER BY d.name");
		// Yields 'YES' when recover is 'YES' or error is not null. For example, recover 'NO' with
		// an error set gives 'YES'; recover 'NO' with a null error gives 'NO'.
		addSQLItem("getDatafilesWithError", "SELECT d.name, decode(h.recover, 'YES', h.recover, decode(h.error, null, 'NO', 'YES'))  from v$datafile d, v$datafile_header h where d.file# = h.file#");
		addSQLItem("getTablespacesWithError", "SELECT t.name, decode(h.recover, 'YES', h.recover, decode(h.error, null, 'NO', 'YES'))  from v$tablespace t, v$datafile d, v$datafile_header h  where t.ts# = d.ts# and d.file# = h.file# order by t.name");

		// Get Datafiles with Error
		addSQLItem("getAllDatafileWithErrors",
		 			"SELECT d.name, t.name, h.error, NLS_INITCAP(h.recover),d.status  "
				+		"FROM v$tablespace t, v$datafile d, v$datafile_header h  "
				+		"WHERE (t.ts# = d.ts#)  "
				+		"AND ((h.error IS NOT NULL) OR (NLS_INITCAP(h.recover) LIKE 'Yes'))  "
				+		"AND (d.file# = h.file#) ");

		// Get Datafiles with Error for a specified tablespace
		addSQLItem("getAllDatafileWithErrorsInTablespace",
		 			"SELECT d.name, t.name, h.error, NLS_INITCAP(h.recover),d.status  "
				+		"FROM v$tablespace t, v$datafile d, v$datafile_header h  "
				+		"WHERE (t.name LIKE ('%s')) "
				+		"AND (t.ts# = d.ts#)  "
				+		"AND ((h.error IS NOT NULL) OR (NLS_INITCAP(h.recover) LIKE 'Yes'))  "
				+		"AND (d.file# = h.file#) ");
		// Get all Datafiles for a specified tablespace
		addSQLItem("getAllDatafilesInTablespace",
		 			"SELECT d.name,t.name  "
				+		"FROM v$tablespace t, v$datafile d  "
				+		"WHERE (t.name LIKE ('%s')) "
				+		"AND (t.ts# = d.ts#) ");

		/**isUseRCInBackupConfiguration:  Determine if the current UseRC configuration uses RC or not.
		*/
		addSQLItem("isUseRCInBackupConfiguration", "SELECT * FROM SMP_VBOR_BACKUP_CONFIGURATION where CONFIGNAME = '%s'and USERC = 'YES' AND ISAPPLIANCEDATABASE != 'YES'");
		
		/**
		 * isUseRCInBackupConfigurationForApplianceDB:  Determine if the current UseRC configuration uses RC or not.
		 */
		addSQLItem("isUseRCInBackupConfigurationForApplianceDB", "SELECT * FROM SMP_VBOR_BACKUP_CONFIGURATION where CONFIGNAME = '%s'and USERC = 'YES' AND ISAPPLIANCEDATABASE = 'YES'");
		
		/*
		 * getAllConfigUsingRC:get all of backup configuration information from table SMP_VBOR_BACKUP_CONFIGURATION where USERC = 'YES'
		 */
		addSQLItem("getAllConfigUsingRC", "SELECT * FROM SMP_VBOR_BACKUP_CONFIGURATION where USERC = 'YES' AND ISAPPLIANCEDATABASE != 'YES'");
		
		/*
		 * getAllConfigUsingRCForApplianceDB: get all of backup configuration information from table SMP_VBOR_BACKUP_CONFIGURATION where USERC = 'YES' 
		 * and ISAPPLIANCEDATABASE = 'YES' for appliance database.
		 */
		addSQLItem("getAllConfigUsingRCForApplianceDB", "SELECT * FROM SMP_VBOR_BACKUP_CONFIGURATION where USERC = 'YES' AND ISAPPLIANCEDATABASE = 'YES'");
		// control_files returns one row whose value lists every control file, separated by commas.
		addSQLItem("NoMountControlfile", "SELECT value FROM v$parameter WHERE name LIKE 'control_files'");
		addSQLItem("getImagecopyBaseLocation", "SELECT FILENAME FROM SMP_VBOR_CHANNELS_INFORMATION where CONFIGNAME = '%s'");
	}
}
