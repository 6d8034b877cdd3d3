/*
 * Declares the operations for reading and editing one table definition. It covers ordered column
 * and constraint lists addressed by zero-based short indexes, wizard check, unique and foreign
 * constraints addressed by name, the primary key, cluster placement, index-organized and overflow
 * storage, object-table and nested-table settings, LOB storage, space estimation, and marking,
 * dropping or continuing the drop of columns. It extends the partitioned-storage, LOB and
 * browsable-object interfaces, so an implementation must also meet those contracts. Most methods
 * declare the checked VboInsufficientInitException, so most callers must catch it or rethrow it.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Public interface to access a VbosTable object.
 */
public interface VbosTable extends VbosPartitionedStorage
                                 , VbosTableLobInterface
                                 , VbosBrowsableObject                                 
{

	/**
	 * Four flags with distinct power-of-two values, so each takes its own bit and they can be
	 * combined with OR and tested with AND; for example CONSTRAINTS_INIT | SPATIAL_INIT is 2 + 8 =
	 * 10, and 10 & CLUSTER_INIT is 0. Interface fields are implicitly public static final, so
	 * these compile-time constants are copied into the classes that use them, and those classes
	 * must be recompiled if a value changes.
	 */
	public static final int CONSTRAINTS_INIT = 2;
	public static final int CLUSTER_INIT = 4;
	public static final int SPATIAL_INIT = 8;
	public static final int CONSTRAINTS_STORAGE_INIT = 16;

	/**
	 * Columns are added as whole VbosTabColumn objects, while removal, moving, insertion and the
	 * setCol methods name a position as a short, so at most 32767 positions can be addressed.
	 */
	public void addColumn(VbosTabColumn c) throws VboInsufficientInitException;
	/**
	 * Constraints follow the same pattern as columns: they are appended whole here, or placed at a
	 * short position through insertConstraintAt, and they are read back by name or by index
	 * further down.
	 */
	public void addConstraint(VbosTabConstraint cons) throws VboInsufficientInitException;

	/**
	 * Wizard constraints are identified by a String name, not a list index; the add, remove,
	 * get-name and rename methods for the check, unique and foreign kinds all take that name.
	 */
	public void addWizCheckConstraint(String consName) throws VboInsufficientInitException;
	public void addWizUniqueConstraint(String consName) throws VboInsufficientInitException;
	public void addWizForeignCons(String consName) throws VboInsufficientInitException;

	/**
	 * Takes no argument; the key's columns and name are supplied separately through
	 * setPrimKeyConsCols and setPrimaryKeyConstraintName, and removal is likewise argument-free.
	 */
	public void addPrimKeyConstraint() throws VboInsufficientInitException;

	/**
	 * The boolean argument has the same name as the value behind hasOverflowSeg and
	 * setOverflowSeg.
	 */
	public void initializeIOTOverflowTable(boolean overflowSeg) throws VboInsufficientInitException;

	/**
	 * Returns a plain boolean verdict with no detail about which entry failed;
	 * multipleValidatesCheck below returns a short instead.
	 */
	public boolean areValidEntries() throws VboInsufficientInitException;
	
    /**
     * Checks is the page is initialized or not.
     * @param page The page that is being tested for init.
     * @return True if page is initialized.
     */   
	public boolean isInitialized(short page);


	
	/**
	 * The spatial getters and hasSpatialColumns declare no checked exceptions; only
	 * isSpatialSupportedByDB declares the connection-loss and SQL exceptions, so it is the one
	 * call in this group whose caller must handle a database failure.
	 */
	public VbosSdoDimArrayList getDimArrayList();
	public String[] getSpatialColumnList();
	public boolean isSpatialSupportedByDB() throws VdbLostConnectionException, VdbSQLException;
	public boolean hasSpatialColumns();
	
	/**
	 * Each lookup takes a constraint name and returns a String, one method per wizard constraint
	 * kind.
	 */
	public String getCheckConstraintName(String consName) throws VboInsufficientInitException;
	public String getUniqueConstraintName(String consName) throws VboInsufficientInitException;
	public String getForeignConstraintName(String consName) throws VboInsufficientInitException;
	/**
	 * Paired with setIncludingCol further down; both work on a single column name rather than an
	 * index.
	 */
	public String getIncludingCol() throws VboInsufficientInitException;

	/**
	 * Clears every nested-table entry at once, whereas removeNestedTableInfo removes the entry for
	 * a single column name.
	 */
	public void removeAllNestedTableItems() throws VboInsufficientInitException;
	/**
	 * Removal, like the other index-based edits, identifies the element by a short position rather
	 * than by the object itself.
	 */
	public void removeColumn(short zeroBasedColumnIndex) throws VboInsufficientInitException;
	public void removeConstraint(short zeroBasedConsIndex) throws VboInsufficientInitException;

	public void removeWizCheckCons(String consName) throws VboInsufficientInitException;
	public void removeWizUniqueCons(String consName) throws VboInsufficientInitException;
	public void removeWizForeignCons(String consName) throws VboInsufficientInitException;

	public void removePrimKeyConstraint() throws VboInsufficientInitException;
	/**
	 * Clears the object-table attribute list; updateObjectTableAttr replaces one entry using the
	 * VbosTabColumn passed in.
	 */
	public void removeObjectTableAttrs() throws VboInsufficientInitException;
	public void updateObjectTableAttr(VbosTabColumn c) throws VboInsufficientInitException;

	/**
	 * Creation of the temporary view and reading of column information from it declare
	 * VboInitFailureException, while dropTempView declares no checked exception, so the drop can
	 * sit in a finally block without an extra catch.
	 */
	public void createTempViewBasedOnQuery() throws VboInitFailureException;
	public void dropTempView();
	public void getColInfoFromView() throws VboInitFailureException;

	/**
	 * Space-estimation inputs, read back through isAutoCalc, isUpdatesHigh, isInsertsHigh and the
	 * two getAutoCalc value methods further down.
	 */
	public void setAutoCalc(boolean v) throws VboInsufficientInitException;
	public void setAutoRecalcInitial(boolean v) throws VboInsufficientInitException;
	public void setAutoRecalcNext(boolean v) throws VboInsufficientInitException;
	public void setUpdatesHigh(boolean v) throws VboInsufficientInitException;
	public void setInsertsHigh(boolean v) throws VboInsufficientInitException;
	/**
	 * Row counts are passed as int, while the time unit and the estimated percentages are passed
	 * as short.
	 */
	public void setIniNoRows(int rows) throws VboInsufficientInitException;
	public void setNextNoRows(int rows) throws VboInsufficientInitException;
	public void setTimeUnit(short v) throws VboInsufficientInitException;
	public void setEstimatedPctFree(short v) throws VboInsufficientInitException;
	public void setEstimatedPctUsed(short v) throws VboInsufficientInitException;

	/**
	 * Sets a column name at a short cluster-column position; the current names are read back as an
	 * array through getTableClusterColumns.
	 */
	public void setClusUpdateTabColumn(short zeroBasedColNumber, String columnname) throws VboInsufficientInitException;

    /**
     * The abstract modifier is implicit on interface methods, so this declaration behaves like its
     * neighbours that omit it.
     */
    public abstract boolean nestedTableItemExistsInDB(oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem nestedTableItem)
    		throws VboInsufficientInitException;
		
	/**
	 * Receives the columns as an array of VbosTabColumn together with a checkpoint flag; unlike
	 * setDropColumns, it takes no checkpoint minimum.
	 */
	public void setMarkColumnsUnused(boolean checkpointEnabled,VbosTabColumn[] colunuseary) throws VboInsufficientInitException;
	/**
	 * Initiate the drop of the columns.
	 * @param cascadeConstraint - true to cascade the drop of the constraints and indexes.
	 * @param columnNameList
	 * @throws VboInsufficientInitException
	 */
	public void setDropColumns(boolean cascadeConstraint,VbosTabColumn[] columnNameList,boolean checkpointEnabled,int checkpointMinimum) throws VboInsufficientInitException;
	/**
	 * Returns the attributes as an array, while getObjectTableAttrsFromType returns nothing and
	 * only declares the same exception.
	 */
	public VbosTabColumn[] getObjectTableAttrs() throws VboInsufficientInitException;
	public void getObjectTableAttrsFromType() throws VboInsufficientInitException;

	/**
	 * Returns a VbosAnalyzeTableStats holder rather than individual values.
	 */
	public VbosAnalyzeTableStats getStatistics() throws VboInsufficientInitException;

	/**
	 * Both moves take the index of the column to move, so the caller needs no separate target
	 * index.
	 */
	public void moveColumnUp(short zeroBasedColumnIndex) throws VboInsufficientInitException;
	public void moveColumnDown(short zeroBasedColumnIndex) throws VboInsufficientInitException;

	/**
	 * Inserts at an explicit short position instead of appending as addColumn does.
	 */
	public void insertColumnAt(VbosTabColumn c, short zeroBasedColumnIndex) throws VboInsufficientInitException;
	public void insertConstraintAt(VbosTabConstraint cons, short zeroBasedConsIndex) throws VboInsufficientInitException;

	/**
	 * Returns a short result and declares no checked exception.
	 */
	public abstract short multipleValidatesCheck();

	/**
	 * Returns a short result for the column added, while the other nested-table methods identify
	 * an entry by its column name.
	 */
	public short addNestedTableInfo(VbosTabColumn c) throws VboInsufficientInitException;
	public VbosNestedTableItem[] getNestedTableItems() throws VboInsufficientInitException;
	public void removeNestedTableInfo(String columnName) throws VboInsufficientInitException;
	public void setNestedTableName(String columnName, String tableName) throws VboInsufficientInitException;

	/**
	 * Both counts come back as int and declare no checked exception.
	 */
	public int availOverflowStorageParams();
	public int availableLobColumnStorageParams();
	public boolean constraintsDefined();
	/**
	 * Compares this table with the table passed in and returns a boolean.
	 */
	public boolean mustReplacePages(VbosTable table);

	/**
	 * Partition values for automatic calculation come back as int.
	 */
	public int getAutoCalcInitValueForPartition() throws VboInsufficientInitException;
	public int getAutoCalcNextValueForPartition() throws VboInsufficientInitException;
	public boolean isAutoCalc() throws VboInsufficientInitException;
	public boolean isUpdatesHigh() throws VboInsufficientInitException;
	public boolean isInsertsHigh() throws VboInsufficientInitException;

	/**
	 * Cluster schema and name are separate strings, and setClusterUsed is a separate switch from
	 * the name.
	 */
	public String getCluster() throws VboInsufficientInitException;
	public String getClusterSchema() throws VboInsufficientInitException;
	public String[] getTableClusterColumns() throws VboInsufficientInitException;
	public boolean isClusterUsed() throws VboInsufficientInitException;
	public void setCluster(String cluster) throws VboInsufficientInitException;
	public void setClusterSchema(String schema) throws VboInsufficientInitException;
	public void setClusterUsed(boolean v) throws VboInsufficientInitException;

	/**
	 * Returns a two-dimensional String array, for column names and types.
	 */
	public String[][] getColumnNamesAndTypesForConstraints() throws VboInsufficientInitException;
	public VbosTabColumn[] getColumns() throws VboInsufficientInitException;
	public VbosTabColumn[] getPartitionAvailableColumns() throws VboInsufficientInitException;
	/**
	 * Both counters are short, matching the width of the index parameters.
	 */
	public short getNextColumnOrdinal() throws VboInsufficientInitException;
	public short getNumberOfUnusedColumns() throws VboInsufficientInitException;
	public boolean hasPartiallyDroppedColumns() throws VboInsufficientInitException;

	/**
	 * Declares both VboInsufficientInitException and VboInitFailureException, so a caller must
	 * handle each of them.
	 */
	public VbosTabConstraintColumns getConsColumns(short zeroBasedConsIndex) throws VboInsufficientInitException, VboInitFailureException;
	public boolean getConsLogging(short zeroBasedConsIndex) throws VboInsufficientInitException;
	/**
	 * The override-logging getter and its setter declare no checked exception, unlike
	 * getConsLogging and setConsLogging.
	 */
	public boolean getConsOverrideDefaultLogging(short zeroBasedConsIndex);
	/**
	 * Lookup by name and lookup by index both return a single VbosTabConstraint and declare no
	 * checked exception.
	 */
	public VbosTabConstraint getConstraint(String consName);
	public VbosTabConstraint getConstraintByIndex(short zeroBasedConsIndex);
	public String getConstraintTableSpace(short zeroBasedConsIndex) throws VboInsufficientInitException;
	public VbosTabConstraint[] getConstraints() throws VboInsufficientInitException;
	public short getNextConstraintOrdinal() throws VboInsufficientInitException;
	/**
	 * Clears the whole constraint list without declaring any checked exception.
	 */
	public void removeAllConstraints();

	/**
	 * The primary-key columns are handled as a String array of names, not as indexes.
	 */
	public String[] getPrimKeyConsCols() throws VboInsufficientInitException;
	public boolean isPrimKeyDefined() throws VboInsufficientInitException;
	public void setPrimKeyConsCols(String[] cols) throws VboInsufficientInitException;
	public void setPrimaryKeyConstraintName(String consName) throws VboInsufficientInitException;

	/**
	 * Foreign wizard constraints are looked up by name; the referenced schema, table and column
	 * are each set by a separate call that takes the same name.
	 */
	public VbosTabWizForeignConstraint getWizForeignConstraint(String consName) throws VboInsufficientInitException;
	public boolean isWizForeignConsDefined(String consName) throws VboInsufficientInitException;
	public void setWizForeignConsRefdColumn(String consName, String column) throws VboInsufficientInitException;
	public void setWizForeignConsRefdSchema(String consName, String schema) throws VboInsufficientInitException;
	public void setWizForeignConsRefdTable(String consName, String table) throws VboInsufficientInitException;

	/**
	 * Each rename takes both the old and the new name, one method per constraint kind.
	 */
	public void setCheckConstraintName(String oldName, String newName) throws VboInsufficientInitException;
	public void setForeignKeyConstraintName(String oldName, String newName) throws VboInsufficientInitException;
	public void setUniqueKeyConstraintName(String oldName, String newName) throws VboInsufficientInitException;

	/**
	 * Settings for index-organized tables: the index segment tablespace, the including column, the
	 * short threshold percentage and the on/off switch.
	 */
	public String getIndexSegmentTablespace() throws VboInsufficientInitException;
	public void setIndexSegmentTablespace(String tablespace) throws VboInsufficientInitException;
	public void setIncludingCol(String column) throws VboInsufficientInitException;
	public short getPctThreshold() throws VboInsufficientInitException;
	public void setPctThreshold(short v) throws VboInsufficientInitException;
	public boolean isIOT() throws VboInsufficientInitException;
	public void setIOT(boolean v) throws VboInsufficientInitException;

	/**
	 * LOB storage is read and written per LOB name, as a StorageAttribute.
	 */
	public StorageAttribute getLobStorageAttribute(String lobName) throws VboInsufficientInitException;
	public void setLobStorageAttributes(StorageAttribute attr, String lobName) throws VboInsufficientInitException;

	/**
	 * The type schema and type name are separate strings from the object-table switch.
	 */
	public String getObjectTableTypeName() throws VboInsufficientInitException;
	public String getObjectTableTypeSchema() throws VboInsufficientInitException;
	public boolean isObjectTable() throws VboInsufficientInitException;
	public void setIsObjectTable(boolean v) throws VboInsufficientInitException;
	public void setObjectTableTypeName(String name) throws VboInsufficientInitException;
	public void setObjectTableTypeSchema(String schema) throws VboInsufficientInitException;

	/**
	 * The overflow segment has one int getter and one int setter per storage parameter; extent
	 * sizes and their units are separate values, and the unlimited maximum extent is its own
	 * boolean alongside setOverflowMaxExtent.
	 */
	public int getOverflowFreeListGroups() throws VboInsufficientInitException;
	public int getOverflowFreeLists() throws VboInsufficientInitException;
	public int getOverflowIniExtent() throws VboInsufficientInitException;
	public int getOverflowIniExtentUnit() throws VboInsufficientInitException;
	public int getOverflowIniTrans() throws VboInsufficientInitException;
	public int getOverflowMaxExtent() throws VboInsufficientInitException;
	public int getOverflowMaxTrans() throws VboInsufficientInitException;
	public int getOverflowMinExtent() throws VboInsufficientInitException;
	public int getOverflowNextExtent() throws VboInsufficientInitException;
	public int getOverflowNextExtentUnit() throws VboInsufficientInitException;
	public int getOverflowPctFree() throws VboInsufficientInitException;
	public int getOverflowPctIncrease() throws VboInsufficientInitException;
	public int getOverflowPctUsed() throws VboInsufficientInitException;
	public String getOverflowTablespace() throws VboInsufficientInitException;
	public boolean hasOverflowSeg() throws VboInsufficientInitException;
	public boolean isOverflowMaxExtentUnlimited() throws VboInsufficientInitException;
	public void setOverflowFreeListGroups(int v) throws VboInsufficientInitException;
	public void setOverflowFreeLists(int v) throws VboInsufficientInitException;
	public void setOverflowIniExtent(int v) throws VboInsufficientInitException;
	public void setOverflowIniExtentUnit(int v) throws VboInsufficientInitException;
	public void setOverflowIniTrans(int v) throws VboInsufficientInitException;
	public void setOverflowMaxExtent(int v) throws VboInsufficientInitException;
	public void setOverflowMaxExtentUnlimited(boolean v) throws VboInsufficientInitException;
	public void setOverflowMaxTrans(int v) throws VboInsufficientInitException;
	public void setOverflowMinExtent(int v) throws VboInsufficientInitException;
	public void setOverflowNextExtent(int v) throws VboInsufficientInitException;
	public void setOverflowNextExtentUnit(int v) throws VboInsufficientInitException;
	public void setOverflowPctFree(int v) throws VboInsufficientInitException;
	public void setOverflowPctIncrease(int v) throws VboInsufficientInitException;
	public void setOverflowPctUsed(int v) throws VboInsufficientInitException;
	public void setOverflowSeg(boolean v) throws VboInsufficientInitException;
	public void setOverflowTablespace(String tablespace) throws VboInsufficientInitException;

	/**
	 * The defining query carries its own changed flag, next to a column-information dirty flag and
	 * a column-definition flag, each with its own setter.
	 */
	public String getQuery() throws VboInsufficientInitException;
	public void setQuery(String query) throws VboInsufficientInitException;
	public boolean isQueryChanged() throws VboInsufficientInitException;
	public void setQueryChanged(boolean v) throws VboInsufficientInitException;
	public boolean isColInfoDirty() throws VboInsufficientInitException;
	public void setColInfoDirty(boolean v) throws VboInsufficientInitException;
	public boolean isDefiningColumns() throws VboInsufficientInitException;
	public void setDefiningColumns(boolean v) throws VboInsufficientInitException;

	/**
	 * The tablespace list is a String array and declares no checked exception, unlike the single
	 * tablespace getter and setter below it.
	 */
	public String[] getTableSpaceList();
	public void setTableSpaceList(String[] tablespaces);
	public String getTablespace() throws VboInsufficientInitException;
	public void setTablespace(String tablespace) throws VboInsufficientInitException;

	/**
	 * Each column attribute is set by a short zero-based column number and one value.
	 */
	public void setColAllowNull(short zeroBasedColNumber, boolean v) throws VboInsufficientInitException;
	public void setColCheckCondition(short zeroBasedColNumber, String condition) throws VboInsufficientInitException;
	public void setColComment(short zeroBasedColNumber, String comment) throws VboInsufficientInitException;
	public void setColDatatype(short zeroBasedColNumber, String datatype) throws VboInsufficientInitException;
	public void setColDatatypeRef(short zeroBasedColNumber, String datatypeRef) throws VboInsufficientInitException;
	public void setColDatatypeSchema(short zeroBasedColNumber, String schema) throws VboInsufficientInitException;
	public void setColDefaultValue(short zeroBasedColNumber, String defaultValue) throws VboInsufficientInitException;
	public void setColLength(short zeroBasedColNumber, short length) throws VboInsufficientInitException;
	public void setColLengthUnit(short zeroBasedColNumber, String unit) throws VboInsufficientInitException;
	/**
	 * Takes the column position together with the old and the new name.
	 */
	public void setColName(short zeroBasedColNumber, String oldName, String newName) throws VboInsufficientInitException;
	public void setColPrecision(short zeroBasedColNumber, short precision) throws VboInsufficientInitException;
	public void setColScopeSchema(short zeroBasedColNumber, String schema) throws VboInsufficientInitException;
	public void setColScopeTable(short zeroBasedColNumber, String table) throws VboInsufficientInitException;
	public void setColUnique(short zeroBasedColNumber, boolean v) throws VboInsufficientInitException;

	/**
	 * Each constraint attribute is set by a short zero-based constraint index; this one adds a
	 * table column paired with a referenced column.
	 */
	public void setConsAddAColumn(short zeroBasedConsIndex, String tabColumn, String refdColumn) throws VboInsufficientInitException;
	public void setConsCascadeOnDelete(short zeroBasedConsIndex, boolean v) throws VboInsufficientInitException;
	public void setConsCheckCondition(short zeroBasedConsIndex, String condition) throws VboInsufficientInitException;
	public void setConsDeferrable(short zeroBasedConsIndex, boolean v) throws VboInsufficientInitException;
	public void setConsDeferred(short zeroBasedConsIndex, boolean v) throws VboInsufficientInitException;
	public void setConsDisable(short zeroBasedConsIndex, boolean v) throws VboInsufficientInitException;
	public void setConsEnforce(short zeroBasedConsIndex, boolean v) throws VboInsufficientInitException;
	public void setConsLogging(short zeroBasedConsIndex, boolean v) throws VboInsufficientInitException;
	public void setConsName(short zeroBasedConsIndex, String consName) throws VboInsufficientInitException;
	public void setConsNoValidate(short zeroBasedConsIndex, boolean v) throws VboInsufficientInitException;
	public void setConsOverrideDefaultLogging(short zeroBasedConsIndex, boolean v);
	public void setConsRefdSchema(short zeroBasedConsIndex, String schema) throws VboInsufficientInitException;
	public void setConsRefdTable(short zeroBasedConsIndex, String table) throws VboInsufficientInitException;
	/**
	 * Takes two positions, the constraint and then the column within it.
	 */
	public void setConsRemoveAColumn(short zeroBasedConsIndex, short zeroBasedColumnIndex) throws VboInsufficientInitException;
	public void setConsType(short zeroBasedConsIndex, String type) throws VboInsufficientInitException;
	/**
	 * Both updates replace the column name at a given position inside the constraint's own column
	 * list.
	 */
	public void setConsUpdateInRefdCols(short zeroBasedConsIndex, short zeroBasedColumnIndex, String column) throws VboInsufficientInitException;
	public void setConsUpdateInTabCols(short zeroBasedConsIndex, short zeroBasedColumnIndex, String column) throws VboInsufficientInitException;
	public void setConstraintStorageInfo(short zeroBasedConsIndex, VbosTabConsStorageAttribute storage) throws VboInsufficientInitException;
	public void setConstraintTableSpace(short zeroBasedConsIndex, String tablespace) throws VboInsufficientInitException;

	/**
	 * Both take the same checkpoint flag and int minimum that setDropColumns takes.
	 */
	public void setContinueDropColumns(boolean v, boolean checkpointEnabled, int checkpointMinimum) throws VboInsufficientInitException;
	public void setDropUnusedColumns(boolean v, boolean checkpointEnabled, int checkpointMinimum) throws VboInsufficientInitException;
}
