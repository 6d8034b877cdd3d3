/*
 * Every operation arrives through the inherited skeleton, goes in one step to the single _tie
 * delegate, and the delegate's return value or checked exception goes back to the caller
 * unchanged. The only state is that one delegate reference. No validation, caching, locking or
 * ordering is added, so any call order the object needs, such as whether init must come before the
 * getters that declare VboInsufficientInitException, is enforced only by the delegate. To change
 * behaviour, change the VbosOnePartitionOperations implementation; the methods here contain
 * nothing to adjust.
 */
package oracle.sysman.vbo.vbos;

/**
 * Tie-style servant: the skeleton in _VbosOnePartitionImplBase handles the remote call, and this
 * class forwards every operation to the VbosOnePartitionOperations object it wraps.
 */
public class _tie_VbosOnePartition
	extends _VbosOnePartitionImplBase
{
	/**
	 * The only field. Only the constructor assigns it, so for the whole life of this servant every
	 * forwarded call reaches the same delegate object.
	 */
	private VbosOnePartitionOperations _tie;

	/**
	 * The delegate is stored without a null check. A null argument is accepted here and only shows
	 * up later, as a NullPointerException on the first forwarded operation.
	 */
	public _tie_VbosOnePartition(VbosOnePartitionOperations tieObject)
	{
		_tie = tieObject;
	}

	/**
	 * Returns the exact reference held in _tie, letting local code call the implementation
	 * directly without going through the servant.
	 */
	public VbosOnePartitionOperations _delegate()
	{
		return _tie;
	}

	/**
	 * Both the incoming and the returned byte arrays are passed as the same references. This class
	 * never reads the diff bytes, so their layout and meaning are defined entirely by the
	 * delegate.
	 */
	public byte[] applyDiffs(byte[] p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.applyDiffs(p0);
	}

	public int availStorageParams()
	{
		return _tie.availStorageParams();
	}

	public void cleanUp()
	{
		_tie.cleanUp();
	}

	/**
	 * Declares the emSDK exception types, whereas updateDataSource declares the vbo types. The two
	 * are separate delegate entry points, and this class does not route one to the other.
	 */
	public void commit(boolean p0)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_tie.commit(p0);
	}

	/**
	 * The int comes straight from the delegate. Its sign convention and any version-string parsing
	 * belong to the implementation, not to this wrapper.
	 */
	public int compareDBVersionTo(java.lang.String p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.compareDBVersionTo(p0);
	}

	public void doValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
		_tie.doValidate();
	}

	/**
	 * The SQL text is handed over exactly as received. VdbSQLException and
	 * VdbLostConnectionException from the delegate reach the caller without being wrapped, logged
	 * or retried here.
	 */
	public java.lang.String[][] executeQuery(java.lang.String p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.executeQuery(p0);
	}

	/**
	 * The bind array is forwarded as the same reference. This class does not check that its length
	 * matches the placeholders in the query text; any mismatch surfaces from the delegate.
	 */
	public java.lang.String[][] executeQueryWithBinds(java.lang.String p0, java.lang.String[] p1)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.executeQueryWithBinds(p0, p1);
	}

	/**
	 * The same IntHolder instance goes to the delegate, so any value it stores in the holder's
	 * value field is what the caller sees after the call returns. This is how the second result
	 * travels alongside the returned String.
	 */
	public java.lang.String generateReport(int p0, int p1, java.lang.String p2, org.omg.CORBA.IntHolder p3)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _tie.generateReport(p0, p1, p2, p3);
	}

	/**
	 * Like every getter here that declares VboInsufficientInitException, this adds no
	 * initialisation check of its own; whether the exception is thrown depends only on the
	 * delegate's state.
	 */
	public java.lang.String getBufferPool()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getBufferPool();
	}

	/**
	 * Pairs with setSession: neither method keeps the session in this class, so what this returns
	 * depends only on what the delegate stored.
	 */
	public oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _tie.getCORBASession();
	}

	public java.lang.String getDBName()
	{
		return _tie.getDBName();
	}

	public boolean getDBProductOption(java.lang.String p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.getDBProductOption(p0);
	}

	public java.lang.String getDBUsername()
	{
		return _tie.getDBUsername();
	}

	public java.lang.String getDBVersion()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.getDBVersion();
	}

	/**
	 * Kept apart from getMaxExtent and isMaxExtentUnlimited. This wrapper keeps no relation
	 * between the default, the current value and the unlimited flag; the delegate owns that
	 * consistency.
	 */
	public int getDefaultMaxExtentValue()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDefaultMaxExtentValue();
	}

	public java.lang.String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDefinitionText();
	}

	/**
	 * getDegree and isDegreeDefault are separate remote calls. If a caller reads both, another
	 * client's setter call can run in between, because nothing here groups them.
	 */
	public int getDegree()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDegree();
	}

	public boolean getForceRebuild()
	{
		return _tie.getForceRebuild();
	}

	public int getFreeListGroups()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getFreeListGroups();
	}

	public int getFreeLists()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getFreeLists();
	}

	public int getIniExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIniExtent();
	}

	public int getIniExtentUnit()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIniExtentUnit();
	}

	public int getIniTrans()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIniTrans();
	}

	public int getInstances()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getInstances();
	}

	/**
	 * All five arguments are passed in the same order they arrive. No checked exception is
	 * declared, so only unchecked failures from the delegate can propagate.
	 */
	public java.lang.String[] getListOfMatchingAttributesIDL(java.lang.String p0, java.lang.String p1, int p2, boolean p3, boolean p4)
	{
		return _tie.getListOfMatchingAttributesIDL(p0, p1, p2, p3, p4);
	}

	public int getMaxExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMaxExtent();
	}

	public int getMaxTrans()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMaxTrans();
	}

	public int getMinExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMinExtent();
	}

	public java.lang.String getName()
	{
		return _tie.getName();
	}

	public int getNextExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getNextExtent();
	}

	public int getNextExtentUnit()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getNextExtentUnit();
	}

	public byte[] getObjectMods()
	{
		return _tie.getObjectMods();
	}

	public java.lang.String getObjectName()
	{
		return _tie.getObjectName();
	}

	public boolean getOverrideDefaultLogging()
	{
		return _tie.getOverrideDefaultLogging();
	}

	public int getPctFree()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPctFree();
	}

	public int getPctIncrease()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPctIncrease();
	}

	public int getPctUsed()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPctUsed();
	}

	public int getPrefixLen()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPrefixLen();
	}

	public java.lang.String getRemoveWarning()
	{
		return _tie.getRemoveWarning();
	}

	public java.lang.String getSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSQLText();
	}

	public java.lang.String getSchemaName()
	{
		return _tie.getSchemaName();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _tie.hasAdditionalDbappsPrivs();
	}

	/**
	 * init and initialize are distinct operations forwarded to distinct delegate methods with
	 * different exception types. Calling one does not invoke the other here.
	 */
	public void init(int p0)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.init(p0);
	}

	public void initialize(int p0)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_tie.initialize(p0);
	}

	public boolean isCache()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isCache();
	}

	public boolean isCompressionChanged()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isCompressionChanged();
	}

	public boolean isCompressionEnabled()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isCompressionEnabled();
	}

	public boolean isCreating()
	{
		return _tie.isCreating();
	}

	public boolean isDegreeDefault()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isDegreeDefault();
	}

	public boolean isInstancesDefault()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isInstancesDefault();
	}

	public boolean isLogging()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isLogging();
	}

	public boolean isMaxExtentUnlimited()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isMaxExtentUnlimited();
	}

	public boolean isModified()
	{
		return _tie.isModified();
	}

	public boolean isMonitoring()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isMonitoring();
	}

	public boolean isOptionSupported(short p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.isOptionSupported(p0);
	}

	public boolean isParallel()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isParallel();
	}

	public boolean isPartitioned()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isPartitioned();
	}

	public boolean isPrefixLenDefault()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isPrefixLenDefault();
	}

	/**
	 * The same split as init and initialize applies: reinit declares VboInitFailureException,
	 * reinitialize declares the emSDK InitFailureException, and each reaches only its own delegate
	 * method.
	 */
	public void reinit()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.reinit();
	}

	public void reinitialize()
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_tie.reinitialize();
	}

	/**
	 * remove and removeFromDataSource both forward independently; which one deletes the underlying
	 * object, and whether either calls the other, is decided by the delegate.
	 */
	public void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_tie.remove();
	}

	public void removeFromDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_tie.removeFromDataSource();
	}

	public void revert()
	{
		_tie.revert();
	}

	/**
	 * The argument reference, null included, reaches the delegate untouched, so the comparison
	 * rule is entirely the implementation's.
	 */
	public boolean sameBaseObject(oracle.sysman.vbo.VboObject p0)
	{
		return _tie.sameBaseObject(p0);
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject p0)
	{
		return _tie.sameDataSourceObject(p0);
	}

	/**
	 * Setters store nothing locally. A later getter reflects the new value only if the delegate
	 * kept it, and revert or reinit affect it only through the delegate.
	 */
	public void setBufferPool(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setBufferPool(p0);
	}

	public void setCache(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setCache(p0);
	}

	public void setCompressionChanged(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setCompressionChanged(p0);
	}

	public void setCompressionEnabled(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setCompressionEnabled(p0);
	}

	/**
	 * setDegree and setDegreeDefault are independent forwards; this class does not clear one when
	 * the other is set.
	 */
	public void setDegree(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setDegree(p0);
	}

	public void setDegreeDefault(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setDegreeDefault(p0);
	}

	public void setForceRebuild(boolean p0)
	{
		_tie.setForceRebuild(p0);
	}

	public void setFreeListGroups(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setFreeListGroups(p0);
	}

	public void setFreeLists(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setFreeLists(p0);
	}

	public void setIniExtent(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setIniExtent(p0);
	}

	public void setIniExtentUnit(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setIniExtentUnit(p0);
	}

	public void setIniTrans(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setIniTrans(p0);
	}

	public void setInstances(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setInstances(p0);
	}

	public void setInstancesDefault(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setInstancesDefault(p0);
	}

	public void setLogging(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setLogging(p0);
	}

	/**
	 * setMaxExtent and setMaxExtentUnlimited are forwarded separately. The interplay between a
	 * numeric limit and the unlimited flag is not resolved here.
	 */
	public void setMaxExtent(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMaxExtent(p0);
	}

	public void setMaxExtentUnlimited(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMaxExtentUnlimited(p0);
	}

	public void setMaxTrans(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMaxTrans(p0);
	}

	public void setMinExtent(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMinExtent(p0);
	}

	public void setMonitoring(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMonitoring(p0);
	}

	public void setName(java.lang.String p0)
	{
		_tie.setName(p0);
	}

	public void setNextExtent(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setNextExtent(p0);
	}

	public void setNextExtentUnit(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setNextExtentUnit(p0);
	}

	public void setObjectName(java.lang.String p0)
	{
		_tie.setObjectName(p0);
	}

	public void setOverrideDefaultLogging(boolean p0)
	{
		_tie.setOverrideDefaultLogging(p0);
	}

	public void setParallel(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setParallel(p0);
	}

	public void setPctFree(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPctFree(p0);
	}

	public void setPctIncrease(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPctIncrease(p0);
	}

	public void setPctUsed(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPctUsed(p0);
	}

	public void setPrefixLen(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPrefixLen(p0);
	}

	public void setPrefixLenDefault(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPrefixLenDefault(p0);
	}

	public void setSchemaName(java.lang.String p0)
	{
		_tie.setSchemaName(p0);
	}

	/**
	 * Both the server and session references are handed to the delegate. getCORBASession later
	 * returns whatever the delegate holds, or throws SessionNotFoundException from the delegate.
	 */
	public void setSession(oracle.sysman.vbo.VboServer p0, oracle.sysman.vdb.VdbCORBASession p1)
	{
		_tie.setSession(p0, p1);
	}

	/**
	 * Declares the vbo exception family, unlike commit; each exception the delegate throws reaches
	 * the caller as the same object.
	 */
	public void updateDataSource(boolean p0)
		throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.updateDataSource(p0);
	}

	/**
	 * Only forwards the flag. Any effect it has on later getObjectMods or applyDiffs results
	 * depends on the delegate.
	 */
	public void useSimpleDiff(boolean p0)
	{
		_tie.useSimpleDiff(p0);
	}

	/**
	 * Returns an int, not a boolean, passed back unchanged; the meaning of each value is defined
	 * by the delegate.
	 */
	public int userHasSYSDBAPrivilege()
	{
		return _tie.userHasSYSDBAPrivilege();
	}
}
