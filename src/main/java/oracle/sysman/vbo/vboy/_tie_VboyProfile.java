/*
 * Adapts an object that implements VboyProfileOperations to the remote VboyProfile interface by
 * delegation instead of inheritance. Its only state is the delegate given to the constructor. Each
 * operation, covering the profile limits and those inherited from the database-object, object and
 * server-object interfaces, passes its arguments unchanged, returns the delegate's result as is
 * and lets the delegate's declared exceptions propagate to the skeleton.
 */
package oracle.sysman.vbo.vboy;

/**
 * Tie-style CORBA servant: the skeleton in _VboyProfileImplBase handles the remote call, and this
 * class forwards every operation to the VboyProfileOperations object it wraps.
 */
public class _tie_VboyProfile
	extends _VboyProfileImplBase
{
	/**
	 * Set only by the constructor and never replaced; if it is null, every forwarded call throws
	 * NullPointerException.
	 */
	private VboyProfileOperations _tie;

	public _tie_VboyProfile(VboyProfileOperations tieObject)
	{
		_tie = tieObject;
	}

	/**
	 * Returns the wrapped delegate itself.
	 */
	public VboyProfileOperations _delegate()
	{
		return _tie;
	}

	public String[][] getLimits()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The delegate's two-dimensional array is returned as the same reference, without copying
		// or checking row lengths.
		return _tie.getLimits();
	}

	public void setLimit(String resourceName, String limit)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Both strings go to the delegate untouched; this class does not check the resource name
		// or the limit value.
		_tie.setLimit(resourceName, limit);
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
	 * The IntHolder is passed as the same object, so whatever the delegate stores in its value
	 * field is what the caller sees after the call.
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
	 * init and reinit come from the object interface, while initialize and reinitialize come from
	 * the server-object interface; each is forwarded on its own, and none calls another here.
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

	/**
	 * updateDataSource and commit are likewise separate pass-throughs, each with its own boolean
	 * and its own set of exceptions.
	 */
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

	/**
	 * The diff bytes go in, and the resulting bytes come out, as the same array references the
	 * delegate uses.
	 */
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

	/**
	 * The comparison happens only through the delegate; this class adds no identity check of its
	 * own.
	 */
	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject object)
	{
		return _tie.sameDataSourceObject(object);
	}

	public void cleanUp()
	{
		// cleanUp is forwarded like the rest, and this servant keeps its delegate reference
		// afterwards.
		_tie.cleanUp();
	}
}
