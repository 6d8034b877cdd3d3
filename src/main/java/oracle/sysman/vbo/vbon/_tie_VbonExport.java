/*
 * Wraps one VbonExportOperations object, the VbonExportImpl whose getTieObject builds a fresh
 * wrapper on each call, and hands each business call to it with the same arguments, returning its
 * result unchanged. Exceptions thrown by the delegate propagate as they are, and the wrapper adds
 * no checks, state or conversion of its own. Export calls come first, then the job-object and
 * base-object calls the operations interface inherits. The delegate's calling order therefore
 * holds here as well: set the settings, generate the parameter file, then the script and the
 * summary.
 */
package oracle.sysman.vbo.vbon;

/**
 * Tie-style servant: the skeleton in _VbonExportImplBase handles the remote call, and this class
 * forwards every operation to the VbonExportOperations object it wraps.
 */
public class _tie_VbonExport
	extends _VbonExportImplBase
{
	/**
	 * Set once by the constructor and never replaced; a null delegate shows up as a
	 * NullPointerException on the first forwarded call.
	 */
	private VbonExportOperations _tie;

	public _tie_VbonExport(VbonExportOperations tieObject)
	{
		_tie = tieObject;
	}

	/**
	 * Returns the wrapped delegate itself.
	 */
	public VbonExportOperations _delegate()
	{
		return _tie;
	}

	public void saveSelectiveState(int value)
	{
		_tie.saveSelectiveState(value);
	}

	public long getBufferSize()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getBufferSize();
	}

	public void setBufferSize(long value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Any long passes; only a positive value with direct off yields a line, e.g. 65536 with
		// direct false gives BUFFER=65536, with direct true nothing.
		_tie.setBufferSize(value);
	}

	public boolean getIsCompress()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIsCompress();
	}

	public void setCompress(boolean value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setCompress(value);
	}

	public boolean getIsConsistent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIsConsistent();
	}

	public void setConsistent(boolean value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setConsistent(value);
	}

	public boolean getIsConstraints()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIsConstraints();
	}

	public void setConstraints(boolean value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setConstraints(value);
	}

	public boolean getIsDirect()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIsDirect();
	}

	public void setDirect(boolean value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// DIRECT=Y or N is written on every generation; turning it on also suppresses the BUFFER
		// line.
		_tie.setDirect(value);
	}

	public String getExportFile()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getExportFile();
	}

	public void setExportFile(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The delegate trims the text and turns null into "", which validation then refuses with
		// message 1004.
		_tie.setExportFile(value);
	}

	public String getExportFileSize()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getExportFileSize();
	}

	public void setExportFileSize(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// An empty value leaves FILESIZE out; other text is copied as given, e.g. 2G gives
		// FILESIZE=2G.
		_tie.setExportFileSize(value);
	}

	public boolean getIsFullDatabaseExport()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIsFullDatabaseExport();
	}

	public void setFullDatabaseExport(boolean value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Only stores the flag: the parameter file picks FULL=Y from the export type, and
		// setExportType overwrites this flag.
		_tie.setFullDatabaseExport(value);
	}

	public boolean getIsGrants()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIsGrants();
	}

	public void setGrants(boolean value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setGrants(value);
	}

	public String getIncrementalType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIncrementalType();
	}

	public void setIncrementalType(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException
	{
		// The check runs before the init check, so an invalid value is refused even on an
		// uninitialised object and the stored type stays; " cumulative " is stored as CUMULATIVE.
		_tie.setIncrementalType(value);
	}

	public boolean getIsIndexes()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIsIndexes();
	}

	public void setIndexes(boolean value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setIndexes(value);
	}

	public String getLogFile()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getLogFile();
	}

	public void setLogFile(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setLogFile(value);
	}

	public String getOwner()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getOwner();
	}

	public void setOwner(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException
	{
		// Trimmed and upper-cased, then written as a list with spaces removed: "scott, hr" gives
		// OWNER=(SCOTT,HR).
		_tie.setOwner(value);
	}

	public String getParameterFile()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getParameterFile();
	}

	public void setParameterFile(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setParameterFile(value);
	}

	public String getQuery()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getQuery();
	}

	public void setQuery(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Written as QUERY="..." only for a TABLE export; other types leave it out of the file.
		_tie.setQuery(value);
	}

	public boolean getIsRecord()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIsRecord();
	}

	public void setRecord(boolean value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// RECORD=Y or N appears only in the parameter file of a DATABASE export.
		_tie.setRecord(value);
	}

	public long getRecordLength()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getRecordLength();
	}

	public void setRecordLength(long value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Zero or a negative length leaves RECORDLENGTH out of the file.
		_tie.setRecordLength(value);
	}

	public boolean getIsRows()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIsRows();
	}

	public void setRows(boolean value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRows(value);
	}

	public String getStatisticsType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getStatisticsType();
	}

	public void setStatisticsType(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException
	{
		// Null becomes "", which is refused with message 1003, since only ESTIMATE, COMPUTE and
		// NONE pass after trimming and upper-casing.
		_tie.setStatisticsType(value);
	}

	public String getTables()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getTables();
	}

	public void setTables(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Upper-cased; a TABLE export needs it non-empty, e.g. "scott.emp" gives
		// TABLES=(SCOTT.EMP).
		_tie.setTables(value);
	}

	public String getUserID()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getUserID();
	}

	public void setUserID(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// An empty logon omits the USERID line; otherwise the text goes as given into the
		// parameter file.
		_tie.setUserID(value);
	}

	public String getUserName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getUserName();
	}

	public void setUserName(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setUserName(value);
	}

	public boolean isPrivilegedUser()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Counts the EXP_FULL_DATABASE rows of session_roles; any count other than "0" gives true,
		// while an empty result or any failure gives false.
		return _tie.isPrivilegedUser();
	}

	public String getExportType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getExportType();
	}

	public void setExportType(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException
	{
		// Anything outside DATABASE, USER, TABLE and TEMPLATE is refused with message 1001 and
		// changes neither the type nor the full-database flag.
		_tie.setExportType(value);
	}

	public String getTCLScript()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getTCLScript();
	}

	public void generateTCLScript()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The script runs exp from ORACLE_HOME/bin on the parameter file and prints its output; a
		// failed run whose output holds EXP-00011 raises EXP-00011 as the job error, and a failure
		// with no such code raises none.
		_tie.generateTCLScript();
	}

	public String getParameterCmdFile()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getParameterCmdFile();
	}

	public void generateParameterCmdFile()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException
	{
		// Validation runs before anything is built, so a refused job keeps its earlier parameter
		// file and input file data.
		_tie.generateParameterCmdFile();
	}

	public void generateSummary()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Lists the type and the file, then the log and the objects only when non-empty; a
		// DATABASE export has no objects line.
		_tie.generateSummary();
	}

	public String getSummary()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSummary();
	}

	public boolean getIsAdvancedMode()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIsAdvancedMode();
	}

	public void setAdvancedMode(boolean value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setAdvancedMode(value);
	}

	public String getVersion()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getVersion();
	}

	public void setVersion(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setVersion(value);
	}

	public boolean getSMPIgnore()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSMPIgnore();
	}

	public void setSMPIgnore(boolean value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setSMPIgnore(value);
	}

	public boolean getIs813orHigher()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// False whenever comparing the database version throws, so a lost connection reads as an
		// older release.
		return _tie.getIs813orHigher();
	}

	public String getTemplate()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getTemplate();
	}

	public void setTemplate(String value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setTemplate(value);
	}

	public String[] getTemplateList()
	{
		// Names come in the order of the query's ORDER BY 1; each call queries the database again.
		return _tie.getTemplateList();
	}

	public boolean hasiASTemplates()
	{
		// Re-runs the template query on each call, so it costs a round trip every time.
		return _tie.hasiASTemplates();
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
		// For an export, the delegate's generateTCLScript fills this with the same text
		// getTCLScript returns.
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
		// After generateParameterCmdFile this holds one element, the parameter file text the
		// script reads as its first input.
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
		// Byte arrays pass through untouched in both directions between caller and delegate.
		_tie.initObjectForJob(data);
	}

	public byte[] serializeObjectForJob()
	{
		return _tie.serializeObjectForJob();
	}

	public boolean isShowIntroPage(String context, String page)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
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
		return _tie.getDBVersion();
	}

	public int compareDBVersionTo(String version)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		// getIs813orHigher treats a result of zero or more against "8.1.3" as true.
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
		// getTemplateList reads the refresh template names through this call.
		return _tie.executeQuery(sql);
	}

	public String[][] executeQueryWithBinds(String sql, String[] binds)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		// isPrivilegedUser passes the role name as a bind value here, not inside the SQL text.
		return _tie.executeQueryWithBinds(sql, binds);
	}

	public void doValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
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
		// The same IntHolder is handed on, so a value the delegate sets in it reaches the caller.
		return _tie.generateReport(baselineId, targetId, reportType, spaceInUse);
	}

	public void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession connInfo)
	{
		_tie.setSession(server, connInfo);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _tie.getCORBASession();
	}

	public void init(int initType)
		throws oracle.sysman.vbo.VboInitFailureException
	{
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
		_tie.updateDataSource(validate);
	}

	public void removeFromDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		// The export delegate does nothing here, because the job is not stored in the database.
		_tie.removeFromDataSource();
	}

	public boolean sameBaseObject(oracle.sysman.vbo.VboObject object)
	{
		return _tie.sameBaseObject(object);
	}

	public void useSimpleDiff(boolean useSimple)
	{
		_tie.useSimpleDiff(useSimple);
	}

	public byte[] getObjectMods()
	{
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
		// Forwarded like the rest; the wrapper keeps its reference to the delegate afterwards.
		_tie.cleanUp();
	}
}
