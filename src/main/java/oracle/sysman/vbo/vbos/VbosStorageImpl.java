/*
 * Keeps the segment settings of one database object in the attributes object that the base class
 * holds as current, and gives typed access to them. Each attribute accessor first checks the init
 * level its setting belongs to, then reads or writes the current attributes, so edits go to the
 * current copy and not to the original one. segmentClause and setting turn a pair of attribute
 * sets into physical and STORAGE clause text for DDL. They write only values that are set and, for
 * an existing segment, changed. Two rebuild and logging flags live on the object itself.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

/**
 * Base of the server objects that own a segment (tables, indexes, clusters, LOB segments): the
 * storage attributes (checked at init level STORAGE_INIT) and the options such as parallel
 * degree, logging and caching (OPTIONS_INIT) of the current VbosStorageAttributes. The clauses
 * built from them are the subclass's business.
 */
public abstract class VbosStorageImpl
	extends VbosSchemaObjectImpl
	implements VbosStorageOperations
{
	/**
	 * When set, the tablespace is neither compared nor put into the CREATE statement.
	 */
	protected boolean ignoreTablespaceInCompareAndCreateSQL = false;

	/**
	 * Kept as plain fields of this object, not in the attributes, so they need no init level and
	 * setting them leaves both current and original untouched.
	 */
	private boolean m_forceRebuild = false;
	private boolean m_overrideDefaultLogging = false;

	/**
	 * All storage accessors go through this cast, so it holds only while the base class's current
	 * attributes are a VbosStorageAttributes, which a subclass must ensure; otherwise the cast
	 * throws ClassCastException.
	 */
	private VbosStorageAttributes storage()
	{
		return (VbosStorageAttributes) getCurrent();
	}

	/**
	 * Returns the mask of storage parameters the database version supports.
	 */
	public int availStorageParams()
	{
		// The mask comes from VbosIOT's static check against this session, so every segment kind
		// built on this class reports the same set.
		return VbosIOT.availStorageParams(getSession());
	}

	/**
	 * Returns the MAXEXTENTS the database uses when none is given, which depends on the block
	 * size.
	 */
	public int getDefaultMaxExtentValue() throws VboInsufficientInitException
	{
		// dbBlockSize is among the storage attributes, so it must have been loaded before the
		// value can be derived.
		checkInit(VbosStorage.STORAGE_INIT);
		// Multiplying before dividing keeps the integer result exact: 8192-byte blocks give 60 *
		// 8192 / 1024 = 480, and 2048-byte blocks give 120.
		return 60 * storage().dbBlockSize / 1024;
	}

	public boolean getForceRebuild()
	{
		return m_forceRebuild;
	}

	public void setForceRebuild(boolean forceRebuild)
	{
		m_forceRebuild = forceRebuild;
	}

	public boolean getOverrideDefaultLogging()
	{
		return m_overrideDefaultLogging;
	}

	public void setOverrideDefaultLogging(boolean overrideDefaultLogging)
	{
		m_overrideDefaultLogging = overrideDefaultLogging;
	}

	/**
	 * Reads nothing: the storage of a segment is filled in by the object that owns it (as a table
	 * fills its LOB segments through VbosLobDSIXImpl.initStorageInfoForDS); subclasses that read
	 * their own attributes override this.
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
	}

	/**
	 * The storage attributes need no check of their own; subclasses check what they add.
	 */
	protected void validate() throws VboValidateException
	{
	}

	/**
	 * Not served by this object server.
	 */
	public String[] getListOfMatchingAttributesIDL(String attrName1, String attrValue1, int attrName2, boolean retSystem, boolean retHidden)
	{
		// NO_IMPLEMENT is an unchecked CORBA system exception, so it needs no throws clause and
		// reaches a remote caller as a system exception.
		throw new org.omg.CORBA.NO_IMPLEMENT("getListOfMatchingAttributesIDL");
	}

	public String getBufferPool() throws VboInsufficientInitException
	{
		// Each getter and setter below first checks the level its value is loaded at. Extent,
		// block space, transaction, free list and buffer pool values need STORAGE_INIT; degree,
		// instances, logging, cache, compression, monitoring and prefix values need OPTIONS_INIT.
		// A setter only changes the current attributes and sends nothing to the database.
		checkInit(VbosStorage.STORAGE_INIT);
		return storage().bufferPool;
	}
	public int getDegree() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		return storage().degree;
	}
	public int getFreeListGroups() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		return storage().freeListGroups;
	}
	public int getFreeLists() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		return storage().freeLists;
	}
	public int getIniExtent() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		return storage().iniExtent;
	}
	public int getIniExtentUnit() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		return storage().iniExtentUnit;
	}
	public int getIniTrans() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		return storage().iniTrans;
	}
	public int getInstances() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		return storage().instances;
	}
	public int getMaxExtent() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		return storage().maxExtent;
	}
	public int getMaxTrans() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		return storage().maxTrans;
	}
	public int getMinExtent() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		return storage().minExtent;
	}
	public int getNextExtent() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		return storage().nextExtent;
	}
	public int getNextExtentUnit() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		return storage().nextExtentUnit;
	}
	public int getPctFree() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		return storage().pctFree;
	}
	public int getPctIncrease() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		return storage().pctIncrease;
	}
	public int getPctUsed() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		return storage().pctUsed;
	}
	public int getPrefixLen() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		return storage().prefixLen;
	}
	public boolean isCache() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		return storage().cache;
	}
	public boolean isCompressionChanged() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		return storage().compressionChanged;
	}
	public boolean isCompressionEnabled() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		return storage().compressionEnabled;
	}
	public boolean isDegreeDefault() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		return storage().degreeDefault;
	}
	public boolean isInstancesDefault() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		return storage().instancesDefault;
	}
	public boolean isLogging() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		return storage().logging;
	}
	public boolean isMaxExtentUnlimited() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		return storage().maxExtentUnlimited;
	}
	public boolean isMonitoring() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		return storage().monitoring;
	}
	public boolean isParallel() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		return storage().parallel;
	}
	public boolean isPartitioned() throws VboInsufficientInitException
	{
		// Partitioning is loaded with the general information, so it asks for GENERAL_INIT rather
		// than either of the two storage levels.
		checkInit(VbosStorage.GENERAL_INIT);
		return storage().partitioned;
	}
	public boolean isPrefixLenDefault() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		return storage().prefixLenDefault;
	}
	public void setBufferPool(String bufferPool) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		storage().bufferPool = bufferPool;
	}
	public void setCache(boolean cache) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		storage().cache = cache;
	}
	public void setCompressionChanged(boolean compressionChanged) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		storage().compressionChanged = compressionChanged;
	}
	public void setCompressionEnabled(boolean compressionEnabled) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		storage().compressionEnabled = compressionEnabled;
	}
	public void setDegree(int degree) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		storage().degree = degree;
	}
	public void setDegreeDefault(boolean degreeDefault) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		storage().degreeDefault = degreeDefault;
	}
	public void setFreeListGroups(int freeListGroup) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		storage().freeListGroups = freeListGroup;
	}
	public void setFreeLists(int freeList) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		storage().freeLists = freeList;
	}
	public void setIniExtent(int iniExtent) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		storage().iniExtent = iniExtent;
	}
	public void setIniExtentUnit(int iniExtentUnit) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		storage().iniExtentUnit = iniExtentUnit;
	}
	public void setIniTrans(int iniTrans) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		storage().iniTrans = iniTrans;
	}
	public void setInstances(int numberOfInstances) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		storage().instances = numberOfInstances;
	}
	public void setInstancesDefault(boolean isInstanceDefault) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		storage().instancesDefault = isInstanceDefault;
	}
	public void setLogging(boolean logging) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		storage().logging = logging;
	}
	public void setMaxExtent(int maxExtent) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		storage().maxExtent = maxExtent;
	}
	public void setMaxExtentUnlimited(boolean unlimited) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		storage().maxExtentUnlimited = unlimited;
	}
	public void setMaxTrans(int maxTrans) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		storage().maxTrans = maxTrans;
	}
	public void setMinExtent(int minExtent) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		storage().minExtent = minExtent;
	}
	public void setMonitoring(boolean monitoring) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		storage().monitoring = monitoring;
	}
	public void setNextExtent(int nextExtent) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		storage().nextExtent = nextExtent;
	}
	public void setNextExtentUnit(int nextExtentUnit) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		storage().nextExtentUnit = nextExtentUnit;
	}
	public void setParallel(boolean parallel) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		storage().parallel = parallel;
	}
	public void setPctFree(int pctFree) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		storage().pctFree = pctFree;
	}
	public void setPctIncrease(int pctIncrease) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		storage().pctIncrease = pctIncrease;
	}
	public void setPctUsed(int pctUsed) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STORAGE_INIT);
		storage().pctUsed = pctUsed;
	}
	public void setPrefixLen(int len) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		storage().prefixLen = len;
	}
	public void setPrefixLenDefault(boolean prefixLenDefault) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.OPTIONS_INIT);
		storage().prefixLenDefault = prefixLenDefault;
	}

	/**
	 * The block space, transaction and extent settings that differ from the original ones (all
	 * that are set, for a new segment): " PCTFREE n ... STORAGE (INITIAL n ...)".
	 */
	protected static String segmentClause(VbosStorageAttributes was, VbosStorageAttributes now)
	{
		// Each keyword goes through setting, which compares against the original value. For a new
		// segment, was is null and -1 stands in as the original, so any value of 0 or more is
		// written.
		StringBuffer clause = new StringBuffer();
		clause.append(setting("PCTFREE", was == null ? -1 : was.pctFree, now.pctFree));
		clause.append(setting("PCTUSED", was == null ? -1 : was.pctUsed, now.pctUsed));
		clause.append(setting("INITRANS", was == null ? -1 : was.iniTrans, now.iniTrans));
		clause.append(setting("MAXTRANS", was == null ? -1 : was.maxTrans, now.maxTrans));
		StringBuffer storage = new StringBuffer();
		if (was == null)
			storage.append(setting("INITIAL", -1, now.iniExtent));
		storage.append(setting("NEXT", was == null ? -1 : was.nextExtent, now.nextExtent));
		if (was == null)
			storage.append(setting("MINEXTENTS", -1, now.minExtent));
		// An unlimited MAXEXTENTS takes precedence over the number. It is written once the segment
		// becomes unlimited and left out when it already was; otherwise the numeric MAXEXTENTS is
		// compared like the other settings.
		storage.append(now.maxExtentUnlimited ? (was != null && was.maxExtentUnlimited ? "" : " MAXEXTENTS UNLIMITED") : setting("MAXEXTENTS", was == null ? -1 : was.maxExtent, now.maxExtent));
		storage.append(setting("PCTINCREASE", was == null ? -1 : was.pctIncrease, now.pctIncrease));
		// STORAGE (...) appears only when at least one of its keywords was written, and trim drops
		// the leading space that setting adds. New-segment example with pctFree 10, pctUsed 40,
		// iniTrans and maxTrans -1, iniExtent 64, nextExtent 64, minExtent 1, unlimited and
		// pctIncrease 0: " PCTFREE 10 PCTUSED 40 STORAGE (INITIAL 64 NEXT 64 MINEXTENTS 1
		// MAXEXTENTS UNLIMITED PCTINCREASE 0)".
		if (storage.length() > 0)
			clause.append(" STORAGE (").append(storage.toString().trim()).append(')');
		// Empty when nothing differs; otherwise the text starts with a space, ready to be appended
		// to a statement.
		return clause.toString();
	}

	protected static String setting(String keyword, int was, int now)
	{
		// A negative value means not set and is never written, while 0 is a real value.
		// setting("PCTFREE", 10, 20) gives " PCTFREE 20"; setting("PCTFREE", 10, 10) and
		// setting("PCTFREE", 10, -1) give "". The number is written bare, without any unit.
		return (now < 0 || now == was) ? "" : " " + keyword + " " + now;
	}
}
