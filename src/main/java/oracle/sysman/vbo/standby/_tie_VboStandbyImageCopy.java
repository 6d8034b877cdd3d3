/*
 * Exposes a VboStandbyImageCopyOperations implementation through the CORBA servant base
 * _VboStandbyImageCopyImplBase, so requests dispatched by the base class land on a separate
 * implementation object. The operations cover channel editing, archive-log from/until time parts,
 * predefined schedule parts, recovery-catalog and preferred credentials, datafile and tablespace
 * selection, database state changes, job serialization and validation. The tie treats them all
 * alike: one delegate call with the same arguments in the same order, with the result returned and
 * exceptions propagated. Nothing is cached, checked or converted here, so all ordering and range
 * rules are held by the delegate.
 */
package oracle.sysman.vbo.standby;

/**
 * Server-side tie class for VboStandbyImageCopy: each operation is forwarded unchanged to the delegate.
 */
public class _tie_VboStandbyImageCopy
	extends _VboStandbyImageCopyImplBase
{
	/**
	 * Sole state of the tie. It is set only by the constructors and never reassigned in this
	 * class, so all operations on one servant reach one implementation; a null delegate makes the
	 * first forwarded call throw NullPointerException.
	 */
	private VboStandbyImageCopyOperations _delegate;

	/**
	 * The superclass no-argument constructor runs implicitly before the delegate is stored, so no
	 * oraHome value reaches the base class on this path.
	 */
	public _tie_VboStandbyImageCopy(VboStandbyImageCopyOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * oraHome is given to the superclass constructor first, as Java requires, and is not kept by
	 * the tie itself.
	 */
	public _tie_VboStandbyImageCopy(VboStandbyImageCopyOperations delegate, String oraHome)
	{
		super(oraHome);
		_delegate = delegate;
	}

	/**
	 * Returns the reference the constructor received, so server code can call implementation
	 * methods directly.
	 */
	public VboStandbyImageCopyOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * addChannelItem and addChannel take the same VborChannelItem type but go to different
	 * delegate methods; the tie does not make one call the other, so which one a client uses
	 * matters only to the delegate.
	 */
	public void addChannelItem(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.addChannelItem(arg0);
	}

	public void addChannel(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.addChannel(arg0);
	}

	/**
	 * The three arrays are passed by reference as given; the tie neither copies them nor checks
	 * that their lengths agree, so pairing element i of each array is the delegate's concern.
	 */
	public void addRenamedDatafiles(String[] arg0, String[] arg1, boolean[] arg2)
	{
		_delegate.addRenamedDatafiles(arg0, arg1, arg2);
	}

	public byte[] applyDiffs(byte[] arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.applyDiffs(arg0);
	}

	public String checkValidChannelName(String arg0)
	{
		return _delegate.checkValidChannelName(arg0);
	}

	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	/**
	 * The throws clause lists emSDK server exceptions rather than the vbo ones used by most
	 * operations here; the delegate's commit may declare no checked exception outside this list,
	 * or this call will not compile.
	 */
	public void commit(boolean arg0)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_delegate.commit(arg0);
	}

	public int compareDBVersionTo(String arg0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.compareDBVersionTo(arg0);
	}

	public void deleteChannelItem(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.deleteChannelItem(arg0);
	}

	/**
	 * doValidate is the only validation-style operation here that declares VboValidateException;
	 * the validate* methods near the end declare none or only VboInsufficientInitException.
	 */
	public void doValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
		_delegate.doValidate();
	}

	public String[][] executeQueryWithBinds(String arg0, String[] arg1)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.executeQueryWithBinds(arg0, arg1);
	}

	public String[][] executeQuery(String arg0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.executeQuery(arg0);
	}

	/**
	 * arg3 is a CORBA IntHolder acting as an out parameter, and the same holder object goes to the
	 * delegate, so a value the delegate stores in arg3.value is returned to the caller together
	 * with the report string.
	 */
	public String generateReport(int arg0, int arg1, String arg2, org.omg.CORBA.IntHolder arg3)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.generateReport(arg0, arg1, arg2, arg3);
	}

	/**
	 * The no-argument variant and generateTclAndInputFiles(String) below are separate delegate
	 * operations; the tie supplies no default string to link them.
	 */
	public void generateTclAndInputFilesRun()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.generateTclAndInputFilesRun();
	}

	public void generateTclAndInputFiles(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.generateTclAndInputFiles(arg0);
	}

	/**
	 * The archive-log "from" bound is exposed as a checked flag plus six int parts (date, hours,
	 * minutes, month, seconds, year), each read by its own delegate call; this class offers no
	 * combined getter, so a caller rebuilding one timestamp makes seven calls.
	 */
	public boolean getALFromChecked()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getALFromChecked();
	}

	public int getALFromDate()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getALFromDate();
	}

	public int getALFromHours()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getALFromHours();
	}

	public int getALFromMinutes()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getALFromMinutes();
	}

	public int getALFromMonth()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getALFromMonth();
	}

	public int getALFromSeconds()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getALFromSeconds();
	}

	public int getALFromYear()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getALFromYear();
	}

	/**
	 * The "until" bound mirrors the "from" group above: one flag and six separately forwarded int
	 * parts, each able to throw VboInsufficientInitException on its own.
	 */
	public boolean getALUntilChecked()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getALUntilChecked();
	}

	public int getALUntilDate()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getALUntilDate();
	}

	public int getALUntilHours()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getALUntilHours();
	}

	public int getALUntilMinutes()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getALUntilMinutes();
	}

	public int getALUntilMonth()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getALUntilMonth();
	}

	public int getALUntilSeconds()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getALUntilSeconds();
	}

	public int getALUntilYear()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getALUntilYear();
	}

	/**
	 * The method name is used exactly as the operations interface spells it; the channel array is
	 * returned as the delegate built it, without a copy made here.
	 */
	public oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] getAllAlocatedChannels()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getAllAlocatedChannels();
	}

	/**
	 * These three name listings declare no checked exception, unlike most getters in this class,
	 * so the delegate versions cannot declare one either without breaking these calls.
	 */
	public String[] getAllBackupsetConfigNames()
	{
		return _delegate.getAllBackupsetConfigNames();
	}

	public String[] getAllConfigurationNames()
	{
		return _delegate.getAllConfigurationNames();
	}

	public String[] getAllImagecopyConfigNames()
	{
		return _delegate.getAllImagecopyConfigNames();
	}

	public String[] getAllTargetsOfTypeDatabase()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getAllTargetsOfTypeDatabase();
	}

	public String getArchiveSelType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getArchiveSelType();
	}

	public String[] getAvailableDatafiles()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getAvailableDatafiles();
	}

	public String[] getAvailableTablespaces()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getAvailableTablespaces();
	}

	public String getBackupConfigDescription()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getBackupConfigDescription();
	}

	public String getBackupConfigName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getBackupConfigName();
	}

	public String getBackupStrategyType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getBackupStrategyType();
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _delegate.getCORBASession();
	}

	/**
	 * The int is passed back untouched; the tie gives no meaning to its values, and setCommitMode
	 * further down forwards the same kind of int the other way.
	 */
	public int getCommitMode()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getCommitMode();
	}

	public String getConfigType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getConfigType();
	}

	/**
	 * The method name is kept as spelled in the operations interface; renaming it here alone would
	 * stop this class from implementing that operation.
	 */
	public String getConfiguratonSummary()
	{
		return _delegate.getConfiguratonSummary();
	}

	public String getControlfileName()
	{
		return _delegate.getControlfileName();
	}

	public String getDBName()
	{
		return _delegate.getDBName();
	}

	public boolean getDBProductOption(String arg0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getDBProductOption(arg0);
	}

	public String getDBUsername()
	{
		return _delegate.getDBUsername();
	}

	public String getDBVersion()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getDBVersion();
	}

	/**
	 * getDatafilesNeedRecovery and getTablespacesNeedRecovery further down declare no exceptions,
	 * while getSelectedDatafiles and getSelectedTablespaces do, so only the latter can report
	 * VboInsufficientInitException to the client.
	 */
	public String[] getDatafilesNeedRecovery()
	{
		return _delegate.getDatafilesNeedRecovery();
	}

	public String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getDefinitionText();
	}

	public String getDescription()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getDescription();
	}

	public boolean getDirectExecuteMode()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getDirectExecuteMode();
	}

	public String getImagecopyBaseLocation()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getImagecopyBaseLocation();
	}

	public int getIncrementalLevel()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIncrementalLevel();
	}

	public String[] getInputFileData()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getInputFileData();
	}

	public String getJobDescription()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getJobDescription();
	}

	public String getJobName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getJobName();
	}

	public String getLastUsedConfiguration(String arg0)
	{
		return _delegate.getLastUsedConfiguration(arg0);
	}

	/**
	 * Backup-set size and files-per-set limits come in AL and DF pairs, each with its own isUse
	 * flag further down; the tie forwards the limit and the flag separately, and does not read a
	 * limit only when its flag is set.
	 */
	public int getMaxBackupsetSizeAL()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getMaxBackupsetSizeAL();
	}

	public int getMaxBackupsetSizeDF()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getMaxBackupsetSizeDF();
	}

	public int getMaxFilesPersetAL()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getMaxFilesPersetAL();
	}

	public int getMaxFilesPersetDF()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getMaxFilesPersetDF();
	}

	public String getName()
	{
		return _delegate.getName();
	}

	public String getNewControlfileLocation()
	{
		return _delegate.getNewControlfileLocation();
	}

	public String getNsrServer()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getNsrServer();
	}

	public byte[] getObjectMods()
	{
		return _delegate.getObjectMods();
	}

	public String getObjectSelectionType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getObjectSelectionType();
	}

	public boolean getOverrideCredentials()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getOverrideCredentials();
	}

	public String getOwner()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getOwner();
	}

	/**
	 * Unlike the resource tie's getParameters(String), this operation takes no key and returns one
	 * string, exactly as the delegate supplies it.
	 */
	public String getParameters()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getParameters();
	}

	public String getPermission()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPermission();
	}

	/**
	 * The predefined schedule is exposed as a day of week plus start and end dates split into six
	 * int parts each, every part read with its own delegate call.
	 */
	public int getPredefinedDayOfWeek()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPredefinedDayOfWeek();
	}

	public int getPredefinedEndDate()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPredefinedEndDate();
	}

	public int getPredefinedEndHours()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPredefinedEndHours();
	}

	public int getPredefinedEndMinutes()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPredefinedEndMinutes();
	}

	public int getPredefinedEndMonth()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPredefinedEndMonth();
	}

	public int getPredefinedEndSeconds()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPredefinedEndSeconds();
	}

	public int getPredefinedEndYear()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPredefinedEndYear();
	}

	public int getPredefinedStartDate()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPredefinedStartDate();
	}

	public int getPredefinedStartHours()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPredefinedStartHours();
	}

	public int getPredefinedStartMinutes()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPredefinedStartMinutes();
	}

	public int getPredefinedStartMonth()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPredefinedStartMonth();
	}

	public int getPredefinedStartSeconds()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPredefinedStartSeconds();
	}

	public int getPredefinedStartYear()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPredefinedStartYear();
	}

	public String getPredefinedStrategyType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPredefinedStrategyType();
	}

	/**
	 * Preferred and recovery-catalog credential strings are returned exactly as the delegate holds
	 * them; the tie adds no transformation.
	 */
	public String getPrefPassword()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPrefPassword();
	}

	public String getPrefUsername()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPrefUsername();
	}

	public String getRCPassword()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getRCPassword();
	}

	public String getRCService()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getRCService();
	}

	public String getRCUsername()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getRCUsername();
	}

	/**
	 * getRCValidationError declares no exception, whereas the recovery-catalog getters above can
	 * throw VboInsufficientInitException.
	 */
	public String getRCValidationError()
	{
		return _delegate.getRCValidationError();
	}

	public String[] getRManCommand()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getRManCommand();
	}

	public boolean getRemoteBackup()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getRemoteBackup();
	}

	public String getRemoveWarning()
	{
		return _delegate.getRemoveWarning();
	}

	public oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] getRenamedFilesList()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getRenamedFilesList();
	}

	public String getSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getSQLText();
	}

	public String getSavedDatabaseState()
	{
		return _delegate.getSavedDatabaseState();
	}

	public String getScheduleToken()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getScheduleToken();
	}

	public String getScript()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getScript();
	}

	public String[] getSelectedDatafiles()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getSelectedDatafiles();
	}

	public String[] getSelectedTablespaces()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getSelectedTablespaces();
	}

	public String getSummaryText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getSummaryText();
	}

	public String[] getTablespacesNeedRecovery()
	{
		return _delegate.getTablespacesNeedRecovery();
	}

	public String getTargetService()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getTargetService();
	}

	public String[] getTargetTypes()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getTargetTypes();
	}

	public String[] getTargets()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getTargets();
	}

	public String getTclForDebugPuts()
	{
		return _delegate.getTclForDebugPuts();
	}

	public String getpFileBackupLocation()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getpFileBackupLocation();
	}

	public String getpFileSourceLocation()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getpFileSourceLocation();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * The byte array reaches the delegate untouched; its format is set by the delegate, and
	 * serializeObjectForJob further down returns a byte array from the same delegate.
	 */
	public void initObjectForJob(byte[] arg0)
	{
		_delegate.initObjectForJob(arg0);
	}

	/**
	 * The boolean result comes straight from the delegate; the tie does not record whether a
	 * predefined strategy was found.
	 */
	public boolean initPredefStrategyIfExists()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.initPredefStrategyIfExists();
	}

	/**
	 * init and initialize take the same int but throw different exception types and reach
	 * different delegate methods; the tie never chains one to the other.
	 */
	public void init(int arg0)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.init(arg0);
	}

	public void initialize(int arg0)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.initialize(arg0);
	}

	public boolean isApplianceDatabase()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isApplianceDatabase();
	}

	public boolean isCreating()
	{
		return _delegate.isCreating();
	}

	public boolean isCumulative()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isCumulative();
	}

	/**
	 * The five database-state checks (archivelog, closed, mounted, nomount, open) are independent
	 * delegate calls declaring no exceptions, and the tie does not check them against one another.
	 */
	public boolean isDatabaseArchivelog()
	{
		return _delegate.isDatabaseArchivelog();
	}

	public boolean isDatabaseClosed()
	{
		return _delegate.isDatabaseClosed();
	}

	public boolean isDatabaseMounted()
	{
		return _delegate.isDatabaseMounted();
	}

	public boolean isDatabaseNoMount()
	{
		return _delegate.isDatabaseNoMount();
	}

	public boolean isDatabaseOpen()
	{
		return _delegate.isDatabaseOpen();
	}

	public boolean isDeleteArchiveLogs()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isDeleteArchiveLogs();
	}

	public boolean isDescriptionFieldChanged()
	{
		return _delegate.isDescriptionFieldChanged();
	}

	public boolean isEnterpriseEdition()
	{
		return _delegate.isEnterpriseEdition();
	}

	public boolean isIncludeControlfile()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isIncludeControlfile();
	}

	public boolean isIncrementalOptionSupported()
	{
		return _delegate.isIncrementalOptionSupported();
	}

	public boolean isModified()
	{
		return _delegate.isModified();
	}

	/**
	 * The short option code is forwarded unchanged; mapping it to a feature is the delegate's job,
	 * and SQL or lost-connection errors propagate as thrown.
	 */
	public boolean isOptionSupported(short arg0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.isOptionSupported(arg0);
	}

	public boolean isOverrideRManDef()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isOverrideRManDef();
	}

	public boolean isParallelOptionSupported()
	{
		return _delegate.isParallelOptionSupported();
	}

	public boolean isRecoverAllFiles()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isRecoverAllFiles();
	}

	public boolean isSavedDatabaseModeArchivelog()
	{
		return _delegate.isSavedDatabaseModeArchivelog();
	}

	/**
	 * isShowIntroPage and setShowIntroPage further down share the same two string keys; the tie
	 * stores nothing, so the delegate decides how a pair of keys maps to a flag.
	 */
	public boolean isShowIntroPage(String arg0, String arg1)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isShowIntroPage(arg0, arg1);
	}

	public boolean isTclModeDebug()
	{
		return _delegate.isTclModeDebug();
	}

	public boolean isUseBackupsetSizeAL()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isUseBackupsetSizeAL();
	}

	public boolean isUseBackupsetSizeDF()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isUseBackupsetSizeDF();
	}

	public boolean isUseBaseLocation()
	{
		return _delegate.isUseBaseLocation();
	}

	public boolean isUseFilesPersetAL()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isUseFilesPersetAL();
	}

	public boolean isUseFilesPersetDF()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isUseFilesPersetDF();
	}

	public boolean isUseImagecopy()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isUseImagecopy();
	}

	public boolean isUseRCInBackupConfiguration()
	{
		return _delegate.isUseRCInBackupConfiguration();
	}

	public boolean isUseRC()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isUseRC();
	}

	/**
	 * Database state changes (mount, open, shutdown and the startup variants further down) throw
	 * VboDataSourceUpdateException straight from the delegate, with no retry or rollback in the
	 * tie.
	 */
	public void mountDB()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.mountDB();
	}

	public void openDB(String arg0)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.openDB(arg0);
	}

	public void reinit()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.reinit();
	}

	public void reinitialize()
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.reinitialize();
	}

	public void removeAllChannels()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.removeAllChannels();
	}

	/**
	 * The short argument selects a channel; the tie applies no bounds check, so any short value
	 * from -32768 to 32767 reaches the delegate as given.
	 */
	public void removeChannel(short arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.removeChannel(arg0);
	}

	public void removeFromDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource();
	}

	public void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_delegate.remove();
	}

	public void revert()
	{
		_delegate.revert();
	}

	public boolean sameBaseObject(oracle.sysman.vbo.VboObject arg0)
	{
		return _delegate.sameBaseObject(arg0);
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject arg0)
	{
		return _delegate.sameDataSourceObject(arg0);
	}

	public void savePredefinedStrategy()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.savePredefinedStrategy();
	}

	/**
	 * The int is passed through unchanged; the tie keeps no copy of the saved state.
	 */
	public void saveSelectiveState(int arg0)
	{
		_delegate.saveSelectiveState(arg0);
	}

	/**
	 * The returned bytes are whatever the delegate produces; the tie neither inspects nor copies
	 * the array.
	 */
	public byte[] serializeObjectForJob()
	{
		return _delegate.serializeObjectForJob();
	}

	public void setALFromChecked(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setALFromChecked(arg0);
	}

	/**
	 * Like every date-part setter here, the int is forwarded without a range check; for example
	 * setALFromMonth(13) reaches the delegate as 13, and any rejection must come from the
	 * delegate.
	 */
	public void setALFromDate(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setALFromDate(arg0);
	}

	public void setALFromHours(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setALFromHours(arg0);
	}

	public void setALFromMinutes(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setALFromMinutes(arg0);
	}

	public void setALFromMonth(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setALFromMonth(arg0);
	}

	public void setALFromSeconds(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setALFromSeconds(arg0);
	}

	public void setALFromYear(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setALFromYear(arg0);
	}

	public void setALUntilChecked(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setALUntilChecked(arg0);
	}

	public void setALUntilDate(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setALUntilDate(arg0);
	}

	public void setALUntilHours(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setALUntilHours(arg0);
	}

	public void setALUntilMinutes(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setALUntilMinutes(arg0);
	}

	public void setALUntilMonth(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setALUntilMonth(arg0);
	}

	public void setALUntilSeconds(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setALUntilSeconds(arg0);
	}

	public void setALUntilYear(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setALUntilYear(arg0);
	}

	public void setAllTargetsOfTypeDatabase(String[] arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setAllTargetsOfTypeDatabase(arg0);
	}

	public void setApplianceDatabase(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setApplianceDatabase(arg0);
	}

	/**
	 * Despite the setter-style name, this takes no argument and throws
	 * VboDataSourceUpdateException like the database state operations, not the
	 * VboInsufficientInitException used by the plain setters.
	 */
	public void setArchiveLogMode()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.setArchiveLogMode();
	}

	public void setArchiveSelType(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setArchiveSelType(arg0);
	}

	public void setBackupConfigDescription(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setBackupConfigDescription(arg0);
	}

	public void setBackupConfigName(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setBackupConfigName(arg0);
	}

	public void setBackupStrategyType(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setBackupStrategyType(arg0);
	}

	/**
	 * Each channel setter takes a short channel index as its first argument, which is forwarded as
	 * is; the tie does not confirm that the index refers to an existing channel.
	 */
	public void setChannelDestination(short arg0, String arg1)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setChannelDestination(arg0, arg1);
	}

	public void setChannelFormat(short arg0, String arg1)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setChannelFormat(arg0, arg1);
	}

	/**
	 * The VborChannelItem object is passed by reference, so the delegate sees the caller's
	 * instance rather than a copy made here.
	 */
	public void setChannelLimits(short arg0, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem arg1)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setChannelLimits(arg0, arg1);
	}

	public void setChannelName(short arg0, String arg1)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setChannelName(arg0, arg1);
	}

	public void setChannelParameter(short arg0, String arg1)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setChannelParameter(arg0, arg1);
	}

	public void setChannelType(short arg0, boolean arg1)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setChannelType(arg0, arg1);
	}

	public void setCommitMode(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setCommitMode(arg0);
	}

	public void setConfigType(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setConfigType(arg0);
	}

	public void setCumulative(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setCumulative(arg0);
	}

	public void setDeleteArchiveLogs(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setDeleteArchiveLogs(arg0);
	}

	/**
	 * setDescriptionFieldChanged, setDirectExecuteMode and setImagecopyBaseLocation declare no
	 * exception, unlike most setters in this class, so their delegate methods cannot throw
	 * VboInsufficientInitException either.
	 */
	public void setDescriptionFieldChanged(boolean arg0)
	{
		_delegate.setDescriptionFieldChanged(arg0);
	}

	public void setDescription(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setDescription(arg0);
	}

	public void setDirectExecuteMode(boolean arg0)
	{
		_delegate.setDirectExecuteMode(arg0);
	}

	public void setImagecopyBaseLocation(String arg0)
	{
		_delegate.setImagecopyBaseLocation(arg0);
	}

	public void setIncludeControlfile(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIncludeControlfile(arg0);
	}

	public void setIncrementalLevel(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIncrementalLevel(arg0);
	}

	/**
	 * The string array is handed over by reference without copying; getInputFileData above returns
	 * whatever array the delegate keeps.
	 */
	public void setInputFileData(String[] arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setInputFileData(arg0);
	}

	public void setJobDescription(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setJobDescription(arg0);
	}

	public void setJobName(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setJobName(arg0);
	}

	public void setMaxBackupsetSizeAL(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setMaxBackupsetSizeAL(arg0);
	}

	public void setMaxBackupsetSizeDF(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setMaxBackupsetSizeDF(arg0);
	}

	public void setMaxFilesPersetAL(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setMaxFilesPersetAL(arg0);
	}

	public void setMaxFilesPersetDF(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setMaxFilesPersetDF(arg0);
	}

	public void setName(String arg0)
	{
		_delegate.setName(arg0);
	}

	public void setNewControlfileLocation(String arg0)
	{
		_delegate.setNewControlfileLocation(arg0);
	}

	public void setNsrServer(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setNsrServer(arg0);
	}

	public void setObjectSelectionType(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setObjectSelectionType(arg0);
	}

	public void setOverrideCredentials(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setOverrideCredentials(arg0);
	}

	public void setOverrideRManDef(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setOverrideRManDef(arg0);
	}

	public void setOwner(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setOwner(arg0);
	}

	public void setParameters(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setParameters(arg0);
	}

	public void setPermission(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPermission(arg0);
	}

	/**
	 * The predefined schedule setters mirror the getters: a day of week and six int parts for each
	 * of start and end, all forwarded without validation in the tie.
	 */
	public void setPredefinedDayOfWeek(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPredefinedDayOfWeek(arg0);
	}

	public void setPredefinedEndDate(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPredefinedEndDate(arg0);
	}

	public void setPredefinedEndHours(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPredefinedEndHours(arg0);
	}

	public void setPredefinedEndMinutes(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPredefinedEndMinutes(arg0);
	}

	public void setPredefinedEndMonth(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPredefinedEndMonth(arg0);
	}

	public void setPredefinedEndSeconds(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPredefinedEndSeconds(arg0);
	}

	public void setPredefinedEndYear(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPredefinedEndYear(arg0);
	}

	public void setPredefinedStartDate(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPredefinedStartDate(arg0);
	}

	public void setPredefinedStartHours(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPredefinedStartHours(arg0);
	}

	public void setPredefinedStartMinutes(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPredefinedStartMinutes(arg0);
	}

	public void setPredefinedStartMonth(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPredefinedStartMonth(arg0);
	}

	public void setPredefinedStartSeconds(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPredefinedStartSeconds(arg0);
	}

	public void setPredefinedStartYear(int arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPredefinedStartYear(arg0);
	}

	public void setPredefinedStrategyType(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPredefinedStrategyType(arg0);
	}

	/**
	 * setPrefCredTNSAddress and setRCTNSAddress further down have no matching getters in this
	 * class; the values are stored only wherever the delegate keeps them.
	 */
	public void setPrefCredTNSAddress(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPrefCredTNSAddress(arg0);
	}

	public void setPrefPassword(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPrefPassword(arg0);
	}

	public void setPrefUsername(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPrefUsername(arg0);
	}

	public void setRCPassword(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setRCPassword(arg0);
	}

	public void setRCService(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setRCService(arg0);
	}

	public void setRCTNSAddress(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setRCTNSAddress(arg0);
	}

	public void setRCUsername(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setRCUsername(arg0);
	}

	/**
	 * The RMAN command array is passed by reference; the tie does not split, join or check its
	 * elements.
	 */
	public void setRManCommand(String[] arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setRManCommand(arg0);
	}

	public void setRecoverAllFiles(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setRecoverAllFiles(arg0);
	}

	public void setRemoteBackup(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setRemoteBackup(arg0);
	}

	/**
	 * These two saved-state setters declare no exception, so they succeed or fail only as the
	 * delegate does, with unchecked exceptions passing straight through.
	 */
	public void setSavedDatabaseModeArchivelog(boolean arg0)
	{
		_delegate.setSavedDatabaseModeArchivelog(arg0);
	}

	public void setSavedDatabaseState(String arg0)
	{
		_delegate.setSavedDatabaseState(arg0);
	}

	public void setScheduleToken(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setScheduleToken(arg0);
	}

	public void setScript(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setScript(arg0);
	}

	/**
	 * Takes no arguments, so any choice of which datafiles to rename must already be held by the
	 * delegate, for example from setSelectedDatafiles.
	 */
	public void setSelectedDatafilesForRename()
	{
		_delegate.setSelectedDatafilesForRename();
	}

	public void setSelectedDatafiles(String[] arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setSelectedDatafiles(arg0);
	}

	public void setSelectedTablespaces(String[] arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setSelectedTablespaces(arg0);
	}

	/**
	 * Neither the server nor the session is kept by the tie; getCORBASession above returns only
	 * what the delegate retained from this call.
	 */
	public void setSession(oracle.sysman.vbo.VboServer arg0, oracle.sysman.vdb.VdbCORBASession arg1)
	{
		_delegate.setSession(arg0, arg1);
	}

	public void setShowIntroPage(String arg0, String arg1, boolean arg2)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setShowIntroPage(arg0, arg1, arg2);
	}

	/**
	 * setStandbyType and setTargetNodeName declare no exceptions and have no getters in this
	 * class; their values are kept only by the delegate.
	 */
	public void setStandbyType(int arg0)
	{
		_delegate.setStandbyType(arg0);
	}

	public void setTargetNodeName(String arg0)
	{
		_delegate.setTargetNodeName(arg0);
	}

	/**
	 * Target and target-type arrays are forwarded by reference; the tie does not check that the
	 * two arrays correspond in length or order.
	 */
	public void setTargetTypes(String[] arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setTargetTypes(arg0);
	}

	public void setTargets(String[] arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setTargets(arg0);
	}

	public void setTclModeDebug(boolean arg0)
	{
		_delegate.setTclModeDebug(arg0);
	}

	public void setUseBackupsetSizeAL(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setUseBackupsetSizeAL(arg0);
	}

	public void setUseBackupsetSizeDF(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setUseBackupsetSizeDF(arg0);
	}

	public void setUseBaseLocation(boolean arg0)
	{
		_delegate.setUseBaseLocation(arg0);
	}

	public void setUseFilesPersetAL(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setUseFilesPersetAL(arg0);
	}

	public void setUseFilesPersetDF(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setUseFilesPersetDF(arg0);
	}

	public void setUseImagecopy(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setUseImagecopy(arg0);
	}

	public void setUseRC(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setUseRC(arg0);
	}

	public void setpFileBackupLocation(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setpFileBackupLocation(arg0);
	}

	public void setpFileSourceLocation(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setpFileSourceLocation(arg0);
	}

	/**
	 * Shutdown and the three startup variants are separate delegate operations; the string
	 * arguments of the startup calls are passed through unchanged.
	 */
	public void shutdownDB()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.shutdownDB();
	}

	public void startupDB(String arg0)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.startupDB(arg0);
	}

	public void startupMountDB(String arg0)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.startupMountDB(arg0);
	}

	public void startupOpenDB(String arg0)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.startupOpenDB(arg0);
	}

	/**
	 * updateDataSource and commit are forwarded independently and raise different exception
	 * families, vbo here and emSDK for commit.
	 */
	public void updateDataSource(boolean arg0)
		throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.updateDataSource(arg0);
	}

	public void useSimpleDiff(boolean arg0)
	{
		_delegate.useSimpleDiff(arg0);
	}

	public int userHasSYSDBAPrivilege()
	{
		return _delegate.userHasSYSDBAPrivilege();
	}

	/**
	 * The validation operations below return results (a string, an int or a string array) rather
	 * than throwing VboValidateException, and the tie passes those results back without
	 * interpreting them.
	 */
	public String validateConfiguration()
	{
		return _delegate.validateConfiguration();
	}

	public int validateConfigurations()
	{
		return _delegate.validateConfigurations();
	}

	/**
	 * validateDatafiles and validateTablespaces are the only validators that can throw
	 * VboInsufficientInitException, so a client calling them must handle that failure where the
	 * others need nothing.
	 */
	public String[] validateDatafiles()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.validateDatafiles();
	}

	/**
	 * The int result goes back to the client as the delegate returns it; the tie attaches no
	 * meaning to particular codes.
	 */
	public int validateRecoveryCatalog()
	{
		return _delegate.validateRecoveryCatalog();
	}

	public String[] validateTablespaces()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.validateTablespaces();
	}
}
