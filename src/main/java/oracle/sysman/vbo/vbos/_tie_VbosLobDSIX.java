/*
 * Makes a LOB storage-settings implementation available as a CORBA servant by holding a
 * VbosLobDSIXOperations delegate instead of subclassing it. The class covers tablespace, extent,
 * transaction, free-list, compression, parallelism, logging, caching and monitoring settings, plus
 * the common object operations. Each method forwards one call with its arguments unchanged and
 * returns the delegate's result. Exceptions propagate untouched. Settings that belong together,
 * such as a size and its unit, travel in separate calls, because this class stores nothing besides
 * the delegate reference and never batches them.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Tie-style CORBA servant: the skeleton in _VbosLobDSIXImplBase handles the remote call, and this
 * class forwards every operation to the VbosLobDSIXOperations object it wraps.
 */
public class _tie_VbosLobDSIX
	extends _VbosLobDSIXImplBase
{
	/**
	 * This is the only state held. A constructor assigns it once, and every operation reads it. It
	 * is not checked for null, so a null delegate fails with NullPointerException on the first
	 * forwarded call.
	 */
	private VbosLobDSIXOperations _tie;

	/**
	 * The superclass no-argument constructor runs implicitly before the delegate is stored.
	 */
	public _tie_VbosLobDSIX(VbosLobDSIXOperations tieObject)
	{
		_tie = tieObject;
	}

	public _tie_VbosLobDSIX(VbosLobDSIXOperations tieObject, String poaName)
	{
		// The POA name must go to the superclass constructor first, by Java rules, and only then
		// is the delegate stored.
		super(poaName);
		_tie = tieObject;
	}

	/**
	 * Returns the wrapped delegate itself.
	 */
	public VbosLobDSIXOperations _delegate()
	{
		// Returns the held reference itself, not a copy. Changes made through it are what later
		// remote calls observe.
		return _tie;
	}

	/**
	 * Unlike most setting accessors below, the tablespace pair declares no checked exception, so a
	 * failure in the delegate here can only surface unchecked.
	 */
	public String getTableSpace()
	{
		return _tie.getTableSpace();
	}

	public void setTableSpace(String tablespace)
	{
		_tie.setTableSpace(tablespace);
	}

	public boolean isIndex()
	{
		return _tie.isIndex();
	}

	public void setIndex(boolean isIndex)
	{
		_tie.setIndex(isIndex);
	}

	/**
	 * setCreatingMode and isCreating go to separate delegate methods; this class does not derive
	 * one from the other.
	 */
	public void setCreatingMode(boolean isCreating)
	{
		_tie.setCreatingMode(isCreating);
	}

	public void setDSIXInit(int initValue)
	{
		_tie.setDSIXInit(initValue);
	}

	/**
	 * The boolean comes from the caller and is forwarded as given. It is not taken from isCreating
	 * or setCreatingMode here.
	 */
	public String tablespaceClause(boolean isCreating)
	{
		return _tie.tablespaceClause(isCreating);
	}

	/**
	 * The int is returned as the delegate computes it, and this class reads no meaning into its
	 * bits or value.
	 */
	public int availStorageParams()
	{
		return _tie.availStorageParams();
	}

	/**
	 * This accessor and the storage accessors after it declare VboInsufficientInitException. The
	 * class never raises that exception itself; it only lets the delegate's exception through.
	 */
	public boolean isPartitioned()
		throws VboInsufficientInitException
	{
		return _tie.isPartitioned();
	}

	public int getIniExtent()
		throws VboInsufficientInitException
	{
		return _tie.getIniExtent();
	}

	/**
	 * The extent size and its unit have separate setters. A caller changing both makes two
	 * forwarded calls in order, with no grouping or rollback here.
	 */
	public void setIniExtent(int iniExtent)
		throws VboInsufficientInitException
	{
		_tie.setIniExtent(iniExtent);
	}

	public int getIniExtentUnit()
		throws VboInsufficientInitException
	{
		return _tie.getIniExtentUnit();
	}

	public void setIniExtentUnit(int iniExtentUnit)
		throws VboInsufficientInitException
	{
		_tie.setIniExtentUnit(iniExtentUnit);
	}

	public int getNextExtent()
		throws VboInsufficientInitException
	{
		return _tie.getNextExtent();
	}

	public void setNextExtent(int nextExtent)
		throws VboInsufficientInitException
	{
		_tie.setNextExtent(nextExtent);
	}

	public int getNextExtentUnit()
		throws VboInsufficientInitException
	{
		return _tie.getNextExtentUnit();
	}

	/**
	 * As with the initial extent, the next-extent unit is its own call, independent of
	 * setNextExtent.
	 */
	public void setNextExtentUnit(int nextExtentUnit)
		throws VboInsufficientInitException
	{
		_tie.setNextExtentUnit(nextExtentUnit);
	}

	public int getPctIncrease()
		throws VboInsufficientInitException
	{
		return _tie.getPctIncrease();
	}

	public void setPctIncrease(int pctIncrease)
		throws VboInsufficientInitException
	{
		_tie.setPctIncrease(pctIncrease);
	}

	public int getMinExtent()
		throws VboInsufficientInitException
	{
		return _tie.getMinExtent();
	}

	public void setMinExtent(int minExtent)
		throws VboInsufficientInitException
	{
		_tie.setMinExtent(minExtent);
	}

	public boolean isMaxExtentUnlimited()
		throws VboInsufficientInitException
	{
		return _tie.isMaxExtentUnlimited();
	}

	/**
	 * The unlimited flag and the explicit maximum are forwarded independently. This class does not
	 * clear one when the other is set.
	 */
	public void setMaxExtentUnlimited(boolean unlimited)
		throws VboInsufficientInitException
	{
		_tie.setMaxExtentUnlimited(unlimited);
	}

	public int getMaxExtent()
		throws VboInsufficientInitException
	{
		return _tie.getMaxExtent();
	}

	public void setMaxExtent(int maxExtent)
		throws VboInsufficientInitException
	{
		_tie.setMaxExtent(maxExtent);
	}

	public int getPctFree()
		throws VboInsufficientInitException
	{
		return _tie.getPctFree();
	}

	/**
	 * Percentage values are passed as raw ints, and no range check happens in this class.
	 */
	public void setPctFree(int pctFree)
		throws VboInsufficientInitException
	{
		_tie.setPctFree(pctFree);
	}

	public int getPctUsed()
		throws VboInsufficientInitException
	{
		return _tie.getPctUsed();
	}

	public void setPctUsed(int pctUsed)
		throws VboInsufficientInitException
	{
		_tie.setPctUsed(pctUsed);
	}

	public int getIniTrans()
		throws VboInsufficientInitException
	{
		return _tie.getIniTrans();
	}

	public void setIniTrans(int iniTrans)
		throws VboInsufficientInitException
	{
		_tie.setIniTrans(iniTrans);
	}

	public int getMaxTrans()
		throws VboInsufficientInitException
	{
		return _tie.getMaxTrans();
	}

	public void setMaxTrans(int maxTrans)
		throws VboInsufficientInitException
	{
		_tie.setMaxTrans(maxTrans);
	}

	/**
	 * Free lists and free-list groups are separate settings, each forwarded on its own.
	 */
	public int getFreeLists()
		throws VboInsufficientInitException
	{
		return _tie.getFreeLists();
	}

	public void setFreeLists(int freeLists)
		throws VboInsufficientInitException
	{
		_tie.setFreeLists(freeLists);
	}

	public int getFreeListGroups()
		throws VboInsufficientInitException
	{
		return _tie.getFreeListGroups();
	}

	public void setFreeListGroups(int freeListGroups)
		throws VboInsufficientInitException
	{
		_tie.setFreeListGroups(freeListGroups);
	}

	public String getBufferPool()
		throws VboInsufficientInitException
	{
		return _tie.getBufferPool();
	}

	public void setBufferPool(String bufferPool)
		throws VboInsufficientInitException
	{
		_tie.setBufferPool(bufferPool);
	}

	public int getPrefixLen()
		throws VboInsufficientInitException
	{
		return _tie.getPrefixLen();
	}

	public void setPrefixLen(int prefixLen)
		throws VboInsufficientInitException
	{
		_tie.setPrefixLen(prefixLen);
	}

	public boolean isCompressionEnabled()
		throws VboInsufficientInitException
	{
		return _tie.isCompressionEnabled();
	}

	/**
	 * Setting compression does not touch the compression-changed flag here; that flag has its own
	 * setter.
	 */
	public void setCompressionEnabled(boolean enabled)
		throws VboInsufficientInitException
	{
		_tie.setCompressionEnabled(enabled);
	}

	public boolean isCompressionChanged()
		throws VboInsufficientInitException
	{
		return _tie.isCompressionChanged();
	}

	public void setCompressionChanged(boolean changed)
		throws VboInsufficientInitException
	{
		_tie.setCompressionChanged(changed);
	}

	public boolean isPrefixLenDefault()
		throws VboInsufficientInitException
	{
		return _tie.isPrefixLenDefault();
	}

	/**
	 * The default flag and the prefix length itself are separate calls, and this class does not
	 * keep them consistent.
	 */
	public void setPrefixLenDefault(boolean prefixLenDefault)
		throws VboInsufficientInitException
	{
		_tie.setPrefixLenDefault(prefixLenDefault);
	}

	public boolean isParallel()
		throws VboInsufficientInitException
	{
		return _tie.isParallel();
	}

	public void setParallel(boolean parallel)
		throws VboInsufficientInitException
	{
		_tie.setParallel(parallel);
	}

	public boolean isDegreeDefault()
		throws VboInsufficientInitException
	{
		return _tie.isDegreeDefault();
	}

	/**
	 * The degree value and its default flag are forwarded independently, and the instances pair
	 * below works the same way.
	 */
	public void setDegreeDefault(boolean degreeDefault)
		throws VboInsufficientInitException
	{
		_tie.setDegreeDefault(degreeDefault);
	}

	public int getDegree()
		throws VboInsufficientInitException
	{
		return _tie.getDegree();
	}

	public void setDegree(int degree)
		throws VboInsufficientInitException
	{
		_tie.setDegree(degree);
	}

	public boolean isInstancesDefault()
		throws VboInsufficientInitException
	{
		return _tie.isInstancesDefault();
	}

	public void setInstancesDefault(boolean instancesDefault)
		throws VboInsufficientInitException
	{
		_tie.setInstancesDefault(instancesDefault);
	}

	public int getInstances()
		throws VboInsufficientInitException
	{
		return _tie.getInstances();
	}

	public void setInstances(int instances)
		throws VboInsufficientInitException
	{
		_tie.setInstances(instances);
	}

	/**
	 * The force-rebuild pair declares no checked exception, unlike the storage accessors around
	 * it.
	 */
	public boolean getForceRebuild()
	{
		return _tie.getForceRebuild();
	}

	public void setForceRebuild(boolean forceRebuild)
	{
		_tie.setForceRebuild(forceRebuild);
	}

	/**
	 * All five arguments are forwarded in the order received; the result array is returned as the
	 * delegate builds it.
	 */
	public String[] getListOfMatchingAttributesIDL(String first, String second, int kind, boolean firstFlag, boolean secondFlag)
	{
		return _tie.getListOfMatchingAttributesIDL(first, second, kind, firstFlag, secondFlag);
	}

	/**
	 * The override flag and the logging flag are forwarded separately, and neither is consulted
	 * when the other is read or set.
	 */
	public boolean getOverrideDefaultLogging()
	{
		return _tie.getOverrideDefaultLogging();
	}

	public void setOverrideDefaultLogging(boolean override)
	{
		_tie.setOverrideDefaultLogging(override);
	}

	public boolean isLogging()
		throws VboInsufficientInitException
	{
		return _tie.isLogging();
	}

	public void setLogging(boolean logging)
		throws VboInsufficientInitException
	{
		_tie.setLogging(logging);
	}

	public boolean isCache()
		throws VboInsufficientInitException
	{
		return _tie.isCache();
	}

	public void setCache(boolean cache)
		throws VboInsufficientInitException
	{
		_tie.setCache(cache);
	}

	/**
	 * This is a read-only forward with no matching setter; the value is whatever the delegate
	 * reports.
	 */
	public int getDefaultMaxExtentValue()
		throws VboInsufficientInitException
	{
		return _tie.getDefaultMaxExtentValue();
	}

	public boolean isMonitoring()
		throws VboInsufficientInitException
	{
		// Monitoring is read and set through two forwards; this class caches nothing between them.
		return _tie.isMonitoring();
	}

	public void setMonitoring(boolean monitoring)
		throws VboInsufficientInitException
	{
		_tie.setMonitoring(monitoring);
	}

	/**
	 * From here on are the common object operations also carried by the other servants in this
	 * package, forwarded the same way.
	 */
	public String getSchemaName()
	{
		return _tie.getSchemaName();
	}

	public void setSchemaName(String p1)
	{
		_tie.setSchemaName(p1);
	}

	public String getObjectName()
	{
		return _tie.getObjectName();
	}

	public void setObjectName(String p1)
	{
		_tie.setObjectName(p1);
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
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.getDBVersion();
	}

	public int compareDBVersionTo(String p1)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.compareDBVersionTo(p1);
	}

	public boolean getDBProductOption(String p1)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.getDBProductOption(p1);
	}

	public String[][] executeQuery(String p1)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.executeQuery(p1);
	}

	/**
	 * The SQL text and its bind array are forwarded together, and no count check against the
	 * placeholders happens here.
	 */
	public String[][] executeQueryWithBinds(String p1, String[] p2)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.executeQueryWithBinds(p1, p2);
	}

	public void doValidate()
		throws VboValidateException
	{
		_tie.doValidate();
	}

	public boolean isOptionSupported(short p1)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.isOptionSupported(p1);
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
	 * p4 is a CORBA IntHolder out-parameter. The same holder is passed on, so whatever the
	 * delegate writes to p4.value is what the caller reads afterward.
	 */
	public String generateReport(int p1, int p2, String p3, IntHolder p4)
		throws VboInitFailureException
	{
		return _tie.generateReport(p1, p2, p3, p4);
	}

	public void setSession(VboServer p1, VdbCORBASession p2)
	{
		_tie.setSession(p1, p2);
	}

	public VdbCORBASession getCORBASession()
		throws SessionNotFoundException
	{
		return _tie.getCORBASession();
	}

	public void init(int p1)
		throws VboInitFailureException
	{
		// init and initialize, like reinit and reinitialize, reach different delegate methods with
		// different exception types.
		_tie.init(p1);
	}

	public void reinit()
		throws VboInitFailureException
	{
		_tie.reinit();
	}

	public void updateDataSource(boolean p1)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		// updateDataSource is forwarded on its own and is not routed through commit, and the same
		// holds for removeFromDataSource and remove.
		_tie.updateDataSource(p1);
	}

	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
		_tie.removeFromDataSource();
	}

	public boolean sameBaseObject(VboObject p1)
	{
		return _tie.sameBaseObject(p1);
	}

	public void useSimpleDiff(boolean p1)
	{
		_tie.useSimpleDiff(p1);
	}

	public byte[] getObjectMods()
	{
		return _tie.getObjectMods();
	}

	public byte[] applyDiffs(byte[] p1)
		throws VboInsufficientInitException
	{
		return _tie.applyDiffs(p1);
	}

	public void initialize(int p1)
		throws InitFailureException
	{
		_tie.initialize(p1);
	}

	public void reinitialize()
		throws InitFailureException
	{
		_tie.reinitialize();
	}

	public void revert()
	{
		_tie.revert();
	}

	public void commit(boolean p1)
		throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		// ValidateException, DataSourceUpdateException and InsufficientInitException come from the
		// emSDK server package and propagate as the delegate throws them.
		_tie.commit(p1);
	}

	public void remove()
		throws DataSourceUpdateException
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

	public void setName(String p1)
	{
		_tie.setName(p1);
	}

	public String getName()
	{
		return _tie.getName();
	}

	public boolean sameDataSourceObject(ServerObject p1)
	{
		return _tie.sameDataSourceObject(p1);
	}

	public void cleanUp()
	{
		// The _tie reference is kept after cleanUp, so later calls still reach the same delegate.
		_tie.cleanUp();
	}
}
