/*
 * Each public method takes a call arriving through the _VbosIndexImplBase skeleton and forwards
 * its arguments, in the order received, to the single VbosIndexOperations object in _tie. It
 * returns that object's result or lets its exception propagate. The operations cover index
 * columns, storage settings, partition columns, partition lists and high values, plus lifecycle
 * calls such as init, commit and updateDataSource. Apart from the delegate reference this class
 * holds no state, checks no argument and imposes no call order. Any rule about which call must
 * come first belongs to the delegate.
 */
package oracle.sysman.vbo.vbos;

/**
 * Tie-style CORBA servant: the skeleton in _VbosIndexImplBase handles the remote call, and this
 * class forwards every operation to the VbosIndexOperations object it wraps.
 */
public class _tie_VbosIndex
	extends _VbosIndexImplBase
{
	/**
	 * This field is private and assigned only in the constructors, so one servant always forwards
	 * to the same delegate. A null tieObject is accepted here and fails with a
	 * NullPointerException on the first forwarded call.
	 */
	private VbosIndexOperations _tie;

	/**
	 * Without a POA name, Java implicitly runs the superclass no-argument constructor before this
	 * assignment.
	 */
	public _tie_VbosIndex(VbosIndexOperations tieObject)
	{
		_tie = tieObject;
	}

	public _tie_VbosIndex(VbosIndexOperations tieObject, String poaName)
	{
		// The superclass call must come first in a Java constructor, so the base class receives
		// poaName before the delegate is stored.
		super(poaName);
		_tie = tieObject;
	}

	/**
	 * Returns the wrapped delegate itself.
	 */
	public VbosIndexOperations _delegate()
	{
		return _tie;
	}

	/**
	 * addAPartition and addAnExtraPartition take no arguments and reach different delegate
	 * methods. Where the new partition is placed is decided by the delegate.
	 */
	public void addAPartition() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.addAPartition();
	}

	public void addAnExtraPartition() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.addAnExtraPartition();
	}

	/**
	 * The column object is passed as the same reference. updateColumn and removeColumnAt address
	 * existing columns by a short position instead.
	 */
	public void addColumnInIndex(oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.addColumnInIndex(p0);
	}

	/**
	 * addExtraRangePartition, addRangePartition, insertRangePartition and insertSplitPartition all
	 * take a VbosOneRangePartition. Only the two insert methods also carry an int position, which
	 * comes second.
	 */
	public void addExtraRangePartition(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.addExtraRangePartition(p0);
	}

	public void addPartitionColumn(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.addPartitionColumn(p0);
	}

	public void addRangePartition(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.addRangePartition(p0);
	}

	/**
	 * The byte array goes to the delegate as the same reference, and the returned array is passed
	 * back without a copy.
	 */
	public byte[] applyDiffs(byte[] p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.applyDiffs(p0);
	}

	public boolean areValidEntries() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.areValidEntries();
	}

	/**
	 * This method has no arguments, so whatever it generates depends only on the delegate's own
	 * state.
	 */
	public void autogenerateRangePartitions() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.autogenerateRangePartitions();
	}

	public int availStorageParams()
	{
		return _tie.availStorageParams();
	}

	public void cleanUp()
	{
		_tie.cleanUp();
	}

	public void clearIndexColumnList()
	{
		_tie.clearIndexColumnList();
	}

	/**
	 * Every forwarding method must declare at least the checked exceptions of its delegate method
	 * or the class will not compile. Changing a throws clause here therefore has to match
	 * VbosIndexOperations. commit uses exception types from a different package than
	 * updateDataSource, and nothing here converts one into the other.
	 */
	public void commit(boolean p0) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_tie.commit(p0);
	}

	public int compareDBVersionTo(java.lang.String p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.compareDBVersionTo(p0);
	}

	/**
	 * This method takes a column name, while deleteRangePartition takes an int position. Both
	 * values are forwarded unchanged.
	 */
	public void deleteColFromHighValues(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.deleteColFromHighValues(p0);
	}

	public void deleteRangePartition(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.deleteRangePartition(p0);
	}

	public void doValidate() throws oracle.sysman.vbo.VboValidateException
	{
		_tie.doValidate();
	}

	public java.lang.String[][] executeQuery(java.lang.String p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.executeQuery(p0);
	}

	public java.lang.String[][] executeQueryWithBinds(java.lang.String p0, java.lang.String[] p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.executeQueryWithBinds(p0, p1);
	}

	/**
	 * The IntHolder carries an out or inout int in the usual CORBA way. The same holder is passed
	 * on, so the value the delegate stores in p3.value is what the caller sees after the call.
	 */
	public java.lang.String generateReport(int p0, int p1, java.lang.String p2, org.omg.CORBA.IntHolder p3) throws oracle.sysman.vbo.VboInitFailureException
	{
		return _tie.generateReport(p0, p1, p2, p3);
	}

	public java.lang.String[] getAllColumns() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getAllColumns();
	}

	public java.lang.String[] getAllHashPartitionColumns() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getAllHashPartitionColumns();
	}

	public java.lang.String[] getAllPartitionColumns() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getAllPartitionColumns();
	}

	public java.lang.String[] getAllRangePartitionColumns() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getAllRangePartitionColumns();
	}

	/**
	 * The boolean is forwarded as is. How it affects which range partitions come back is defined
	 * by the delegate.
	 */
	public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition[] getAllRangePartitions(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getAllRangePartitions(p0);
	}

	/**
	 * This method and the other array getters below return the delegate's array as produced, with
	 * no copy or filtering here.
	 */
	public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] getAllSPIndexInfos() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getAllSPIndexInfos();
	}

	public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] getAllSPInfos() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getAllSPInfos();
	}

	public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getAllSimpleOverflowPartItems();
	}

	public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem[] getAllSimplePartItems() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getAllSimplePartItems();
	}

	public java.lang.String[][] getAllTableColumnNameAndType() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getAllTableColumnNameAndType();
	}

	public java.lang.String getBufferPool() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getBufferPool();
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _tie.getCORBASession();
	}

	/**
	 * getCountOfPartitions and getPartitionNumber are separate delegate calls, and this class does
	 * not relate their results.
	 */
	public int getCountOfPartitions() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getCountOfPartitions();
	}

	public java.lang.String getDBName()
	{
		return _tie.getDBName();
	}

	public boolean getDBProductOption(java.lang.String p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.getDBProductOption(p0);
	}

	public java.lang.String getDBUsername()
	{
		return _tie.getDBUsername();
	}

	public java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.getDBVersion();
	}

	public int getDefaultMaxExtentValue() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDefaultMaxExtentValue();
	}

	public java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDefinitionText();
	}

	public int getDegree() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDegree();
	}

	public boolean getForceRebuild()
	{
		return _tie.getForceRebuild();
	}

	public int getFreeListGroups() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getFreeListGroups();
	}

	public int getFreeLists() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getFreeLists();
	}

	public boolean getFunctionalIndexStatus() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getFunctionalIndexStatus();
	}

	public java.lang.String[] getIndexColsForPartitions() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIndexColsForPartitions();
	}

	public oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn[] getIndexColumns() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIndexColumns();
	}

	/**
	 * The count is a short. That matches removeColumnAt and updateColumn, which take short
	 * positions, while the partition methods use int positions.
	 */
	public short getIndexColumnsCount() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIndexColumnsCount();
	}

	public int getIniExtent() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIniExtent();
	}

	public int getIniExtentUnit() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIniExtentUnit();
	}

	public int getIniTrans() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIniTrans();
	}

	public int getInstances() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getInstances();
	}

	/**
	 * This is one of the few getters that declares no checked exception. The five arguments reach
	 * the delegate in their declared order: two strings, an int, then two booleans.
	 */
	public java.lang.String[] getListOfMatchingAttributesIDL(java.lang.String p0, java.lang.String p1, int p2, boolean p3, boolean p4)
	{
		return _tie.getListOfMatchingAttributesIDL(p0, p1, p2, p3, p4);
	}

	public int getMaxExtent() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMaxExtent();
	}

	public int getMaxTrans() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMaxTrans();
	}

	public int getMinExtent() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMinExtent();
	}

	public java.lang.String getName()
	{
		return _tie.getName();
	}

	public int getNextExtent() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getNextExtent();
	}

	public int getNextExtentUnit() throws oracle.sysman.vbo.VboInsufficientInitException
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

	public java.lang.String getOnObject() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getOnObject();
	}

	public java.lang.String getOnSchema() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getOnSchema();
	}

	/**
	 * This method declares both VboInitFailureException and VboInsufficientInitException, and
	 * either one passes through unchanged. The returned VbosOnePartition is whatever reference the
	 * delegate returns.
	 */
	public oracle.sysman.vbo.vbos.VbosOnePartition getOnePartitionAt(int p0) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getOnePartitionAt(p0);
	}

	public boolean getOverrideDefaultLogging()
	{
		return _tie.getOverrideDefaultLogging();
	}

	public java.lang.String getPartitionColumn() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPartitionColumn();
	}

	public java.lang.String getPartitionColumnDatatype() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPartitionColumnDatatype();
	}

	/**
	 * Both ints are forwarded in the order received. The matching setter, setPartitionHighvalue,
	 * takes the value first and the same two ints after it.
	 */
	public oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue getPartitionHighvalue(int p0, int p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPartitionHighvalue(p0, p1);
	}

	/**
	 * The lowest date is exposed as three separate day, month and year getters, with matching
	 * setters. This class never combines or checks them against each other.
	 */
	public int getPartitionLowestDateDay() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPartitionLowestDateDay();
	}

	public int getPartitionLowestDateMonth() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPartitionLowestDateMonth();
	}

	public int getPartitionLowestDateYear() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPartitionLowestDateYear();
	}

	public int getPartitionLowestNumberValue() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPartitionLowestNumberValue();
	}

	/**
	 * The int position is the only argument. The setters differ in order: setPartitionName and
	 * setPartitionTablespace take the string first and the position second, while
	 * setRangePartitionName and setRangePartitionTablespace take the position first.
	 */
	public java.lang.String getPartitionName(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPartitionName(p0);
	}

	public int getPartitionNumber() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPartitionNumber();
	}

	public int getPartitionOriginalPosition(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPartitionOriginalPosition(p0);
	}

	public int getPartitionRange() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPartitionRange();
	}

	public java.lang.String getPartitionRangeFrequency() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPartitionRangeFrequency();
	}

	public java.lang.String getPartitionTablespace(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPartitionTablespace(p0);
	}

	public java.lang.String getPartitionType() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPartitionType();
	}

	public int getPctFree() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPctFree();
	}

	public int getPctIncrease() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPctIncrease();
	}

	public int getPctUsed() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPctUsed();
	}

	public int getPrefixLen() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPrefixLen();
	}

	public java.lang.String getRemoveWarning()
	{
		return _tie.getRemoveWarning();
	}

	public java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSQLText();
	}

	public java.lang.String getSchemaName()
	{
		return _tie.getSchemaName();
	}

	public oracle.sysman.vbo.vbos.VbosSdoIndex getSpatialIndexObj() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSpatialIndexObj();
	}

	public oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats getStatistics() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getStatistics();
	}

	public java.lang.String getTableIndexName() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getTableIndexName();
	}

	public java.lang.String getTablespace() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getTablespace();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _tie.hasAdditionalDbappsPrivs();
	}

	/**
	 * init and initialize, like reinit and reinitialize, reach separate delegate methods with
	 * different exception types. Neither calls the other at this layer.
	 */
	public void init(int p0) throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.init(p0);
	}

	public void initialize(int p0) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_tie.initialize(p0);
	}

	/**
	 * Both strings reach the delegate in the order received. Unlike most partition methods, this
	 * one declares VboInitFailureException, not VboInsufficientInitException.
	 */
	public void initializeEquiPartitions(java.lang.String p0, java.lang.String p1) throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.initializeEquiPartitions(p0, p1);
	}

	public void insertPartitionAt(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.insertPartitionAt(p0);
	}

	public void insertRangePartition(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition p0, int p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.insertRangePartition(p0, p1);
	}

	public void insertSplitPartition(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition p0, int p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.insertSplitPartition(p0, p1);
	}

	public boolean isAutoCalc() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isAutoCalc();
	}

	public boolean isBitmap() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isBitmap();
	}

	public boolean isCache() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isCache();
	}

	public boolean isColumnInPartitionColumns(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isColumnInPartitionColumns(p0);
	}

	public boolean isCompressionChanged() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isCompressionChanged();
	}

	public boolean isCompressionEnabled() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isCompressionEnabled();
	}

	public boolean isCreating()
	{
		return _tie.isCreating();
	}

	public boolean isDegreeDefault() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isDegreeDefault();
	}

	public boolean isFunctionBased() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isFunctionBased();
	}

	public boolean isIOT() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isIOT();
	}

	public boolean isInsertsHigh() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isInsertsHigh();
	}

	public boolean isInstancesDefault() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isInstancesDefault();
	}

	public boolean isLocalIndex() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isLocalIndex();
	}

	public boolean isLogging() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isLogging();
	}

	public boolean isLongOrLongRawExists() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isLongOrLongRawExists();
	}

	public boolean isMaxExtentUnlimited() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isMaxExtentUnlimited();
	}

	public boolean isMaxValueExists() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isMaxValueExists();
	}

	/**
	 * isMaxValueOnCell takes two int coordinates and isMaxValueOnColumn takes one. Their setters,
	 * setMaxValueOnCell and setMaxValueOnColumn, take the same ints followed by the boolean.
	 */
	public boolean isMaxValueOnCell(int p0, int p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isMaxValueOnCell(p0, p1);
	}

	public boolean isMaxValueOnColumn(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isMaxValueOnColumn(p0);
	}

	public boolean isModified()
	{
		return _tie.isModified();
	}

	public boolean isMonitoring() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isMonitoring();
	}

	/**
	 * The two strings are forwarded in order, and no checked exception is declared. isPartitioned,
	 * further down, takes no arguments and declares VboInsufficientInitException.
	 */
	public boolean isObjectPartitioned(java.lang.String p0, java.lang.String p1)
	{
		return _tie.isObjectPartitioned(p0, p1);
	}

	public boolean isOnTable() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isOnTable();
	}

	public boolean isOptionSupported(short p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.isOptionSupported(p0);
	}

	public boolean isParallel() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isParallel();
	}

	public boolean isPartitionNew(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isPartitionNew(p0);
	}

	/**
	 * This method declares no checked exception, so a delegate failure can only surface as an
	 * unchecked exception.
	 */
	public boolean isPartitionSupportedByDB()
	{
		return _tie.isPartitionSupportedByDB();
	}

	public boolean isPartitioned() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isPartitioned();
	}

	public boolean isPrefixLenDefault() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isPrefixLenDefault();
	}

	public boolean isRecoverable() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isRecoverable();
	}

	public boolean isReverse() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isReverse();
	}

	public boolean isSorted() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isSorted();
	}

	public boolean isSpatialIndex() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isSpatialIndex();
	}

	public boolean isUnique() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isUnique();
	}

	/**
	 * Both positions are forwarded in the received order. This class does not check that they are
	 * distinct or in range.
	 */
	public void mergePartitions(int p0, int p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.mergePartitions(p0, p1);
	}

	public void movePartitionColumn(java.lang.String p0, int p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.movePartitionColumn(p0, p1);
	}

	public void reinit() throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.reinit();
	}

	public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_tie.reinitialize();
	}

	/**
	 * remove and removeFromDataSource reach distinct delegate methods with different exception
	 * types.
	 */
	public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_tie.remove();
	}

	/**
	 * removeAllPartitions declares VboInsufficientInitException and removeAllPartitionsAndColumns
	 * declares none. They are separate delegate methods, and neither calls the other here.
	 */
	public void removeAllPartitions() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.removeAllPartitions();
	}

	public void removeAllPartitionsAndColumns()
	{
		_tie.removeAllPartitionsAndColumns();
	}

	public void removeColumnAt(short p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.removeColumnAt(p0);
	}

	/**
	 * The exchanged-partition object is passed as the same reference. setExchangedPartition takes
	 * the same type.
	 */
	public void removeExchangedPartition(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.removeExchangedPartition(p0);
	}

	public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_tie.removeFromDataSource();
	}

	/**
	 * Unlike removePartitionAt, this method can also throw VboDataSourceUpdateException. A caller
	 * switching between the two has to handle that extra checked exception.
	 */
	public void removeOnePartitionAt(int p0) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_tie.removeOnePartitionAt(p0);
	}

	public void removePartitionAt(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.removePartitionAt(p0);
	}

	/**
	 * removePartitionColumn and removePartitionColumnFromLists both take a column name but reach
	 * different delegate methods.
	 */
	public void removePartitionColumn(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.removePartitionColumn(p0);
	}

	public void removePartitionColumnFromLists(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.removePartitionColumnFromLists(p0);
	}

	public void revert()
	{
		_tie.revert();
	}

	public boolean sameBaseObject(oracle.sysman.vbo.VboObject p0)
	{
		return _tie.sameBaseObject(p0);
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject p0)
	{
		return _tie.sameDataSourceObject(p0);
	}

	/**
	 * This method takes no arguments and declares no exceptions. Whatever it records lives in the
	 * delegate.
	 */
	public void saveState()
	{
		_tie.saveState();
	}

	/**
	 * The array reaches the delegate as the same reference. The range and partition column setters
	 * below do the same.
	 */
	public void setAllHashPartitionColumns(java.lang.String[] p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setAllHashPartitionColumns(p0);
	}

	public void setAllPartitionColumns(java.lang.String[] p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setAllPartitionColumns(p0);
	}

	public void setAllRangePartitionColumns(java.lang.String[] p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setAllRangePartitionColumns(p0);
	}

	/**
	 * The two arrays are forwarded together in one call. This class does not compare their
	 * lengths.
	 */
	public void setAllRangePartitions(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition[] p0, int[] p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setAllRangePartitions(p0, p1);
	}

	public void setAutoCalc(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setAutoCalc(p0);
	}

	public void setAutoRecalcInitial(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setAutoRecalcInitial(p0);
	}

	public void setAutoRecalcNext(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setAutoRecalcNext(p0);
	}

	public void setBitmap(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setBitmap(p0);
	}

	public void setBufferPool(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setBufferPool(p0);
	}

	public void setCache(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setCache(p0);
	}

	public void setCompressionChanged(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setCompressionChanged(p0);
	}

	public void setCompressionEnabled(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setCompressionEnabled(p0);
	}

	public void setDegree(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setDegree(p0);
	}

	public void setDegreeDefault(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setDegreeDefault(p0);
	}

	/**
	 * The argument is a short, while setPctFree takes an int. No conversion between them happens
	 * here.
	 */
	public void setEstimatedPctFree(short p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setEstimatedPctFree(p0);
	}

	public void setExchangedPartition(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setExchangedPartition(p0);
	}

	public void setForceRebuild(boolean p0)
	{
		_tie.setForceRebuild(p0);
	}

	public void setFreeListGroups(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setFreeListGroups(p0);
	}

	public void setFreeLists(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setFreeLists(p0);
	}

	public void setFunctionalIndexStatus(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setFunctionalIndexStatus(p0);
	}

	public void setIOT(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setIOT(p0);
	}

	public void setIndexColsForPartitions(java.lang.String[] p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setIndexColsForPartitions(p0);
	}

	public void setIniExtent(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setIniExtent(p0);
	}

	public void setIniExtentUnit(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setIniExtentUnit(p0);
	}

	public void setIniNoRows(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setIniNoRows(p0);
	}

	public void setIniTrans(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setIniTrans(p0);
	}

	public void setInsertsHigh(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setInsertsHigh(p0);
	}

	public void setInstances(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setInstances(p0);
	}

	public void setInstancesDefault(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setInstancesDefault(p0);
	}

	public void setLocalIndex(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setLocalIndex(p0);
	}

	public void setLogging(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setLogging(p0);
	}

	public void setMaxExtent(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMaxExtent(p0);
	}

	public void setMaxExtentUnlimited(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMaxExtentUnlimited(p0);
	}

	public void setMaxTrans(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMaxTrans(p0);
	}

	public void setMaxValueOnCell(int p0, int p1, boolean p2) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMaxValueOnCell(p0, p1, p2);
	}

	public void setMaxValueOnColumn(int p0, boolean p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMaxValueOnColumn(p0, p1);
	}

	public void setMinExtent(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMinExtent(p0);
	}

	/**
	 * This setter declares no checked exception. The string and the boolean are forwarded in
	 * order.
	 */
	public void setModifiedSqlText(java.lang.String p0, boolean p1)
	{
		_tie.setModifiedSqlText(p0, p1);
	}

	public void setMonitoring(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMonitoring(p0);
	}

	public void setName(java.lang.String p0)
	{
		_tie.setName(p0);
	}

	public void setNextExtent(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setNextExtent(p0);
	}

	public void setNextExtentUnit(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setNextExtentUnit(p0);
	}

	public void setNextNoRows(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setNextNoRows(p0);
	}

	public void setObjectName(java.lang.String p0)
	{
		_tie.setObjectName(p0);
	}

	/**
	 * Besides VboInsufficientInitException, this method also declares VboInitFailureException,
	 * which setOnSchema does not.
	 */
	public void setOnObject(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		_tie.setOnObject(p0);
	}

	public void setOnSchema(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setOnSchema(p0);
	}

	public void setOnTable(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setOnTable(p0);
	}

	public void setOverrideDefaultLogging(boolean p0)
	{
		_tie.setOverrideDefaultLogging(p0);
	}

	public void setParallel(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setParallel(p0);
	}

	/**
	 * The column name and the boolean travel together in a single forwarded call.
	 */
	public void setPartitionColumn(java.lang.String p0, boolean p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPartitionColumn(p0, p1);
	}

	public void setPartitionColumnDatatype(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPartitionColumnDatatype(p0);
	}

	/**
	 * The high value comes first, followed by the two ints in the same order getPartitionHighvalue
	 * receives them.
	 */
	public void setPartitionHighvalue(oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue p0, int p1, int p2) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPartitionHighvalue(p0, p1, p2);
	}

	public void setPartitionIndexOperation(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPartitionIndexOperation(p0);
	}

	public void setPartitionLowestDateDay(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPartitionLowestDateDay(p0);
	}

	public void setPartitionLowestDateMonth(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPartitionLowestDateMonth(p0);
	}

	public void setPartitionLowestDateYear(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPartitionLowestDateYear(p0);
	}

	public void setPartitionLowestNumberValue(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPartitionLowestNumberValue(p0);
	}

	public void setPartitionName(java.lang.String p0, int p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPartitionName(p0, p1);
	}

	public void setPartitionNumber(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPartitionNumber(p0);
	}

	public void setPartitionRange(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPartitionRange(p0);
	}

	public void setPartitionRangeFrequency(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPartitionRangeFrequency(p0);
	}

	public void setPartitionTablespace(java.lang.String p0, int p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPartitionTablespace(p0, p1);
	}

	public void setPartitionType(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPartitionType(p0);
	}

	public void setPctFree(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPctFree(p0);
	}

	public void setPctIncrease(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPctIncrease(p0);
	}

	public void setPctUsed(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPctUsed(p0);
	}

	public void setPrefixLen(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPrefixLen(p0);
	}

	public void setPrefixLenDefault(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPrefixLenDefault(p0);
	}

	/**
	 * The int position comes first and the high-value array second. The array is passed as the
	 * same reference.
	 */
	public void setRangePartitionHighValueList(int p0, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue[] p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRangePartitionHighValueList(p0, p1);
	}

	/**
	 * The position here is a short, while setRangePartitionName and setRangePartitionTablespace
	 * take an int position. The value is forwarded without widening.
	 */
	public void setRangePartitionIndexName(short p0, java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRangePartitionIndexName(p0, p1);
	}

	public void setRangePartitionIndexTablespace(short p0, java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRangePartitionIndexTablespace(p0, p1);
	}

	public void setRangePartitionName(int p0, java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRangePartitionName(p0, p1);
	}

	public void setRangePartitionTablespace(int p0, java.lang.String p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRangePartitionTablespace(p0, p1);
	}

	public void setRecoverable(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRecoverable(p0);
	}

	public void setReverse(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setReverse(p0);
	}

	public void setSchemaName(java.lang.String p0)
	{
		_tie.setSchemaName(p0);
	}

	public void setSession(oracle.sysman.vbo.VboServer p0, oracle.sysman.vdb.VdbCORBASession p1)
	{
		_tie.setSession(p0, p1);
	}

	public void setSorted(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setSorted(p0);
	}

	public void setSpatialIndex(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setSpatialIndex(p0);
	}

	public void setTableIndexName(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setTableIndexName(p0);
	}

	public void setTablespace(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setTablespace(p0);
	}

	/**
	 * The argument is a short, and it is forwarded as is.
	 */
	public void setTimeUnit(short p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setTimeUnit(p0);
	}

	public void setTruncatedPartition(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setTruncatedPartition(p0);
	}

	public void setUnique(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setUnique(p0);
	}

	/**
	 * This method declares VboInitFailureException in addition to VboInsufficientInitException,
	 * and both pass through unchanged.
	 */
	public void splitOnePartitionAt(int p0) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.splitOnePartitionAt(p0);
	}

	/**
	 * The column object comes first and its short position second, the reverse of
	 * setRangePartitionIndexName's order.
	 */
	public void updateColumn(oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn p0, short p1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.updateColumn(p0, p1);
	}

	public void updateDataSource(boolean p0) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.updateDataSource(p0);
	}

	public void useSimpleDiff(boolean p0)
	{
		_tie.useSimpleDiff(p0);
	}

	public int userHasSYSDBAPrivilege()
	{
		return _tie.userHasSYSDBAPrivilege();
	}

	/**
	 * This method takes no arguments, so what it checks is held entirely by the delegate.
	 */
	public void validateHighValues() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.validateHighValues();
	}
}
