/*
 * Exposes a session object through CORBA by delegation rather than inheritance: the inherited
 * skeleton receives each remote call, and the matching method here passes it to the
 * VboiSessionOperations object given at construction with its arguments unchanged, then returns
 * the delegate's result. No state is kept beyond that one reference. Nothing here catches
 * exceptions, so each checked exception the delegate throws reaches the caller as it was thrown.
 * The operations cover session details, database queries and capabilities, and the load, commit
 * and remove cycle of the object.
 */
package oracle.sysman.vbo.vboi;

/**
 * Tie-style CORBA servant: the skeleton in _VboiSessionImplBase handles the remote call, and this
 * class forwards every operation to the VboiSessionOperations object it wraps.
 */
public class _tie_VboiSession
	extends _VboiSessionImplBase
{
	/**
	 * Set once by the constructor and never changed here; every operation reads it, so one servant
	 * always serves the same delegate.
	 */
	private VboiSessionOperations _tie;

	/**
	 * No null check is made: a null delegate is stored, and every later call then fails with a
	 * NullPointerException.
	 */
	public _tie_VboiSession(VboiSessionOperations tieObject)
	{
		_tie = tieObject;
	}

	/**
	 * Returns the wrapped delegate itself.
	 */
	public VboiSessionOperations _delegate()
	{
		return _tie;
	}

	/**
	 * The disconnect operations let VboDataSourceUpdateException pass straight from the delegate,
	 * without wrapping it.
	 */
	public void disconnect()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_tie.disconnect();
	}

	public void disconnectPostTransactional()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_tie.disconnectPostTransactional();
	}

	/**
	 * The session detail getters that follow declare VboInsufficientInitException and leave it to
	 * the delegate to throw it; no initialization check is made here.
	 */
	public String getConsumerGroup()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getConsumerGroup();
	}

	public String getLastActivity()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getLastActivity();
	}

	public String getLoggedOnSince()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getLoggedOnSince();
	}

	public String getMachine()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMachine();
	}

	public String getOSUser()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getOSUser();
	}

	public String getProgram()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getProgram();
	}

	public String getSchemaName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSchemaName();
	}

	public long getSerialNumber()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSerialNumber();
	}

	public String getSessionAddress()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSessionAddress();
	}

	public String getSessionHashValue()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSessionHashValue();
	}

	public long getSessionID()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSessionID();
	}

	/**
	 * The arrays of long-operation columns are returned as the delegate built them; this class
	 * makes no copy.
	 */
	public oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn[] getSessionLongOpHistoryInfo()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSessionLongOpHistoryInfo();
	}

	public oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn[] getSessionLongOpInfo()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSessionLongOpInfo();
	}

	public String getSessionSQL()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSessionSQL();
	}

	public int getSessionSQLCommandType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSessionSQLCommandType();
	}

	public String getStatus()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getStatus();
	}

	public String getTerminal()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getTerminal();
	}

	public String getType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getType();
	}

	public String getUserName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getUserName();
	}

	public boolean isLongOpSession()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isLongOpSession();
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

	/**
	 * getDBName and getDBUsername declare no exceptions, so the delegate can throw only unchecked
	 * ones through them.
	 */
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

	/**
	 * The SQL text and bind values go to the delegate unchanged, and its string table comes back
	 * as it is.
	 */
	public String[][] executeQuery(String sql)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.executeQuery(sql);
	}

	public String[][] executeQueryWithBinds(String sql, String[] binds)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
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

	/**
	 * spaceInUse is a CORBA IntHolder, an out parameter: the delegate may set its value, and the
	 * caller reads it after the call returns.
	 */
	public String generateReport(int baselineId, int targetId, String reportType, org.omg.CORBA.IntHolder spaceInUse)
		throws oracle.sysman.vbo.VboInitFailureException
	{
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

	/**
	 * init and reinit declare the Vbo init failure, while initialize and reinitialize below
	 * declare the adminObj one; each pair is forwarded separately, and no exception is mapped to
	 * the other kind.
	 */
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
		_tie.removeFromDataSource();
	}

	/**
	 * sameBaseObject and sameDataSourceObject hand the other object to the delegate for
	 * comparison; the tie itself compares nothing.
	 */
	public boolean sameBaseObject(oracle.sysman.vbo.VboObject object)
	{
		return _tie.sameBaseObject(object);
	}

	public void useSimpleDiff(boolean useSimple)
	{
		_tie.useSimpleDiff(useSimple);
	}

	/**
	 * getObjectMods and applyDiffs pass byte arrays through untouched, so their layout is entirely
	 * up to the delegate.
	 */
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

	/**
	 * commit and updateDataSource both take a validate flag and are forwarded independently, each
	 * with its own declared exceptions.
	 */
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

	/**
	 * cleanUp is forwarded like the rest; the tie still holds its reference to the delegate
	 * afterwards.
	 */
	public void cleanUp()
	{
		_tie.cleanUp();
	}
}
