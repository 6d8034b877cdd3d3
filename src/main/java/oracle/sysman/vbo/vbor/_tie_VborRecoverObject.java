/*
 * Exposes one recover-object interface by holding a single delegate, set once in the constructor,
 * and sending every public call straight to the method of the same name on that delegate.
 * Arguments go on in the same order and results come back unchanged. No method here copies,
 * checks, caches or combines values, and no exception is caught, so every checked or runtime
 * exception the delegate throws reaches the caller as is. The class keeps no state besides the
 * delegate reference and adds no locking, so any call order or thread-safety rules are the
 * delegate's alone.
 */
package oracle.sysman.vbo.vbor;

/**
 * Tie-style CORBA servant: the skeleton in _VborRecoverObjectImplBase handles the remote call, and this
 * class forwards every operation to the VborRecoverObjectOperations object it wraps.
 */
public class _tie_VborRecoverObject
	extends _VborRecoverObjectImplBase
{
	/**
	 * The only state in the servant. It is assigned once in the constructor and has no setter, so
	 * every call in this class goes to the same delegate for the servant's whole life. It is not
	 * final, though, so that holds only because no other code here assigns it.
	 */
	private VborRecoverObjectOperations _tie;

	/**
	 * Stores the given operations object without a null check. If null is passed, construction
	 * still succeeds, but the first forwarded call of any kind fails with a NullPointerException
	 * on this field.
	 */
	public _tie_VborRecoverObject(VborRecoverObjectOperations tieObject)
	{
		_tie = tieObject;
	}

	/**
	 * Returns the wrapped delegate itself.
	 */
	public VborRecoverObjectOperations _delegate()
	{
		// This is the very reference given to the constructor, not a copy. A caller holding it can
		// change the delegate's state directly, and later calls through this servant will see
		// those changes.
		return _tie;
	}

	public String getArchivelogDest()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Every accessor from here on works the same way: one call on the delegate, whose return
		// value is passed back as is. VboInsufficientInitException is declared but never raised by
		// this class; it only comes from the delegate.
		return _tie.getArchivelogDest();
	}

	public boolean getRecoverUntilChecked()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getRecoverUntilChecked();
	}

	public int getRecoverUntilDate()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The recover-until moment is spread over six separate int getters for date, hours,
		// minutes, month, seconds and year. This class never joins them into one time value, so
		// any check that they agree must happen in the delegate or the caller.
		return _tie.getRecoverUntilDate();
	}

	public int getRecoverUntilHours()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getRecoverUntilHours();
	}

	public int getRecoverUntilMinutes()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getRecoverUntilMinutes();
	}

	public int getRecoverUntilMonth()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getRecoverUntilMonth();
	}

	public int getRecoverUntilSeconds()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getRecoverUntilSeconds();
	}

	public int getRecoverUntilYear()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getRecoverUntilYear();
	}

	public String getSummaryText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSummaryText();
	}

	public boolean isRecoverObject()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isRecoverObject();
	}

	public boolean isRestoreObject()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isRestoreObject();
	}

	public void setArchivelogDest(String archivedlogDest)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The string, including null or an empty string, reaches the delegate exactly as the
		// caller passed it.
		_tie.setArchivelogDest(archivedlogDest);
	}

	public void setRecoverObject(boolean bRecover)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRecoverObject(bRecover);
	}

	public void setRecoverUntilChecked(boolean recoverUntilChecked)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRecoverUntilChecked(recoverUntilChecked);
	}

	public void setRecoverUntilDate(int recoverUntilDate)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The six recover-until setters forward their int unchecked. A month of 13 or minutes of
		// 75 reaches the delegate as 13 or 75. Setting a full moment takes six separate calls, and
		// no rule here enforces their order.
		_tie.setRecoverUntilDate(recoverUntilDate);
	}

	public void setRecoverUntilHours(int recoverUntilHours)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRecoverUntilHours(recoverUntilHours);
	}

	public void setRecoverUntilMinutes(int recoverUntilMinutes)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRecoverUntilMinutes(recoverUntilMinutes);
	}

	public void setRecoverUntilMonth(int recoverUntilMonth)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRecoverUntilMonth(recoverUntilMonth);
	}

	public void setRecoverUntilSeconds(int recoverUntilSeconds)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRecoverUntilSeconds(recoverUntilSeconds);
	}

	public void setRecoverUntilYear(int recoverUntilYear)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRecoverUntilYear(recoverUntilYear);
	}

	public void setRestoreObject(boolean bRestore)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRestoreObject(bRestore);
	}

	public void addRenamedDatafiles(String[] oldName, String[] name, boolean[] isTemp)
	{
		// The three arrays are passed on as the same references, with no check that oldName, name
		// and isTemp have equal lengths. This method declares no checked exception, so it compiles
		// only because the delegate's version declares none either.
		_tie.addRenamedDatafiles(oldName, name, isTemp);
	}

	public void generateTclAndInputFilesRun()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Takes no node name, unlike generateTclAndInputFiles further down. The two are forwarded
		// to two different delegate methods, and this class does not link one to the other.
		_tie.generateTclAndInputFilesRun();
	}

	public String getObjectSelectionType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getObjectSelectionType();
	}

	public String[] getAvailableDatafiles()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getAvailableDatafiles();
	}

	public String[] getAvailableTablespaces()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getAvailableTablespaces();
	}

	public String[] getRManCommand()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The array returned is the one the delegate returns, not a copy. Whether writing into it
		// affects the delegate depends on the delegate.
		return _tie.getRManCommand();
	}

	public oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] getRenamedFilesList()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getRenamedFilesList();
	}

	public String[] getSelectedDatafiles()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSelectedDatafiles();
	}

	public String[] getSelectedTablespaces()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSelectedTablespaces();
	}

	public boolean isRecoverAllFiles()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isRecoverAllFiles();
	}

	public boolean isUseImagecopy()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isUseImagecopy();
	}

	public void setImagecopyBaseLocation(String fileName)
	{
		_tie.setImagecopyBaseLocation(fileName);
	}

	public void setObjectSelectionType(String selectedObject)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setObjectSelectionType(selectedObject);
	}

	public void setRManCommand(String[] command)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The command array reference goes to the delegate as is. Null or empty arrays are not
		// rejected here.
		_tie.setRManCommand(command);
	}

	public void setRecoverAllFiles(boolean b)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRecoverAllFiles(b);
	}

	public void setSelectedDatafiles(String[] datafile)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setSelectedDatafiles(datafile);
	}

	public void setSelectedDatafilesForRename()
	{
		// Takes no arguments, so whatever it acts on comes from state already held by the
		// delegate, for example from earlier setSelectedDatafiles calls.
		_tie.setSelectedDatafilesForRename();
	}

	public void setSelectedTablespaces(String[] tablespace)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setSelectedTablespaces(tablespace);
	}

	public void setUseImagecopy(boolean useImagecopy)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setUseImagecopy(useImagecopy);
	}

	public String getImagecopyBaseLocation()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getImagecopyBaseLocation();
	}

	public String getBackupConfigName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getBackupConfigName();
	}

	public void setBackupConfigName(String configName)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setBackupConfigName(configName);
	}

	public String getBackupConfigDescription()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getBackupConfigDescription();
	}

	public void setBackupConfigDescription(String description)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setBackupConfigDescription(description);
	}

	public String[] getAllConfigurationNames()
	{
		// This getter, and several below that also lack a throws clause, can throw only unchecked
		// exceptions through this class. That holds because the delegate's matching method cannot
		// declare a checked exception without this code failing to compile.
		return _tie.getAllConfigurationNames();
	}

	public String[] getDatafilesNeedRecovery()
	{
		return _tie.getDatafilesNeedRecovery();
	}

	public String[] getAllBackupsetConfigNames()
	{
		return _tie.getAllBackupsetConfigNames();
	}

	public String[] getAllImagecopyConfigNames()
	{
		return _tie.getAllImagecopyConfigNames();
	}

	public String getNewControlfileLocation()
	{
		return _tie.getNewControlfileLocation();
	}

	public void setNewControlfileLocation(String fileLocation)
	{
		_tie.setNewControlfileLocation(fileLocation);
	}

	public String[] getTablespacesNeedRecovery()
	{
		return _tie.getTablespacesNeedRecovery();
	}

	public int validateConfigurations()
	{
		// Returns an int, while validateConfiguration further down returns a String. They are two
		// distinct delegate methods, and this class does not turn one result into the other.
		return _tie.validateConfigurations();
	}

	public boolean isUseBaseLocation()
	{
		return _tie.isUseBaseLocation();
	}

	public void setUseBaseLocation(boolean useBaseLocation)
	{
		_tie.setUseBaseLocation(useBaseLocation);
	}

	public boolean isUseRCInBackupConfiguration()
	{
		return _tie.isUseRCInBackupConfiguration();
	}

	public String getControlfileName()
	{
		return _tie.getControlfileName();
	}

	public String getTargetService()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getTargetService();
	}

	public void setNsrServer(String server)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setNsrServer(server);
	}

	public String getNsrServer()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getNsrServer();
	}

	public String validateConfiguration()
	{
		return _tie.validateConfiguration();
	}

	public int validateRecoveryCatalog()
	{
		return _tie.validateRecoveryCatalog();
	}

	public void removeAllChannels()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The bulk form of removeChannel below. Both go straight to the delegate, and neither
		// keeps a channel list in this class.
		_tie.removeAllChannels();
	}

	public void removeChannel(short channelNo)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The channel number is a short, so callers can pass any value from -32768 to 32767, and
		// it is forwarded without a range check. The same applies to every setChannel method that
		// takes channelNo.
		_tie.removeChannel(channelNo);
	}

	public void addChannel(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem item)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// addChannel and addChannelItem, below, take the same item type but are forwarded to two
		// separate delegate methods. This class makes no claim that they do the same thing.
		_tie.addChannel(item);
	}

	public void addChannelItem(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem item)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.addChannelItem(item);
	}

	public void deleteChannelItem(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem item)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.deleteChannelItem(item);
	}

	public void setChannelType(short channelNo, boolean type)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setChannelType(channelNo, type);
	}

	public void setChannelName(short channelNo, String name)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setChannelName(channelNo, name);
	}

	public void setChannelDestination(short channelNo, String dest)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setChannelDestination(channelNo, dest);
	}

	public void setChannelFormat(short channelNo, String format)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setChannelFormat(channelNo, format);
	}

	public void setChannelParameter(short channelNo, String parameter)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setChannelParameter(channelNo, parameter);
	}

	public void setChannelLimits(short channelNo, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem item)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Takes both a channel number and a whole channel item. Unlike the other setChannel
		// methods, which pass one field each, the item object goes to the delegate as the same
		// reference.
		_tie.setChannelLimits(channelNo, item);
	}

	public void setPrefPassword(String ppassword)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The value is handed on as given. This class keeps no copy of it, so the matching getter
		// below returns whatever the delegate keeps.
		_tie.setPrefPassword(ppassword);
	}

	public String getPrefPassword()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPrefPassword();
	}

	public void setDescription(String d)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setDescription(d);
	}

	public void setOwner(String owner)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setOwner(owner);
	}

	public void setPermission(String permission)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPermission(permission);
	}

	public void setUseRC(boolean useRC)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setUseRC(useRC);
	}

	public void setRCUsername(String username)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRCUsername(username);
	}

	public void setRCPassword(String password)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Like the preferred password, this value passes through unchanged and is stored, if at
		// all, only by the delegate.
		_tie.setRCPassword(password);
	}

	public void setRCService(String service)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRCService(service);
	}

	public void setConfigType(String type)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setConfigType(type);
	}

	public String getRCUsername()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getRCUsername();
	}

	public String getRCPassword()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getRCPassword();
	}

	public String getRCService()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getRCService();
	}

	public String getOwner()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getOwner();
	}

	public String getPermission()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPermission();
	}

	public boolean isUseRC()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isUseRC();
	}

	public String getRCValidationError()
	{
		return _tie.getRCValidationError();
	}

	public String getDescription()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDescription();
	}

	public void setOverrideCredentials(boolean overrid)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setOverrideCredentials(overrid);
	}

	public boolean getOverrideCredentials()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getOverrideCredentials();
	}

	public oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] getAllAlocatedChannels()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getAllAlocatedChannels();
	}

	public void setPrefUsername(String pusername)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPrefUsername(pusername);
	}

	public String getPrefUsername()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPrefUsername();
	}

	public boolean isOverrideRManDef()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isOverrideRManDef();
	}

	public void setOverrideRManDef(boolean overrid)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setOverrideRManDef(overrid);
	}

	public boolean isUseFilesPersetDF()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isUseFilesPersetDF();
	}

	public void setUseFilesPersetDF(boolean ufp)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The DF and AL backup-set limits each come as a flag plus a maximum, such as
		// setUseFilesPersetDF with setMaxFilesPersetDF. They are separate calls that this class
		// never cross-checks, so a maximum of 0 or a negative maximum reaches the delegate
		// whatever the flag is.
		_tie.setUseFilesPersetDF(ufp);
	}

	public int getMaxFilesPersetDF()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMaxFilesPersetDF();
	}

	public void setMaxFilesPersetDF(int max)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMaxFilesPersetDF(max);
	}

	public boolean isUseBackupsetSizeDF()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isUseBackupsetSizeDF();
	}

	public void setUseBackupsetSizeDF(boolean ufp)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setUseBackupsetSizeDF(ufp);
	}

	public int getMaxBackupsetSizeDF()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMaxBackupsetSizeDF();
	}

	public void setMaxBackupsetSizeDF(int max)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMaxBackupsetSizeDF(max);
	}

	public int getMaxBackupsetSizeAL()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMaxBackupsetSizeAL();
	}

	public void setMaxBackupsetSizeAL(int max)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMaxBackupsetSizeAL(max);
	}

	public boolean isUseFilesPersetAL()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isUseFilesPersetAL();
	}

	public void setUseFilesPersetAL(boolean ufp)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setUseFilesPersetAL(ufp);
	}

	public int getMaxFilesPersetAL()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMaxFilesPersetAL();
	}

	public void setMaxFilesPersetAL(int max)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMaxFilesPersetAL(max);
	}

	public boolean isUseBackupsetSizeAL()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isUseBackupsetSizeAL();
	}

	public void setUseBackupsetSizeAL(boolean ufp)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setUseBackupsetSizeAL(ufp);
	}

	public boolean isApplianceDatabase()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isApplianceDatabase();
	}

	public void setApplianceDatabase(boolean ufp)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setApplianceDatabase(ufp);
	}

	public void setRCTNSAddress(String tns)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The address string is forwarded without parsing; setPrefCredTNSAddress below works the
		// same way.
		_tie.setRCTNSAddress(tns);
	}

	public void setPrefCredTNSAddress(String tns)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPrefCredTNSAddress(tns);
	}

	public boolean getRemoteBackup()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getRemoteBackup();
	}

	public void setRemoteBackup(boolean remoteBackup)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRemoteBackup(remoteBackup);
	}

	public void generateTclAndInputFiles(String targetNodeName)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Takes a target node name, which this class does not combine with setTargetNodeName.
		// Whether the delegate uses one, the other or both is up to the delegate.
		_tie.generateTclAndInputFiles(targetNodeName);
	}

	public boolean isParallelOptionSupported()
	{
		return _tie.isParallelOptionSupported();
	}

	public boolean isDatabaseArchivelog()
	{
		return _tie.isDatabaseArchivelog();
	}

	public void setSavedDatabaseModeArchivelog(boolean mode)
	{
		_tie.setSavedDatabaseModeArchivelog(mode);
	}

	public boolean isSavedDatabaseModeArchivelog()
	{
		return _tie.isSavedDatabaseModeArchivelog();
	}

	public String getConfiguratonSummary()
	{
		return _tie.getConfiguratonSummary();
	}

	public String getLastUsedConfiguration(String targetName)
	{
		return _tie.getLastUsedConfiguration(targetName);
	}

	public void setTargetNodeName(String targetName)
	{
		_tie.setTargetNodeName(targetName);
	}

	public String getConfigType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getConfigType();
	}

	public boolean isIncrementalOptionSupported()
	{
		return _tie.isIncrementalOptionSupported();
	}

	public boolean isDatabaseOpen()
	{
		return _tie.isDatabaseOpen();
	}

	public void saveSelectiveState(int dataMask)
	{
		// The mask is an int passed unchanged. Which bits select which data is defined only by the
		// delegate.
		_tie.saveSelectiveState(dataMask);
	}

	public void setSavedDatabaseState(String databasestate)
	{
		_tie.setSavedDatabaseState(databasestate);
	}

	public String getSavedDatabaseState()
	{
		return _tie.getSavedDatabaseState();
	}

	public void setpFileSourceLocation(String pFileLocation)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setpFileSourceLocation(pFileLocation);
	}

	public void setpFileBackupLocation(String pFileLocation)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setpFileBackupLocation(pFileLocation);
	}

	public String getpFileSourceLocation()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getpFileSourceLocation();
	}

	public String getpFileBackupLocation()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getpFileBackupLocation();
	}

	public boolean isDatabaseNoMount()
	{
		return _tie.isDatabaseNoMount();
	}

	public boolean isDatabaseMounted()
	{
		return _tie.isDatabaseMounted();
	}

	public boolean isDatabaseClosed()
	{
		return _tie.isDatabaseClosed();
	}

	public String checkValidChannelName(String chName)
	{
		return _tie.checkValidChannelName(chName);
	}

	public boolean isEnterpriseEdition()
	{
		return _tie.isEnterpriseEdition();
	}

	public String getJobName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getJobName();
	}

	public void setJobName(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setJobName(value);
	}

	public String getJobDescription()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getJobDescription();
	}

	public void setJobDescription(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setJobDescription(value);
	}

	public String[] getTargets()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getTargets();
	}

	public void setTargets(String[] value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setTargets(value);
	}

	public int getCommitMode()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getCommitMode();
	}

	public void setCommitMode(int value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setCommitMode(value);
	}

	public String getScript()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getScript();
	}

	public void setScript(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setScript(value);
	}

	public String[] getInputFileData()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getInputFileData();
	}

	public void setInputFileData(String[] value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setInputFileData(value);
	}

	public String getParameters()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getParameters();
	}

	public void setParameters(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setParameters(value);
	}

	public String getScheduleToken()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getScheduleToken();
	}

	public void setScheduleToken(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setScheduleToken(value);
	}

	public void initObjectForJob(byte[] data)
	{
		// The byte array reference is handed over as is. Its format must match what
		// serializeObjectForJob produces on the delegate side, because this class neither checks
		// nor converts it.
		_tie.initObjectForJob(data);
	}

	public byte[] serializeObjectForJob()
	{
		return _tie.serializeObjectForJob();
	}

	public boolean isShowIntroPage(String context, String page)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Visibility is keyed by the pair of context and page strings. Both go to the delegate
		// unchanged, and so does the show flag in the setter below.
		return _tie.isShowIntroPage(context, page);
	}

	public void setShowIntroPage(String context, String page, boolean show)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setShowIntroPage(context, page, show);
	}

	public String getTclForDebugPuts()
	{
		return _tie.getTclForDebugPuts();
	}

	public boolean isTclModeDebug()
	{
		return _tie.isTclModeDebug();
	}

	public void setTclModeDebug(boolean value)
	{
		_tie.setTclModeDebug(value);
	}

	public boolean isDescriptionFieldChanged()
	{
		return _tie.isDescriptionFieldChanged();
	}

	public void setDescriptionFieldChanged(boolean value)
	{
		_tie.setDescriptionFieldChanged(value);
	}

	public String[] getTargetTypes()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getTargetTypes();
	}

	public void setTargetTypes(String[] value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setTargetTypes(value);
	}

	public String[] getAllTargetsOfTypeDatabase()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getAllTargetsOfTypeDatabase();
	}

	public void setAllTargetsOfTypeDatabase(String[] targets)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setAllTargetsOfTypeDatabase(targets);
	}

	public void setDirectExecuteMode(boolean value)
	{
		_tie.setDirectExecuteMode(value);
	}

	public boolean getDirectExecuteMode()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDirectExecuteMode();
	}

	public String getSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSQLText();
	}

	public String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDefinitionText();
	}

	public String getDBName()
	{
		return _tie.getDBName();
	}

	public String getDBUsername()
	{
		return _tie.getDBUsername();
	}

	public String getDBVersion()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		// This group declares the Vdb exceptions instead of VboInsufficientInitException. A lost
		// connection or SQL error raised in the delegate goes to the caller without being wrapped.
		return _tie.getDBVersion();
	}

	public int compareDBVersionTo(String version)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		// The int result comes straight from the delegate. This class adds no rule about what a
		// negative, zero or positive value means.
		return _tie.compareDBVersionTo(version);
	}

	public boolean getDBProductOption(String option)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.getDBProductOption(option);
	}

	public String[][] executeQuery(String sql)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		// Returns the delegate's two-dimensional result unchanged; rows and columns are not
		// checked or reshaped here.
		return _tie.executeQuery(sql);
	}

	public String[][] executeQueryWithBinds(String sql, String[] binds)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		// The sql text and binds array are both passed as given, with no check that the bind count
		// matches the placeholders in sql.
		return _tie.executeQueryWithBinds(sql, binds);
	}

	public void doValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
		// Only VboValidateException is declared, so the delegate's validation failures propagate
		// unchanged.
		_tie.doValidate();
	}

	public boolean isOptionSupported(short option)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.isOptionSupported(option);
	}

	public int userHasSYSDBAPrivilege()
	{
		return _tie.userHasSYSDBAPrivilege();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _tie.hasAdditionalDbappsPrivs();
	}

	public String generateReport(int baselineId, int targetId, String reportType, org.omg.CORBA.IntHolder spaceInUse)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		// spaceInUse is a CORBA IntHolder out parameter. The same holder object goes to the
		// delegate, so any value the delegate writes into its value field is what the caller reads
		// after the call returns.
		return _tie.generateReport(baselineId, targetId, reportType, spaceInUse);
	}

	public void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession connInfo)
	{
		// Both the server and session references are forwarded unchanged. This class keeps
		// neither, so getCORBASession below asks the delegate again.
		_tie.setSession(server, connInfo);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException
	{
		// SessionNotFoundException comes only from the delegate; this class has no session of its
		// own to fall back on.
		return _tie.getCORBASession();
	}

	public void init(int initType)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		// init and reinit here, and initialize and reinitialize further down, are two parallel
		// pairs that throw different exception types. Each call reaches only its own delegate
		// method; this class does not route one pair through the other.
		_tie.init(initType);
	}

	public void reinit()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.reinit();
	}

	public void updateDataSource(boolean validate)
		throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		// Up to three checked exceptions can come back from the delegate, and all pass through
		// uncaught. The validate flag is forwarded as given; commit further down is a separate
		// delegate method with its own exception types.
		_tie.updateDataSource(validate);
	}

	public void removeFromDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		// Forwards to the delegate's removal; remove further down is a different delegate method
		// that throws a different exception type.
		_tie.removeFromDataSource();
	}

	public boolean sameBaseObject(oracle.sysman.vbo.VboObject object)
	{
		// The comparison is made wholly by the delegate; the object passed may be any VboObject,
		// including null.
		return _tie.sameBaseObject(object);
	}

	public void useSimpleDiff(boolean useSimple)
	{
		_tie.useSimpleDiff(useSimple);
	}

	public byte[] getObjectMods()
	{
		// getObjectMods and applyDiffs pass byte arrays in both directions without copying. Their
		// encoding is defined by the delegate, and useSimpleDiff above chooses its mode there, not
		// in this class.
		return _tie.getObjectMods();
	}

	public byte[] applyDiffs(byte[] diffs)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.applyDiffs(diffs);
	}

	public void initialize(int initType)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_tie.initialize(initType);
	}

	public void reinitialize()
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_tie.reinitialize();
	}

	public void revert()
	{
		_tie.revert();
	}

	public void commit(boolean validate)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		// Forwards to the delegate's commit. Exceptions from the emSDK adminObj layer propagate
		// unchanged, just as Vbo exceptions do for updateDataSource.
		_tie.commit(validate);
	}

	public void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_tie.remove();
	}

	public String getRemoveWarning()
	{
		return _tie.getRemoveWarning();
	}

	public boolean isCreating()
	{
		return _tie.isCreating();
	}

	public boolean isModified()
	{
		return _tie.isModified();
	}

	public void setName(String name)
	{
		_tie.setName(name);
	}

	public String getName()
	{
		return _tie.getName();
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject object)
	{
		return _tie.sameDataSourceObject(object);
	}

	public void cleanUp()
	{
		// Clean-up happens only in the delegate. The servant still holds its reference afterwards,
		// so later calls keep reaching the same, now cleaned-up, delegate.
		_tie.cleanUp();
	}
}
