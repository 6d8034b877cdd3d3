package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboDBJobObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;

/**
 * VborBackupConfig declares the same methods on its own. A method added or changed here has to be
 * mirrored there by hand.
 */
public interface VborBackupConfigOperations  extends VboDBJobObjectOperations
{

	/*
	 * Return service of the target database.
	 */
	
	String getTargetService()throws VboInsufficientInitException;

	/*
	 * Set NSR server.
	 */
	public void setNsrServer(String server)throws VboInsufficientInitException;

	
	/*
	 * Return NSR server.
	 */
	public String getNsrServer()throws VboInsufficientInitException;

	 /*
	  * Implements validateConfiguration method. Check if selected backup configuration is valid.
	  *	@return String describe type of erorr| or if applied backup configuration is valid.
	  */
	 public String validateConfiguration();

	 /*
	  * Implements validateRecoveryCatalog method.Check if selected target database is regitered in recovery catalog.
	  *	@return Return code describing the recovery catalog registration status.
	  */
	 
	 public int validateRecoveryCatalog();

	 
	 /*
	  * Implements removeAllChannels method.Remove all previous created channels for selected backup configuration.
	  *	@return Void.
	  */
	 
	 public void removeAllChannels() throws VboInsufficientInitException;
	 
	 /*
	  * Implements removeChannel method. Remove channel from selected backup configuration.
	  *	@param channelNo - Number of channel which need to be removed.
	  *	@return Void.
	  */
	 
	 public void removeChannel(short channelNo) throws VboInsufficientInitException;
	 
	 /*
	  * Implements addChannel method. Add new channel to selected backup configuration.
	  *	@param item - Object of VborChannelItem which describe channel.
	  *	@return Void.
	  */
	 
	 public void addChannel(VborChannelItem item) throws VboInsufficientInitException;
	 
	 /*
	  * Implements addChannelItem method.
	  *	@param item - object of VborChannelItem.
	  *	@return Void.
	  */
	 public void addChannelItem(VborChannelItem item) throws VboInsufficientInitException;
	  
	 /*
	  * Implements deleteChannelItem method.
	  *	@param item - object of VborChannelItem to be deleted.
	  *	@return Void.
	  */
	 public void deleteChannelItem(VborChannelItem item) throws VboInsufficientInitException;

	 /*
	  * Implements set setChannelType method. Set type for channel defined by channelNo.
	  *	@param channelNo - Number of channel for which need to set type.
	  *	@return Void.
	  */
	 public void setChannelType(short channelNo,boolean type) throws VboInsufficientInitException;
	 
	 /*
	  * Implements set setChannelName method. Set name for channel defined by channelNo.
	  *	@param channelNo - Number of channel for which need to set name.
	  *	@return Void.
	  */
	 public void setChannelName(short channelNo,String name) throws VboInsufficientInitException;

	 /*
	  * Implements set setChannelDestination method. Set destination for channel defined by channelNo.
	  *	@param channelNo - Number of channel for which need to set destination.
	  *	@return Void.
	  */
	 public void setChannelDestination(short channelNo,String dest) throws VboInsufficientInitException;

	 /*
	  * Implements set setChannelFormat method. Set format for channel defined by channelNo.
	  *	@param channelNo - Number of channel for which need to set format.
	  *	@return Void.
	  */
	 public void setChannelFormat(short channelNo,String format) throws VboInsufficientInitException;

	 /*
	  * Implements set setChannelParameter method. Set parameter for channel defined by channelNo.
	  *	@param channelNo - Number of channel for which need to set parameter.
	  *	@return Void.
	  */
	 public void setChannelParameter(short channelNo,String parameter)throws VboInsufficientInitException;

	 /*
	  * Implements set setChannelLimits method. Set filesperset and maximum backupset size.
	  *	@param channelNo - Number of channel for which need to set limits.
	  *	@return Void.
	  */
	 public void setChannelLimits(short channelNo,VborChannelItem item) throws VboInsufficientInitException;

	 
	 /*
	  * Implements setPrefPassword method. Set preference crendtials password.
	  *	@return Void.
	  */
	 public void setPrefPassword(String ppassword)throws VboInsufficientInitException;
	 
	/*
	 * Return preference crendtials password.
	 */
	 public String getPrefPassword()throws VboInsufficientInitException ;
	 
	 
	 /*
	  * Implements setDescription method.
	  *	@param String - Description for backup configration.
 	  *	@return Void.
	  */
	 public void setDescription(String d) throws VboInsufficientInitException;
	 
	 /*
	  * Implements setOwner method. Set oem user which owns this backup configuration.
	  *	@param String - oemuser.
	  */
	 public void setOwner(String owner) throws VboInsufficientInitException;

	 /*
	  * Implements setPermission method. 
	  *	@param String - permission.
	  */
	 public void setPermission(String permission) throws VboInsufficientInitException;
	 
	 /*
	  * Implements setUseRC method. Set should we use recovery catalog during backup or no.
	  *	@param boolean useRC - Boolean which describe if we use hecovery catalog or no.
	  */
	 public void setUseRC(boolean useRC)throws VboInsufficientInitException;
	 
	 /*
	  * Implements setRCUsername method. Set username which will be used for logon to recovery catalog.
	  *	@param String - RC username.
	  */
	 public void setRCUsername(String username)throws VboInsufficientInitException;
	 
	 /*
	  * Implements setRCPassword method. Set password which will be used for logon to recovery catalog.
	  *	@param String - RC password.
	  */
	 public void setRCPassword(String password)throws VboInsufficientInitException;
	 
	 /*
	  * Implements setRCService method. Set Service name/Database id. which will be used for logon to recovery catalog.
	  *	@param String - RC service.
	  */
	 public void setRCService(String service)throws VboInsufficientInitException;

	 /*
	  * Implements setConfigType method. Set Backup type for that configuration. 
	  *	@param String - Backup type.
	  */
	 public void setConfigType(String type)throws VboInsufficientInitException;
	 
	 /*
	  * Implements getRCUsername method. Return user name that will be used for logging to RC.
	  *	@return String - RC username.
	  */
	 public String getRCUsername()throws VboInsufficientInitException; 
	 
	 /*
	  * Implements getRCPassword method. Return password that will be used for logging to RC.
	  *	@return String - RC password.
	  */
	 public String getRCPassword()throws VboInsufficientInitException;
	 
	 /*
	  * Implements getRCService method. Return service that will be used for logging to RC.
	  *	@return String - RC service/Database Id.
	  */
	 public String getRCService()throws VboInsufficientInitException;
	 
	 /*
	  * Implements getOwner method. Return OEM user which owns this backup configuration.
	  *	@return String - OEM user.
	  */
	 public String getOwner ()throws VboInsufficientInitException;
	 
	 /*
	  * Implements getPermission method.
	  *	@return String - permission.
	  */
	 public String getPermission ()throws VboInsufficientInitException;
	 
	 /*
	  * Implements isUseRC method. Return value which desc if RC should be used during backup/no.
	  *	@return boolean - if RC should be ised during backup.
	  */
	 public boolean isUseRC()throws VboInsufficientInitException; ;

	 /*
	  * Implements getRCValidationError method. Return recovery catalog validation error.
	  *	@return String - validation error.
	  */
	 public String getRCValidationError(); ;

	 /*
	  * Implements getDescription method. 
	  *	@return String - Description for this configuration.
	  */
	 public String getDescription()throws VboInsufficientInitException; ;
	 
	 /*
	  * Implements setOverrideCredentials method. 
	  *	@param - Override value true/false.
	  */
	 public void setOverrideCredentials(boolean overrid)throws VboInsufficientInitException;
	 
	 /*
	  * Implements getOverrideCredentials method. 
	  *	@return - Override value true/false.
	  */
	 public boolean getOverrideCredentials()throws VboInsufficientInitException;
	 
	 /*
	  * Implements getAllAlocatedChannels method.
	  *	@return Array of VborChannelItem.
	  */
	 public VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException;

	 /*
	  * Implements setPrefUsername method. Set preference crendtials username.
	  *	@return Void.
	  */
	 public void setPrefUsername(String pusername)throws VboInsufficientInitException;
	 
	  /*
	  * Implements getPrefUsername method. Return preference crendtials username.
	  *	@return String - preference crendtials username.
	  */
	 public String getPrefUsername()throws VboInsufficientInitException;
	 	
	 
	 /**
	  * Together with the DF/AL limits below, this maps to the OVERRIDERMANDEF column and its
	  * neighbours in the SQL templates.
	  */
	 public boolean isOverrideRManDef()throws VboInsufficientInitException;
	 public void setOverrideRManDef(boolean overrid)throws VboInsufficientInitException;

	 /**
	  * DF and AL each have a use flag and a max value. The attribute defaults are true and 64.
	  */
	 public boolean isUseFilesPersetDF()throws VboInsufficientInitException; 	
	 public void setUseFilesPersetDF(boolean ufp)throws VboInsufficientInitException;
	 public int getMaxFilesPersetDF()throws VboInsufficientInitException;  
	 public void setMaxFilesPersetDF(int max)throws VboInsufficientInitException;  
	 
	 /**
	  * DF size flag and value. The defaults are true and 300000.
	  */
	 public boolean isUseBackupsetSizeDF()throws VboInsufficientInitException; 
	 public void setUseBackupsetSizeDF(boolean ufp)throws VboInsufficientInitException; 
	 public int getMaxBackupsetSizeDF()throws VboInsufficientInitException;
	 public void setMaxBackupsetSizeDF(int max)throws VboInsufficientInitException;
	 /**
	  * The AL size value sits here, but its use flag is declared further down, unlike the grouped
	  * DF methods.
	  */
	 public int getMaxBackupsetSizeAL()throws VboInsufficientInitException;
	 public void setMaxBackupsetSizeAL(int max)throws VboInsufficientInitException;
	 
	 /**
	  * AL files-per-set pair. The defaults are true and 64.
	  */
	 public boolean isUseFilesPersetAL()throws VboInsufficientInitException; 	
	 public void setUseFilesPersetAL(boolean ufp)throws VboInsufficientInitException;
	 public int getMaxFilesPersetAL()throws VboInsufficientInitException;  
	 public void setMaxFilesPersetAL(int max)throws VboInsufficientInitException;

	 /**
	  * Use flag for the AL size value declared above.
	  */
	 public boolean isUseBackupsetSizeAL()throws VboInsufficientInitException;
	 public void setUseBackupsetSizeAL(boolean ufp)throws VboInsufficientInitException;
	 
	 /**
	  * Defaults to true in the attributes and is stored as ISAPPLIANCEDATABASE.
	  */
	 public boolean isApplianceDatabase()throws VboInsufficientInitException;
	 public void setApplianceDatabase(boolean ufp)throws VboInsufficientInitException;
	 
	 /**
	  * These two are set-only; no getter for a TNS address is declared here.
	  */
	 public void setRCTNSAddress(String tns)throws VboInsufficientInitException;
	 public void setPrefCredTNSAddress(String tns)throws VboInsufficientInitException;
	/**
	 * Defaults to true in the attributes.
	 */
	public boolean getRemoteBackup()throws VboInsufficientInitException;
	 public void setRemoteBackup(boolean remoteBackup)throws VboInsufficientInitException;
	 
	 
	 /*
	  * Implements generateTclAndInputFiles method. Generate tcl and temporary input files.
	  *	@param target Node name
	  */
	 public void generateTclAndInputFiles(String targetNodeName)throws VboInsufficientInitException;
	 
	 /**
	  * Unlike the accessors above, these declare no VboInsufficientInitException.
	  */
	 public boolean isParallelOptionSupported();
	 public boolean isDatabaseArchivelog();
	 /**
	  * Stored snapshot of archivelog mode. It is separate from isDatabaseArchivelog, which asks
	  * the database.
	  */
	 public void setSavedDatabaseModeArchivelog(boolean mode);
	 public boolean isSavedDatabaseModeArchivelog();
	 public String getConfiguratonSummary();
	 
	 /**
	  * Backed by SMP_VBOR_DEFAULT_CONFIG, which keeps one configuration name per target name.
	  */
	 public String getLastUsedConfiguration(String targetName);

	 public void setTargetNodeName(String targetName);

	 /**
	  * Defaults to "BACKUPSET" in the attributes.
	  */
	 public String getConfigType()throws VboInsufficientInitException;	 
	 public boolean isIncrementalOptionSupported();

	 public boolean isDatabaseOpen();
	 /**
	  * dataMask picks which parts of the target's state are saved.
	  */
	 public void saveSelectiveState(int dataMask);
	 /**
	  * Defaults to "UNKNOWN" in the attributes.
	  */
	 public void setSavedDatabaseState(String databasestate);
	 public String getSavedDatabaseState();

	/**
	 * Set location on target where pfile is stored.
	 * @param pFileLocation
	 */
	public void setpFileSourceLocation(String pFileLocation)throws VboInsufficientInitException;

	/**
	 * Set location where pfile need to be copied.
	 * @param pFileLocation
	 */
	public void setpFileBackupLocation(String pFileLocation)throws VboInsufficientInitException;

	/**
	 * @return location on target where pfile is stored
	 */
	public String getpFileSourceLocation()throws VboInsufficientInitException;

	/**
	 * @return location where pfile need to be copied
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
	
	/**
	 * Check if the database is enterprise edition or not
	 *
	 */
	public  boolean isEnterpriseEdition();
} //public interface VborBackupConfigOperations extends VboDBJobObjectOperations
