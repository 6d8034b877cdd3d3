/*
 * Adapts any VbolOneSnapshotItemOperations implementation to the _VbolOneSnapshotItemImplBase type
 * by holding it as a delegate and passing each call straight through. The delegate is fixed at
 * construction. Every forwarding method passes its arguments unchanged and in the same order, and
 * returns the delegate's result as is. The class adds no state, checks, caching or exception
 * handling, so anything the delegate throws reaches the caller unchanged. The methods cover
 * snapshot settings, index storage settings, table storage settings, and the lifecycle and
 * database calls of the wider object.
 */
package oracle.sysman.vbo.vbol;

/** Tie servant that forwards every VbolOneSnapshotItem call to an operations delegate */
public class _tie_VbolOneSnapshotItem
	extends oracle.sysman.vbo.vbol._VbolOneSnapshotItemImplBase
{
	/**
	 * This is the only state of the tie; it is assigned only in the constructor and no method here
	 * changes it, so every call over the servant's lifetime reaches the same object.
	 */
	private oracle.sysman.vbo.vbol.VbolOneSnapshotItemOperations _delegate;

	/**
	 * There is no null check: a null delegate is stored as given, and each later forwarding call
	 * then fails with NullPointerException.
	 */
	public _tie_VbolOneSnapshotItem(oracle.sysman.vbo.vbol.VbolOneSnapshotItemOperations delegate) {
		_delegate = delegate;
	}

	/**
	 * Returns the same reference that was passed to the constructor, so anything changed through
	 * it is seen by this tie's own calls.
	 */
	public oracle.sysman.vbo.vbol.VbolOneSnapshotItemOperations _delegate() {
		return _delegate;
	}

	/**
	 * Declares only the database exceptions VdbSQLException and VdbLostConnectionException, not
	 * VboInsufficientInitException, so callers handle a different exception set than for the
	 * setters below.
	 */
	public void compile()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		_delegate.compile();
	}

	/**
	 * The flag goes to the delegate as given; whether it affects getAnalyzeSQL or analyze() is
	 * decided by the delegate alone.
	 */
	public void setAnalyze(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setAnalyze(p0);
	}

	/**
	 * The text is whatever the delegate builds; the tie neither caches it nor alters it between
	 * calls.
	 */
	public java.lang.String getAnalyzeSQL()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getAnalyzeSQL();
	}

	/**
	 * Unlike most setters here, this one declares no checked exception, so the delegate cannot
	 * report insufficient initialisation through it.
	 */
	public void setAttributes(oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults p0)
	{
		_delegate.setAttributes(p0);
	}

	public boolean getBuildImmediate()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getBuildImmediate();
	}

	public void setBuildImmediate(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setBuildImmediate(p0);
	}

	public boolean getCanUseLog()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getCanUseLog();
	}

	public void setCanUseLog(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setCanUseLog(p0);
	}

	/**
	 * The delegate's array is returned directly with no copy, and it may raise either database
	 * exception.
	 */
	public oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability[] getCapabilities()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getCapabilities();
	}

	/**
	 * Like the other script and SQL getters, the string passes through untouched.
	 */
	public java.lang.String getCreateJobScript()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getCreateJobScript();
	}

	public java.lang.String getEnableQueryRewrite()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getEnableQueryRewrite();
	}

	public void setEnableQueryRewrite(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setEnableQueryRewrite(p0);
	}

	public java.lang.String getGenShowSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getGenShowSQLText();
	}

	/**
	 * Declares both the initialisation exception and the two database exceptions, so it can fail
	 * for more reasons than the plain getters around it.
	 */
	public boolean getGlobalQueryRewrite()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getGlobalQueryRewrite();
	}

	/**
	 * The index storage block starts here; each int get/set pair for the index has a table-level
	 * counterpart further down, for example getIndexPctFree and getPctFree, and the tie keeps the
	 * two sides separate without copying either to the other.
	 */
	public int getIndexFreeListGroups()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIndexFreeListGroups();
	}

	/**
	 * Values pass through without range checks, so any limit on an int setting, including negative
	 * or zero input, is enforced by the delegate or not at all.
	 */
	public void setIndexFreeListGroups(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIndexFreeListGroups(p0);
	}

	public int getIndexFreeLists()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIndexFreeLists();
	}

	public void setIndexFreeLists(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIndexFreeLists(p0);
	}

	public int getIndexIniExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIndexIniExtent();
	}

	public void setIndexIniExtent(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIndexIniExtent(p0);
	}

	/**
	 * The extent unit is a separate int from the extent size, and the tie never combines or
	 * converts the two.
	 */
	public int getIndexIniExtentUnit()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIndexIniExtentUnit();
	}

	public void setIndexIniExtentUnit(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIndexIniExtentUnit(p0);
	}

	public int getIndexIniTrans()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIndexIniTrans();
	}

	public void setIndexIniTrans(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIndexIniTrans(p0);
	}

	/**
	 * Index max extent is also governed by the unlimited flag at isIndexMaxExtentUnlimited; the
	 * tie forwards both independently and does not reconcile them.
	 */
	public int getIndexMaxExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIndexMaxExtent();
	}

	public void setIndexMaxExtent(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIndexMaxExtent(p0);
	}

	public int getIndexMaxTrans()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIndexMaxTrans();
	}

	public void setIndexMaxTrans(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIndexMaxTrans(p0);
	}

	public int getIndexMinExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIndexMinExtent();
	}

	public void setIndexMinExtent(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIndexMinExtent(p0);
	}

	public int getIndexNextExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIndexNextExtent();
	}

	public void setIndexNextExtent(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIndexNextExtent(p0);
	}

	public int getIndexNextExtentUnit()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIndexNextExtentUnit();
	}

	public void setIndexNextExtentUnit(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIndexNextExtentUnit(p0);
	}

	public int getIndexPctFree()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIndexPctFree();
	}

	public void setIndexPctFree(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIndexPctFree(p0);
	}

	public int getIndexPctIncrease()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIndexPctIncrease();
	}

	public void setIndexPctIncrease(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIndexPctIncrease(p0);
	}

	public int getIndexPctUsed()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIndexPctUsed();
	}

	public void setIndexPctUsed(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIndexPctUsed(p0);
	}

	/**
	 * The index tablespace is a plain string here; clearIndexTableSpace further down is a separate
	 * call rather than a setter given null.
	 */
	public java.lang.String getIndexTableSpace()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIndexTableSpace();
	}

	public void setIndexTableSpace(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIndexTableSpace(p0);
	}

	/**
	 * Declares the database exceptions, whereas getLastRefreshDate below declares only the
	 * initialisation exception.
	 */
	public java.lang.String getLastAnalyzeDate()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getLastAnalyzeDate();
	}

	/**
	 * Dates travel as strings in both directions; the tie does no parsing or format checking.
	 */
	public java.lang.String getLastRefreshDate()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getLastRefreshDate();
	}

	public void setLastRefreshDate(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setLastRefreshDate(p0);
	}

	public java.lang.String getLinkName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getLinkName();
	}

	public void setLinkName(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setLinkName(p0);
	}

	/**
	 * The getter and setter names differ: getLocalRollbackSegment reads the value that
	 * setLocalRollback writes by name, and clearLocalRollback has its own call.
	 */
	public java.lang.String getLocalRollbackSegment()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getLocalRollbackSegment();
	}

	public void setLocalRollback(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setLocalRollback(p0);
	}

	public java.lang.String getMasterOwner()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getMasterOwner();
	}

	public void setMasterOwner(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setMasterOwner(p0);
	}

	/**
	 * The same naming split as for the local rollback applies: getMasterRollbackSegment pairs with
	 * setMasterRollback.
	 */
	public java.lang.String getMasterRollbackSegment()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getMasterRollbackSegment();
	}

	public void setMasterRollback(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setMasterRollback(p0);
	}

	public java.lang.String getMasterTable()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getMasterTable();
	}

	public void setMasterTable(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setMasterTable(p0);
	}

	/**
	 * Both the next date and the start date are strings forwarded as given, with no check that one
	 * precedes the other.
	 */
	public java.lang.String getNextDate()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getNextDate();
	}

	public void setNextDate(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setNextDate(p0);
	}

	/**
	 * Read-only through this class; no matching setter is declared here.
	 */
	public java.lang.String getNLSTimestampFormat()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getNLSTimestampFormat();
	}

	/**
	 * The string comes back exactly as the delegate returns it, and this class offers no setter
	 * for it.
	 */
	public java.lang.String getPassword()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPassword();
	}

	public java.lang.String getRefreshGroup()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getRefreshGroup();
	}

	public void setRefreshGroup(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setRefreshGroup(p0);
	}

	/**
	 * Refresh mode and refresh type are free strings; the tie accepts any value, including null or
	 * empty, and leaves validation to the delegate.
	 */
	public java.lang.String getRefreshMode()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getRefreshMode();
	}

	public void setRefreshMode(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setRefreshMode(p0);
	}

	public java.lang.String getRefreshType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getRefreshType();
	}

	public void setRefreshType(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setRefreshType(p0);
	}

	public java.lang.String getRole()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getRole();
	}

	/**
	 * The row-id choice is a boolean pair forwarded with no interaction with the refresh settings.
	 */
	public boolean getRowID()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getRowID();
	}

	public void setRowID(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setRowID(p0);
	}

	public java.lang.String getServiceName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getServiceName();
	}

	/**
	 * Staleness may need a database round trip, since it declares VdbSQLException and
	 * VdbLostConnectionException.
	 */
	public java.lang.String getStaleness()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getStaleness();
	}

	public java.lang.String getStartDate()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getStartDate();
	}

	public void setStartDate(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setStartDate(p0);
	}

	public java.lang.String getSubQuery()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getSubQuery();
	}

	public void setSubQuery(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setSubQuery(p0);
	}

	/**
	 * The casing differs between getTablename and setTableName; both names must stay as they are
	 * to match the operations interface.
	 */
	public java.lang.String getTablename()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getTablename();
	}

	public void setTableName(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setTableName(p0);
	}

	public java.lang.String getTablespace()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getTablespace();
	}

	public void setTablespace(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setTablespace(p0);
	}

	/**
	 * Declares no checked exception, so it can be called before initialisation without the
	 * delegate signalling insufficient init.
	 */
	public boolean isTemplate()
	{
		return _delegate.isTemplate();
	}

	public boolean getUpdateable()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getUpdateable();
	}

	public void setUpdateable(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setUpdateable(p0);
	}

	/**
	 * Declares only the database exceptions, unlike the plain getLastRefreshDate, which reads
	 * without them.
	 */
	public java.lang.String getUpdatedLastRefreshDate()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getUpdatedLastRefreshDate();
	}

	public java.lang.String getUpdateLog()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getUpdateLog();
	}

	public void setUpdateLog(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setUpdateLog(p0);
	}

	public java.lang.String getUsername()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getUsername();
	}

	public boolean getUsePrebuiltTable()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getUsePrebuiltTable();
	}

	public void setUsePrebuiltTable(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setUsePrebuiltTable(p0);
	}

	/**
	 * This class has no matching getter for this flag.
	 */
	public void setUseIndex(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setUseIndex(p0);
	}

	/**
	 * Read and write of this flag are split by two other methods; the pair is still
	 * setIndexMaxExtentUnlimited and isIndexMaxExtentUnlimited.
	 */
	public boolean isIndexMaxExtentUnlimited()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isIndexMaxExtentUnlimited();
	}

	/**
	 * This pair declares no checked exceptions, so switching index storage to follow the table
	 * settings cannot fail through the tie.
	 */
	public void setUseMVStorageSettingForIndex(boolean p0)
	{
		_delegate.setUseMVStorageSettingForIndex(p0);
	}

	public boolean useMVStorageSettingForIndex()
	{
		return _delegate.useMVStorageSettingForIndex();
	}

	public void setIndexMaxExtentUnlimited(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIndexMaxExtentUnlimited(p0);
	}

	/**
	 * Takes no argument; the delegate decides what tablespace the default is.
	 */
	public void setDefaultTableSpace()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setDefaultTableSpace();
	}

	public void clearIndexTableSpace()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.clearIndexTableSpace();
	}

	public void clearLocalRollback()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.clearLocalRollback();
	}

	/**
	 * Both analyze and considerFresh act with no arguments and may raise only the database
	 * exceptions.
	 */
	public void analyze()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		_delegate.analyze();
	}

	public void considerFresh()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		_delegate.considerFresh();
	}

	/**
	 * The four arguments are forwarded in order; getRefreshSQL below takes the same shape but
	 * declares no exceptions.
	 */
	public void refresh(java.lang.String p0, java.lang.String p1, boolean p2, boolean p3)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		_delegate.refresh(p0, p1, p2, p3);
	}

	public java.lang.String getRefreshSQL(java.lang.String p0, java.lang.String p1, boolean p2, boolean p3)
	{
		return _delegate.getRefreshSQL(p0, p1, p2, p3);
	}

	/**
	 * Compile state can involve the database and requires prior initialisation, so all three
	 * exception types are declared.
	 */
	public java.lang.String getCompileState()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getCompileState();
	}

	/**
	 * The table-level storage, parallel and logging settings start here and run to
	 * setPrefixLenDefault.
	 */
	public boolean isParallel()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isParallel();
	}

	public void setCache(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setCache(p0);
	}

	/**
	 * Returns an int with no exception, so it is callable at any point in the object's life.
	 */
	public int availStorageParams()
	{
		return _delegate.availStorageParams();
	}

	public java.lang.String getBufferPool()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getBufferPool();
	}

	public int getDefaultMaxExtentValue()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getDefaultMaxExtentValue();
	}

	public int getDegree()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getDegree();
	}

	/**
	 * getForceRebuild and setForceRebuild declare no checked exceptions, unlike the storage
	 * getters around them.
	 */
	public boolean getForceRebuild()
	{
		return _delegate.getForceRebuild();
	}

	public int getFreeListGroups()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getFreeListGroups();
	}

	public int getFreeLists()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getFreeLists();
	}

	public int getIniExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIniExtent();
	}

	public int getIniExtentUnit()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIniExtentUnit();
	}

	public int getIniTrans()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIniTrans();
	}

	public int getInstances()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getInstances();
	}

	/**
	 * All five arguments are forwarded in order, and the resulting array is returned without
	 * copying.
	 */
	public java.lang.String[] getListOfMatchingAttributesIDL(java.lang.String p0, java.lang.String p1, int p2, boolean p3, boolean p4)
	{
		return _delegate.getListOfMatchingAttributesIDL(p0, p1, p2, p3, p4);
	}

	public int getMaxExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getMaxExtent();
	}

	public int getMaxTrans()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getMaxTrans();
	}

	public int getMinExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getMinExtent();
	}

	public int getNextExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getNextExtent();
	}

	public int getNextExtentUnit()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getNextExtentUnit();
	}

	/**
	 * The override flag is separate from isLogging; setting one through the tie does not change
	 * the other.
	 */
	public boolean getOverrideDefaultLogging()
	{
		return _delegate.getOverrideDefaultLogging();
	}

	public int getPctFree()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPctFree();
	}

	public int getPctIncrease()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPctIncrease();
	}

	public int getPctUsed()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPctUsed();
	}

	public int getPrefixLen()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPrefixLen();
	}

	public boolean isCache()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isCache();
	}

	public boolean isCompressionChanged()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isCompressionChanged();
	}

	public boolean isCompressionEnabled()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isCompressionEnabled();
	}

	/**
	 * Degree and instances each have a value and a separate default flag, for example setDegree
	 * and setDegreeDefault, forwarded independently.
	 */
	public boolean isDegreeDefault()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isDegreeDefault();
	}

	public boolean isInstancesDefault()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isInstancesDefault();
	}

	public boolean isLogging()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isLogging();
	}

	public boolean isMaxExtentUnlimited()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isMaxExtentUnlimited();
	}

	public boolean isMonitoring()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isMonitoring();
	}

	public boolean isPartitioned()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isPartitioned();
	}

	public boolean isPrefixLenDefault()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isPrefixLenDefault();
	}

	public void setBufferPool(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setBufferPool(p0);
	}

	/**
	 * The changed flag and the enabled flag are set by separate calls; the tie does not set one
	 * from the other.
	 */
	public void setCompressionChanged(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setCompressionChanged(p0);
	}

	public void setCompressionEnabled(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setCompressionEnabled(p0);
	}

	public void setDegree(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setDegree(p0);
	}

	public void setDegreeDefault(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setDegreeDefault(p0);
	}

	public void setForceRebuild(boolean p0)
	{
		_delegate.setForceRebuild(p0);
	}

	public void setFreeListGroups(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setFreeListGroups(p0);
	}

	public void setFreeLists(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setFreeLists(p0);
	}

	public void setIniExtent(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIniExtent(p0);
	}

	public void setIniExtentUnit(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIniExtentUnit(p0);
	}

	public void setIniTrans(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setIniTrans(p0);
	}

	public void setInstances(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setInstances(p0);
	}

	public void setInstancesDefault(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setInstancesDefault(p0);
	}

	public void setLogging(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setLogging(p0);
	}

	public void setMaxExtent(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setMaxExtent(p0);
	}

	public void setMaxExtentUnlimited(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setMaxExtentUnlimited(p0);
	}

	public void setMaxTrans(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setMaxTrans(p0);
	}

	public void setMinExtent(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setMinExtent(p0);
	}

	public void setMonitoring(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setMonitoring(p0);
	}

	public void setNextExtent(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setNextExtent(p0);
	}

	public void setNextExtentUnit(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setNextExtentUnit(p0);
	}

	public void setOverrideDefaultLogging(boolean p0)
	{
		_delegate.setOverrideDefaultLogging(p0);
	}

	public void setParallel(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setParallel(p0);
	}

	public void setPctFree(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPctFree(p0);
	}

	public void setPctIncrease(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPctIncrease(p0);
	}

	public void setPctUsed(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPctUsed(p0);
	}

	public void setPrefixLen(int p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPrefixLen(p0);
	}

	public void setPrefixLenDefault(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPrefixLenDefault(p0);
	}

	/**
	 * The schema and object name accessors declare no exceptions and pass strings through
	 * unchanged.
	 */
	public java.lang.String getSchemaName()
	{
		return _delegate.getSchemaName();
	}

	public void setSchemaName(java.lang.String p0)
	{
		_delegate.setSchemaName(p0);
	}

	public java.lang.String getObjectName()
	{
		return _delegate.getObjectName();
	}

	public void setObjectName(java.lang.String p0)
	{
		_delegate.setObjectName(p0);
	}

	/**
	 * These name accessors and the lifecycle calls down to cleanUp carry the same names as the
	 * ServerObject entries in the refresh group's _methods table.
	 */
	public java.lang.String getName()
	{
		return _delegate.getName();
	}

	/**
	 * Declares the server-package DataSourceUpdateException, whereas removeFromDataSource further
	 * down declares the vbo-package VboDataSourceUpdateException.
	 */
	public void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_delegate.remove();
	}

	/**
	 * Fails with InitFailureException, while init(int) below uses VboInitFailureException; the two
	 * families are forwarded separately and not mapped onto each other.
	 */
	public void initialize(int p0)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.initialize(p0);
	}

	public void setName(java.lang.String p0)
	{
		_delegate.setName(p0);
	}

	public void reinitialize()
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.reinitialize();
	}

	/**
	 * The flag is forwarded as given, and any of the three declared exceptions propagates
	 * unchanged.
	 */
	public void commit(boolean p0)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_delegate.commit(p0);
	}

	public void revert()
	{
		_delegate.revert();
	}

	public java.lang.String getRemoveWarning()
	{
		return _delegate.getRemoveWarning();
	}

	public boolean isCreating()
	{
		return _delegate.isCreating();
	}

	public boolean isModified()
	{
		return _delegate.isModified();
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject p0)
	{
		return _delegate.sameDataSourceObject(p0);
	}

	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	/**
	 * The int passes through as given, and the delegate decides what it means.
	 */
	public void init(int p0)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.init(p0);
	}

	public void reinit()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.reinit();
	}

	/**
	 * The same three failure kinds as commit, but from the vbo package.
	 */
	public void updateDataSource(boolean p0)
		throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.updateDataSource(p0);
	}

	public void removeFromDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource();
	}

	public boolean sameBaseObject(oracle.sysman.vbo.VboObject p0)
	{
		return _delegate.sameBaseObject(p0);
	}

	public void useSimpleDiff(boolean p0)
	{
		_delegate.useSimpleDiff(p0);
	}

	/**
	 * The byte array is returned as the delegate produced it, and applyDiffs below takes and
	 * returns arrays the same way.
	 */
	public byte[] getObjectMods()
	{
		return _delegate.getObjectMods();
	}

	public byte[] applyDiffs(byte[] p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.applyDiffs(p0);
	}

	/**
	 * From here the calls match the VboDBObject entries in the refresh group's _methods table,
	 * from getSQLText to getCORBASession.
	 */
	public java.lang.String getSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getSQLText();
	}

	public java.lang.String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getDefinitionText();
	}

	public java.lang.String getDBName()
	{
		return _delegate.getDBName();
	}

	public java.lang.String getDBUsername()
	{
		return _delegate.getDBUsername();
	}

	public java.lang.String getDBVersion()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getDBVersion();
	}

	public int compareDBVersionTo(java.lang.String p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.compareDBVersionTo(p0);
	}

	public boolean getDBProductOption(java.lang.String p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getDBProductOption(p0);
	}

	/**
	 * Returns a two-dimensional string array straight from the delegate; the query text is not
	 * inspected here.
	 */
	public java.lang.String[][] executeQuery(java.lang.String p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.executeQuery(p0);
	}

	/**
	 * The binds array is handed over as the same reference, not a copy.
	 */
	public java.lang.String[][] executeQueryWithBinds(java.lang.String p0, java.lang.String[] p1)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.executeQueryWithBinds(p0, p1);
	}

	public void doValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
		_delegate.doValidate();
	}

	public boolean isOptionSupported(short p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.isOptionSupported(p0);
	}

	/**
	 * Returns an int rather than a boolean, exactly as the delegate supplies it.
	 */
	public int userHasSYSDBAPrivilege()
	{
		return _delegate.userHasSYSDBAPrivilege();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * p3 is a CORBA IntHolder out-parameter; because the same holder object is passed on, any
	 * value the delegate stores in p3.value is seen by the caller.
	 */
	public java.lang.String generateReport(int p0, int p1, java.lang.String p2, org.omg.CORBA.IntHolder p3)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.generateReport(p0, p1, p2, p3);
	}

	/**
	 * Both the server and the session are passed through, and getCORBASession below reports a
	 * missing session with SessionNotFoundException.
	 */
	public void setSession(oracle.sysman.vbo.VboServer p0, oracle.sysman.vdb.VdbCORBASession p1)
	{
		_delegate.setSession(p0, p1);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _delegate.getCORBASession();
	}
}
