/*
 * Adapts a VboDBJobObjectOperations implementation onto the _VboDBJobObjectImplBase servant type.
 * The only state is the delegate reference captured by the constructor. Each operation is a single
 * call on that delegate with the same arguments in the same order. The result comes back
 * unchanged, and nothing here catches an exception, so checked and runtime exceptions from the
 * delegate reach the caller as thrown. Since the methods keep no state of their own, any required
 * order of calls, such as init before the job getters, is enforced only by the delegate.
 */
package oracle.sysman.vbo;

/**
 * Tie-style servant: the skeleton in _VboDBJobObjectImplBase handles the remote call, and this
 * class forwards every operation to the VboDBJobObjectOperations object it wraps.
 */
public class _tie_VboDBJobObject
	extends _VboDBJobObjectImplBase
{
	/**
	 * Set once by the constructor and never reassigned in this class; every method dereferences it
	 * without a null check.
	 */
	private VboDBJobObjectOperations _tie;

	/**
	 * The argument is stored as given, with no null check. A null tieObject therefore fails only
	 * later, as a NullPointerException on the first forwarded call.
	 */
	public _tie_VboDBJobObject(VboDBJobObjectOperations tieObject)
	{
		_tie = tieObject;
	}

	/**
	 * Returns the wrapped delegate itself.
	 */
	public VboDBJobObjectOperations _delegate()
	{
		// Hands back the same delegate reference the servant uses. Changes made through it are
		// seen by later remote calls on this servant.
		return _tie;
	}

	public String getJobName()
		throws VboInsufficientInitException
	{
		// Job getters and setters simply forward; VboInsufficientInitException, when the delegate
		// throws it, passes through unwrapped.
		return _tie.getJobName();
	}

	public void setJobName(String value)
		throws VboInsufficientInitException
	{
		_tie.setJobName(value);
	}

	public String getJobDescription()
		throws VboInsufficientInitException
	{
		return _tie.getJobDescription();
	}

	public void setJobDescription(String value)
		throws VboInsufficientInitException
	{
		_tie.setJobDescription(value);
	}

	public String[] getTargets()
		throws VboInsufficientInitException
	{
		return _tie.getTargets();
	}

	public void setTargets(String[] value)
		throws VboInsufficientInitException
	{
		// The array reference is passed straight to the delegate, so the delegate and the caller
		// hold the same array.
		_tie.setTargets(value);
	}

	public int getCommitMode()
		throws VboInsufficientInitException
	{
		return _tie.getCommitMode();
	}

	public void setCommitMode(int value)
		throws VboInsufficientInitException
	{
		_tie.setCommitMode(value);
	}

	public String getScript()
		throws VboInsufficientInitException
	{
		return _tie.getScript();
	}

	public void setScript(String value)
		throws VboInsufficientInitException
	{
		_tie.setScript(value);
	}

	public String[] getInputFileData()
		throws VboInsufficientInitException
	{
		return _tie.getInputFileData();
	}

	public void setInputFileData(String[] value)
		throws VboInsufficientInitException
	{
		_tie.setInputFileData(value);
	}

	public String getParameters()
		throws VboInsufficientInitException
	{
		return _tie.getParameters();
	}

	public void setParameters(String value)
		throws VboInsufficientInitException
	{
		_tie.setParameters(value);
	}

	public String getScheduleToken()
		throws VboInsufficientInitException
	{
		return _tie.getScheduleToken();
	}

	public void setScheduleToken(String value)
		throws VboInsufficientInitException
	{
		_tie.setScheduleToken(value);
	}

	public void initObjectForJob(byte[] data)
	{
		// The byte array goes to the delegate as the same reference, without length or content
		// checks here. A null or empty array is handled however the delegate chooses.
		_tie.initObjectForJob(data);
	}

	public byte[] serializeObjectForJob()
	{
		// Returns the delegate's array reference as is, with no copy made here.
		return _tie.serializeObjectForJob();
	}

	public boolean isShowIntroPage(String context, String page)
		throws VboInsufficientInitException
	{
		return _tie.isShowIntroPage(context, page);
	}

	public void setShowIntroPage(String context, String page, boolean show)
		throws VboInsufficientInitException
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
		// Debug-mode and description-changed flags have no throws clause, unlike the job-field
		// accessors, so only unchecked exceptions can escape them.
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
		throws VboInsufficientInitException
	{
		return _tie.getTargetTypes();
	}

	public void setTargetTypes(String[] value)
		throws VboInsufficientInitException
	{
		_tie.setTargetTypes(value);
	}

	public String[] getAllTargetsOfTypeDatabase()
		throws VboInsufficientInitException
	{
		return _tie.getAllTargetsOfTypeDatabase();
	}

	public void setAllTargetsOfTypeDatabase(String[] targets)
		throws VboInsufficientInitException
	{
		_tie.setAllTargetsOfTypeDatabase(targets);
	}

	public void setDirectExecuteMode(boolean value)
	{
		// The setter declares no checked exception while getDirectExecuteMode declares
		// VboInsufficientInitException. Callers must handle the two differently.
		_tie.setDirectExecuteMode(value);
	}

	public boolean getDirectExecuteMode()
		throws VboInsufficientInitException
	{
		return _tie.getDirectExecuteMode();
	}

	public String getSQLText()
		throws VboInsufficientInitException
	{
		return _tie.getSQLText();
	}

	public String getDefinitionText()
		throws VboInsufficientInitException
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
		// The query text is forwarded untouched; the String[][] result is whatever the delegate
		// builds, returned without reshaping.
		return _tie.executeQuery(sql);
	}

	public String[][] executeQueryWithBinds(String sql, String[] binds)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.executeQueryWithBinds(sql, binds);
	}

	public void doValidate()
		throws VboValidateException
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
		throws VboInitFailureException
	{
		// spaceInUse is an out parameter. The same holder object is passed on, so the value the
		// delegate stores in spaceInUse.value is the one the caller reads afterwards, alongside
		// the returned report string.
		return _tie.generateReport(baselineId, targetId, reportType, spaceInUse);
	}

	public void setSession(VboServer server, oracle.sysman.vdb.VdbCORBASession connInfo)
	{
		// Both arguments go to the delegate as received; any session state they establish lives in
		// the delegate, not in this servant.
		_tie.setSession(server, connInfo);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _tie.getCORBASession();
	}

	public void init(int initType)
		throws VboInitFailureException
	{
		// init and initialize are separate forwards with different exception types. Any link
		// between them exists only in the delegate's implementation.
		_tie.init(initType);
	}

	public void reinit()
		throws VboInitFailureException
	{
		_tie.reinit();
	}

	public void updateDataSource(boolean validate)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		_tie.updateDataSource(validate);
	}

	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
		_tie.removeFromDataSource();
	}

	public boolean sameBaseObject(VboObject object)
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
		throws VboInsufficientInitException
	{
		// The diffs array and the returned array are passed by reference, with no copying or
		// validation here.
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
		// All three declared exception types from the delegate's commit propagate directly to the
		// skeleton.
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
		// cleanUp is forwarded like any other call. This servant drops nothing and keeps its _tie
		// reference, so it can still forward calls afterwards.
		_tie.cleanUp();
	}
}
