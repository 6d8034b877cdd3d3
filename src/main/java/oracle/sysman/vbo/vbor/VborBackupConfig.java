package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;

/*
  * Interface which describe set of functionality which need to be inplemented in "user" layer in order to have access to VBO API backup configuration functionality
  */
public interface VborBackupConfig extends VboDBJobObject
{

	//Return codes
	static final int GENERAL_INIT =  1;
	/**
	 * Interface fields are implicitly public static final. These codes name the int that
	 * validateRecoveryCatalog returns for registration status, so their values must stay distinct
	 * and unchanged.
	 */
	static final int RC_NOT_REGISTERED =  2;
	/**
	 * A separate code from RC_NOT_REGISTERED, so a caller can tell zero registrations from more
	 * than one for the same target.
	 */
	static final int RC_MULITIPLE_REGISTERED =  3;
    /**
     * Code 4 sits between the registration codes and the connection codes. Callers compare by
     * value, so renumbering any of them changes what existing comparisons mean.
     */
    static final int RC_NOT_VALID =  4;
	/**
	 * Failure to log on to the catalog gets its own code, apart from the database being down (6),
	 * so the two can be reported differently.
	 */
	static final int RC_INVALID_LOGON_CREDENTIALS =  5;
	/**
	 * Highest code in use. A new code needs a value not taken by 1 through 6.
	 */
	static final int RC_DB_DOWN =  6;
	
	/*
  * Implements validateConfiguration method. Check if selected backup configuration is valid.
  *   @return String describe type of erorr| or if applied backup configuration is valid.
  */
 public String validateConfiguration();

 /*
  * Implements validateRecoveryCatalog method.Check if selected target database is regitered in recovery catalog.
  *   @return Return code describing the recovery catalog registration status.
  */
 
 public int validateRecoveryCatalog();

 
 /*
  * Implements removeAllChannels method.Remove all previous created channels for selected backup configuration.
  *   @return Void.
  */
 
 public void removeAllChannels() throws VboInsufficientInitException;
 
 /*
  * Implements removeChannel method. Remove channel from selected backup configuration.
  *   @param channelNo - Number of channel which need to be removed.
  *   @return Void.
  */
 
 public void removeChannel(short channelNo) throws VboInsufficientInitException;
 
 /*
  * Implements addChannel method. Add new channel to selected backup configuration.
  *   @param item - Object of VborChannelItem which describe channel.
  *   @return Void.
  */
 
 public void addChannel(VborChannelItem item) throws VboInsufficientInitException;
 
 /*
  * Implements addChannelItem method.
  *   @param item - object of VborChannelItem.
  *   @return Void.
  */
 public void addChannelItem(VborChannelItem item) throws VboInsufficientInitException;
  
 /*
  * Implements deleteChannelItem method.
  *   @param item - object of VborChannelItem to be deleted.
  *   @return Void.
  */
 public void deleteChannelItem(VborChannelItem item) throws VboInsufficientInitException;

 /*
  * Implements set setChannelType method. Set type for channel defined by channelNo.
  *   @param channelNo - Number of channel for which need to set type.
  *   @return Void.
  */
 public void setChannelType(short channelNo,boolean type) throws VboInsufficientInitException;
 
 /*
  * Implements set setChannelName method. Set name for channel defined by channelNo.
  *   @param channelNo - Number of channel for which need to set name.
  *   @return Void.
  */
 public void setChannelName(short channelNo,String name) throws VboInsufficientInitException;

 /*
  * Implements set setChannelDestination method. Set destination for channel defined by channelNo.
  *   @param channelNo - Number of channel for which need to set destination.
  *   @return Void.
  */
 public void setChannelDestination(short channelNo,String dest) throws VboInsufficientInitException;

 /*
  * Implements set setChannelFormat method. Set format for channel defined by channelNo.
  *   @param channelNo - Number of channel for which need to set format.
  *   @return Void.
  */
 public void setChannelFormat(short channelNo,String format) throws VboInsufficientInitException;

 /*
  * Implements set setChannelParameter method. Set parameter for channel defined by channelNo.
  *   @param channelNo - Number of channel for which need to set parameter.
  *   @return Void.
  */
 public void setChannelParameter(short channelNo,String parameter)throws VboInsufficientInitException;

 /*
  * Implements set setChannelLimits method. Set filesperset and maximum backupset size.
  *   @param channelNo - Number of channel for which need to set limits.
  *   @return Void.
  */
 public void setChannelLimits(short channelNo,VborChannelItem item) throws VboInsufficientInitException;

 
 /*
  * Implements setPrefPassword method. Set preference crendtials password.
  *   @return Void.
  */
 public void setPrefPassword(String ppassword)throws VboInsufficientInitException;
 
 /*
  * Implements getPrefPassword method. Return preference crendtials password.
  *   @return String - preference crendtials password.
  */
 public String getPrefPassword()throws VboInsufficientInitException ;
 
 
 /*
  * Implements setDescription method.
  *   @param String - Description for backup configration.
  *   @return Void.
  */
 public void setDescription(String d) throws VboInsufficientInitException;
 
 /*
  * Implements setOwner method. Set oem user which owns this backup configuration.
  *   @param String - oemuser.
  */
 public void setOwner(String owner) throws VboInsufficientInitException;

 /*
  * Implements setPermission method. 
  *   @param String - permission.
  */
 public void setPermission(String permission) throws VboInsufficientInitException;
 
 /*
  * Implements setUseRC method. Set should we use recovery catalog during backup or no.
  *   @param boolean useRC - Boolean which describe if we use hecovery catalog or no.
  */
 public void setUseRC(boolean useRC)throws VboInsufficientInitException;
 
 /*
  * Implements setRCUsername method. Set username which will be used for logon to recovery catalog.
  *   @param String - RC username.
  */
 public void setRCUsername(String username)throws VboInsufficientInitException;
 
 /*
  * Implements setRCPassword method. Set password which will be used for logon to recovery catalog.
  *   @param String - RC password.
  */
 public void setRCPassword(String password)throws VboInsufficientInitException;
 
 /*
  * Implements setRCService method. Set Service name/Database id. which will be used for logon to recovery catalog.
  *   @param String - RC service.
  */
 public void setRCService(String service)throws VboInsufficientInitException;

 /*
  * Implements setConfigType method. Set Backup type for that configuration. 
  *   @param String - Backup type.
  */
 public void setConfigType(String type)throws VboInsufficientInitException;
 
 /*
  * Implements getRCUsername method. Return user name that will be used for logging to RC.
  *   @return String - RC username.
  */
 public String getRCUsername()throws VboInsufficientInitException; 
 
 /*
  * Implements getRCPassword method. Return password that will be used for logging to RC.
  *   @return String - RC password.
  */
 public String getRCPassword()throws VboInsufficientInitException;
 
 /*
  * Implements getRCService method. Return service that will be used for logging to RC.
  *   @return String - RC service/Database Id.
  */
 public String getRCService()throws VboInsufficientInitException;

 /*
  * Implements getTargetService method. Return service of the target database.
  *   @return String - target service.
  */
 public String getTargetService()throws VboInsufficientInitException;
 
 /*
  * Implements getOwner method. Return OEM user which owns this backup configuration.
  *   @return String - OEM user.
  */
 public String getOwner ()throws VboInsufficientInitException;
 
 /*
  * Implements getPermission method.
  *   @return String - permission.
  */
 public String getPermission ()throws VboInsufficientInitException;
 
 /*
  * Implements isUseRC method. Return value which desc if RC should be used during backup/no.
  *   @return boolean - if RC should be ised during backup.
  */
 public boolean isUseRC()throws VboInsufficientInitException; ;

 /*
  * Implements getRCValidationError method. Return recovery catalog validation error.
  *   @return String - validation error.
  */
 public String getRCValidationError(); ;

 /*
  * Implements getDescription method. 
  *   @return String - Description for this configuration.
  */
 public String getDescription()throws VboInsufficientInitException; ;
 
 /*
  * Implements setOverrideCredentials method. 
  *   @param - Override value true/false.
  */
 public void setOverrideCredentials(boolean overrid)throws VboInsufficientInitException;
 
 /*
  * Implements getOverrideCredentials method. 
  *   @return - Override value true/false.
  */
 public boolean getOverrideCredentials()throws VboInsufficientInitException;
 
 /*
  * Implements getAllAlocatedChannels method.
  *   @return Array of VborChannelItem.
  */
 public VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException;

 /*
  * Implements setPrefUsername method. Set preference crendtials username.
  *   @return Void.
  */
 public void setPrefUsername(String pusername)throws VboInsufficientInitException;
 
  /*
  * Implements getPrefUsername method. Return preference crendtials username.
  *   @return String - preference crendtials username.
  */
 public String getPrefUsername()throws VboInsufficientInitException;

 /*
  * Implements isOverrideRManDef method. If option Override RMAN directives is selected than return true. 
  *   @return boolean - option state.
  */
 public boolean isOverrideRManDef()throws VboInsufficientInitException;

 /*
  * Implements setOverrideRManDef method. If option Override RMAN directives is selected than set option state. 
  *   @param boolean overrid - option state.
  */
 public void setOverrideRManDef(boolean overrid)throws VboInsufficientInitException;

 /*
  * Implements isUseFilesPersetDF method. If option useFilesPerset is selected than return true. 
  *   @return boolean - option state.
  */
 public boolean isUseFilesPersetDF()throws VboInsufficientInitException; 	
 
 /*
  * Implements setUseFilesPersetDF method. If option useFilesPerset is selected than set option state. 
  *   @param boolean ufp - option state.
  */
 public void setUseFilesPersetDF(boolean ufp)throws VboInsufficientInitException;
 
 /*
  * Implements getMaxFilesPersetDF method. Return files per backupset value 
  *   @return int - files per backupset value.
  */
 public int getMaxFilesPersetDF()throws VboInsufficientInitException;  
 
 /*
  * Implements setMaxFilesPersetDF method. Set files per backupset value. 
  *   @param int max  - files per backupset value.
  */
 public void setMaxFilesPersetDF(int max)throws VboInsufficientInitException;  
 
 /*
  * Implements isUseBackupsetSizeDF method. If option useBackupsetSize is selected than return true. 
  *   @return boolean - option state.
  */
 public boolean isUseBackupsetSizeDF()throws VboInsufficientInitException; 
 
 /*
  * Implements setUseBackupsetSizeDF method. If option useBackupsetSize is selected than set option state. 
  *   @param boolean ufp - option state.
  */
 public void setUseBackupsetSizeDF(boolean ufp)throws VboInsufficientInitException; 
 
 /*
  * Implements getMaxBackupsetSizeDF method. Return backupset size value 
  *   @return int - backupset size value.
  */
 public int getMaxBackupsetSizeDF()throws VboInsufficientInitException;
 
  /*
  * Implements setMaxBackupsetSizeDF method. Set backupset size value. 
  *   @param int max  - backupset size value.
  */
 public void setMaxBackupsetSizeDF(int max)throws VboInsufficientInitException;
 
 /*
  * Implements getMaxBackupsetSizeAL method. Return max backupset size value 
  *   @return int - max backupset size value.
  */
 public int getMaxBackupsetSizeAL()throws VboInsufficientInitException;
 
  /*
  * Implements setMaxBackupsetSizeAL method. Set max backupset size value. 
  *   @param int max  - max backupset size value.
  */
 public void setMaxBackupsetSizeAL(int max)throws VboInsufficientInitException;
 
 /*
  * Implements isUseFilesPersetAL method. If option useFilesPersetAL is selected than return true. 
  *   @return boolean - option state.
  */
 public boolean isUseFilesPersetAL()throws VboInsufficientInitException; 	
 
 /*
  * Implements setUseFilesPersetAL method. If option useFilesPersetAL is selected than set option state. 
  *   @param boolean ufp - option state.
  */
 public void setUseFilesPersetAL(boolean ufp)throws VboInsufficientInitException;
 
 /*
  * Implements getMaxFilesPersetAL method. Return files per backupsetAL value 
  *   @return int - files per backupset value.
  */
 public int getMaxFilesPersetAL()throws VboInsufficientInitException;  
 
 /*
  * Implements setMaxFilesPersetAL method. Set files per backupsetAL value. 
  *   @param int max  - files per backupsetAL value.
  */
 public void setMaxFilesPersetAL(int max)throws VboInsufficientInitException;

 /*
  * Implements isUseBackupsetSizeAL method. If option useBackupsetSizeAL is selected than return true. 
  *   @return boolean - option state.
  */
 public boolean isUseBackupsetSizeAL()throws VboInsufficientInitException;
 
 /*
  * Implements setUseBackupsetSizeAL method. If option useBackupsetSizeAL is selected than set option state. 
  *   @param boolean ufp - option state.
  */
 public void setUseBackupsetSizeAL(boolean ufp)throws VboInsufficientInitException;
 
 /*
  * Implements isApplianceDatabase method. If option isApplianceDatabase is selected than return true. 
  *   @return boolean - option state.
  */
 public boolean isApplianceDatabase()throws VboInsufficientInitException;
 
 /*
  * Implements setApplianceDatabase method. If option setApplianceDatabase is selected than set option state. 
  *   @param boolean appliance - option state.
  */
 public void setApplianceDatabase(boolean appliance)throws VboInsufficientInitException;

 /*
 * Implements setRCTNSAddress method. Set RC TNS address 
 *   @param String tns.
 */
public void setRCTNSAddress(String tns)throws VboInsufficientInitException;

/*
* Implements setPrefCredTNSAddress method. Set Preference crendential TNS address 
*   @param String tns.
*/
public void setPrefCredTNSAddress(String tns)throws VboInsufficientInitException;

/*
* Implements getNsrServer method.  
*   @return String NSR server.
*/
public String getNsrServer()throws VboInsufficientInitException;

/*
* Implements setNsrServer method.  
*    @param String
*/
public void setNsrServer(String server) throws VboInsufficientInitException;

/*
* Implements getRemoteBackup method.  
*   @return boolean remote backup flag.
*/
public boolean getRemoteBackup()throws VboInsufficientInitException;

/*
* Implements setRemoteBackup method.  
*    @param boolean remote backup flag.
*/
public void setRemoteBackup(boolean remoteBackup) throws VboInsufficientInitException;

/*
* Implements generateTclAndInputFiles method. Generate tcl and temporary input files.
*   @param target Node name
*/
public void generateTclAndInputFiles(String targetNodeName) throws VboInsufficientInitException;

/*
* Implements isEnterpriseEdition method. Check If current configuration target is enterprise edition.
*   @return boolean value - Database is enterprise edition / else.
*/
public boolean isEnterpriseEdition();


/*
* Implements isParallelOptionSupported method. Check if parallel option is supported. 
*   @return boolean value - parallel option is supported / else.
*/
public boolean isParallelOptionSupported();


/*
* Implements isDatabaseArchivelog method. Check if database is in archivelog mode. 
*   @return boolean value.
*/
public boolean isDatabaseArchivelog();

/*
* Implements setSavedDatabaseModeArchivelog method. Set archivelog mode for saved database. 
*   @param mode - boolean.
*/
public void setSavedDatabaseModeArchivelog(boolean mode);

/*
* Implements isSavedDatabaseModeArchivelog method. Return archivelog mode for saved database. 
*   @return boolean value.
*/
public boolean isSavedDatabaseModeArchivelog();

/*
 * Implements getConfiguratonSummary() method. 
 *   @return summary for backup configuration.
 */
public String getConfiguratonSummary();

/*
 * Implements getLastUsedConfiguration(String targetName) method. 
 *   @param targetName which will be looked for.
 */

public String getLastUsedConfiguration(String targetName);

/*
 * Implements setTargetNodeName (String targetName) method. 
 *   @param target node name.
 */

public void setTargetNodeName (String targetName);


/*
* Implements getConfigType method. Return backup type.
*   @return String - backup type.
*/
public String getConfigType()throws VboInsufficientInitException;


/*
* Implements isIncrementalOptionSupported method. Check if incremental backup can be sleted.
*/

public boolean isIncrementalOptionSupported();

/*
* Implements isDatabaseOpen method. Check if database is open.
*   @return boolean value - Database is open.
*/
public boolean isDatabaseOpen();

/*
* Implements saveSelectiveState method. Save date needed for restore/arhivelog/copy.
*   @param mask which describe loaded date.
*/
public void saveSelectiveState(int dataMask);

/*
* Implements setSavedDatabaseState method. Set database state for saved value.
*   @param databasestate
*/
public void setSavedDatabaseState(String databasestate);


/*
* Implements getSavedDatabaseState method. Return saved database state.
*   @return databasestate
*/
public String getSavedDatabaseState();

/*
* Implements setpFileSourceLocation method. Set Location on target where pfile is stored.
*   @param pFileLocation
*/
public void setpFileSourceLocation(String pFileLocation)throws VboInsufficientInitException;

/*
* Implements setpFileBackupLocation method. Set Location where pfile need to be copied.
*   @param pFileLocation
*/
public void setpFileBackupLocation(String pFileLocation)throws VboInsufficientInitException;

/*
* Implements getpFileSourceLocation method. Return Location on target where pfile is stored.
*   @return pFileLocation
*/
public String getpFileSourceLocation()throws VboInsufficientInitException;

/*
* Implements getpFileBackupLocation method. Return Location where pfile need to be copied.
*   @return pFileLocation
*/
public String getpFileBackupLocation()throws VboInsufficientInitException;

 /**
 * Check if database is in nomount state.
 *
 */
public boolean isDatabaseNoMount();
/**
* Check if database is mounted.
*
*/
public boolean isDatabaseMounted();
/**
* Check if database is closed.
*
*/
public boolean isDatabaseClosed();

/**
 * checkValidChannelName used to validate if channel ids are unique
 * Return: null if channel id is unique. 
 * else returns the duplicate channel id
 */
public String checkValidChannelName(String chName);

} // END oracle.sysman.vbo.vbor.VborBackupConfig
