/*
 * Lets any VbogRollbackSegmentOperations implementation act as a remote rollback-segment object by
 * forwarding every operation to it. Each method passes its arguments straight to the stored
 * delegate and returns the delegate's result. Exceptions thrown by the delegate propagate
 * unchanged. The rollback-segment operations come first, mostly getter and setter pairs over
 * ownership, tablespace, offline state and storage extents, followed by the same database-object,
 * object and server-object operations as the other tie servants. All state, including any order in
 * which setters and getters must be called, lives in the delegate.
 */
package oracle.sysman.vbo.vbog;

/**
 * Tie-style CORBA servant: the skeleton in _VbogRollbackSegmentImplBase handles the remote call, and this
 * class forwards every operation to the VbogRollbackSegmentOperations object it wraps.
 */
public class _tie_VbogRollbackSegment
	extends _VbogRollbackSegmentImplBase
{
	/**
	 * The only state this servant holds; it is never reassigned after construction.
	 */
	private VbogRollbackSegmentOperations _tie;

	/**
	 * Stored as given; with a null delegate, every operation fails with NullPointerException.
	 */
	public _tie_VbogRollbackSegment(VbogRollbackSegmentOperations tieObject)
	{
		_tie = tieObject;
	}

	/**
	 * Returns the wrapped delegate itself.
	 */
	public VbogRollbackSegmentOperations _delegate()
	{
		return _tie;
	}

	/**
	 * Rollback-segment operations begin here; each getter and setter in this group passes
	 * VboInsufficientInitException through from the delegate.
	 */
	public boolean isPublicOwned()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isPublicOwned();
	}

	/**
	 * The new value is handed over as it is; no range check happens here.
	 */
	public void setPublicOwned(boolean value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPublicOwned(value);
	}

	public String getTablespace()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getTablespace();
	}

	public void setTablespace(String tablespace)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setTablespace(tablespace);
	}

	/**
	 * Reads the offline flag from the delegate; setOffLine below writes it, and this class keeps
	 * no copy.
	 */
	public boolean isOffLine()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isOffLine();
	}

	public void setOffLine(boolean value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setOffLine(value);
	}

	/**
	 * The int status is returned exactly as the delegate produces it; its codes are not
	 * interpreted here.
	 */
	public int getStatus()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getStatus();
	}

	/**
	 * Unlike the neighbouring methods, this one declares VboInitFailureException rather than
	 * VboInsufficientInitException.
	 */
	public void initStatusFromDataSource()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.initStatusFromDataSource();
	}

	/**
	 * Each extent setting is an int size with a separate short unit, and each has its own getter
	 * and setter.
	 */
	public int getIniExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIniExtent();
	}

	public void setIniExtent(int value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setIniExtent(value);
	}

	/**
	 * The unit is a short, and its values pass through untranslated.
	 */
	public short getIniExtentUnit()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIniExtentUnit();
	}

	public void setIniExtentUnit(short value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setIniExtentUnit(value);
	}

	public int getNextExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getNextExtent();
	}

	public void setNextExtent(int value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setNextExtent(value);
	}

	public short getNextExtentUnit()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getNextExtentUnit();
	}

	public void setNextExtentUnit(short value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setNextExtentUnit(value);
	}

	/**
	 * Optimal extent follows the same shape: an int value and a short unit, forwarded separately.
	 */
	public int getOptimalExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getOptimalExtent();
	}

	public void setOptimalExtent(int value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setOptimalExtent(value);
	}

	public short getOptimalExtentUnit()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getOptimalExtentUnit();
	}

	public void setOptimalExtentUnit(short value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setOptimalExtentUnit(value);
	}

	/**
	 * The minimum extent has a value accessor pair but no unit pair.
	 */
	public int getMinExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMinExtent();
	}

	public void setMinExtent(int value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMinExtent(value);
	}

	/**
	 * The unlimited flag and the max extent value are separate calls; this class does not tie one
	 * to the other.
	 */
	public boolean isMaxExtentUnlimited()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isMaxExtentUnlimited();
	}

	public void setMaxExtentUnlimited(boolean value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMaxExtentUnlimited(value);
	}

	public int getMaxExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMaxExtent();
	}

	public void setMaxExtent(int value)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMaxExtent(value);
	}

	/**
	 * Database-object operations start here and are forwarded the same way as in the other tie
	 * servants.
	 */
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

	/**
	 * The query result array comes back from the delegate without copying.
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
	 * The IntHolder is handed on as the same object, so a value the delegate stores in it reaches
	 * the caller.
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
	 * Base object operations start here: init, reinit, data-source updates and diff handling.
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
	 * The diff bytes and the returned array pass through without copying.
	 */
	public byte[] applyDiffs(byte[] diffs)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.applyDiffs(diffs);
	}

	/**
	 * Server-object operations start here, with exceptions from the server-object package.
	 */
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
	 * The validate flag is passed on unchanged; which checks it enables is up to the delegate.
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
	 * Last forwarded operation; this class releases nothing here.
	 */
	public void cleanUp()
	{
		_tie.cleanUp();
	}
}
