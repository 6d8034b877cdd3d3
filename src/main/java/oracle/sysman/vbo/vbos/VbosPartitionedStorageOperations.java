/*
 * Lists the operations a partitionable storage object performs on the server side. Method for
 * method, it has the same names, parameters and throws clauses as VbosPartitionedStorage, and it
 * extends VbosStorageOperations just as that interface extends VbosStorage. A change to any
 * signature here needs the same change in VbosPartitionedStorage, or the two contracts drift
 * apart. Methods cover partition columns, range and hash partition editing, high values and
 * max-value flags, and per-partition exchange, truncate, merge and index requests.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;

/**
 * Operations of VbosPartitionedStorage, implemented by the server-side object that a _tie_VbosPartitionedStorage wraps.
 */
public interface VbosPartitionedStorageOperations
	extends VbosStorageOperations
{
	/**
	 * Has no throws clause, as do removeAllPartitionsAndColumns, isObjectPartitioned and
	 * setModifiedSqlText.
	 */
	public boolean isPartitionSupportedByDB();

	public VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException;

	public VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems() throws VboInsufficientInitException;

	/**
	 * Both info getters return VbosSimplePartitionInfo arrays; the index variant is a separate
	 * call, not a flag.
	 */
	public VbosSimplePartitionInfo[] getAllSPInfos() throws VboInsufficientInitException;

	public VbosSimplePartitionInfo[] getAllSPIndexInfos() throws VboInsufficientInitException;

	public String[] getAllPartitionColumns() throws VboInsufficientInitException;

	public String[] getAllColumns() throws VboInsufficientInitException;

	/**
	 * Add, remove and move take the column by its String name; move also takes the target int
	 * position.
	 */
	public void addPartitionColumn(String colName) throws VboInsufficientInitException;

	public void removePartitionColumn(String colName) throws VboInsufficientInitException;

	public void movePartitionColumn(String colName, int position) throws VboInsufficientInitException;

	public boolean isColumnInPartitionColumns(String colName) throws VboInsufficientInitException;

	/**
	 * Returns a VbosOnePartition and may throw VboInitFailureException besides
	 * VboInsufficientInitException.
	 */
	public VbosOnePartition getOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException;

	public void splitOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException;

	/**
	 * Declares VboDataSourceUpdateException in addition to VboInsufficientInitException; no other
	 * method here declares it.
	 */
	public void removeOnePartitionAt(int index) throws VboInsufficientInitException, VboDataSourceUpdateException;

	/**
	 * Declares VboInsufficientInitException, whereas removeAllPartitionsAndColumns declares
	 * nothing.
	 */
	public void removeAllPartitions() throws VboInsufficientInitException;

	public void removeAllPartitionsAndColumns();

	public boolean isLocalIndex() throws VboInsufficientInitException;

	public void setLocalIndex(boolean localIndex) throws VboInsufficientInitException;

	/**
	 * Works from a schema and object name and declares only VboInitFailureException.
	 */
	public void initializeEquiPartitions(String schema, String name) throws VboInitFailureException;

	public boolean isObjectPartitioned(String schema, String name);

	public String getPartitionColumn() throws VboInsufficientInitException;

	/**
	 * Single-column accessor alongside the array-based getAllPartitionColumns and
	 * setAllPartitionColumns.
	 */
	public void setPartitionColumn(String colName, boolean flag) throws VboInsufficientInitException;

	public String getPartitionColumnDatatype() throws VboInsufficientInitException;

	public void setPartitionColumnDatatype(String datatype) throws VboInsufficientInitException;

	public int getPartitionRange() throws VboInsufficientInitException;

	public void setPartitionRange(int range) throws VboInsufficientInitException;

	public String getPartitionRangeFrequency() throws VboInsufficientInitException;

	public void setPartitionRangeFrequency(String frequency) throws VboInsufficientInitException;

	public int getPartitionNumber() throws VboInsufficientInitException;

	public void setPartitionNumber(int number) throws VboInsufficientInitException;

	/**
	 * The lowest value is exposed as an int number or as int year, month and day parts, each with
	 * its own getter and setter.
	 */
	public int getPartitionLowestNumberValue() throws VboInsufficientInitException;

	public void setPartitionLowestNumberValue(int value) throws VboInsufficientInitException;

	public int getPartitionLowestDateYear() throws VboInsufficientInitException;

	public void setPartitionLowestDateYear(int year) throws VboInsufficientInitException;

	public int getPartitionLowestDateMonth() throws VboInsufficientInitException;

	public void setPartitionLowestDateMonth(int month) throws VboInsufficientInitException;

	public int getPartitionLowestDateDay() throws VboInsufficientInitException;

	public void setPartitionLowestDateDay(int day) throws VboInsufficientInitException;

	public String[] getIndexColsForPartitions() throws VboInsufficientInitException;

	public void setIndexColsForPartitions(String[] columns) throws VboInsufficientInitException;

	/**
	 * No checked exception; the text and its modified flag arrive together.
	 */
	public void setModifiedSqlText(String sqlText, boolean modified);

	public String getTableIndexName() throws VboInsufficientInitException;

	public void setTableIndexName(String indexName) throws VboInsufficientInitException;

	public String getPartitionType() throws VboInsufficientInitException;

	/**
	 * Type is a plain String, and range and hash columns have separate String array setters and
	 * getters.
	 */
	public void setPartitionType(String type) throws VboInsufficientInitException;

	public void setAllRangePartitionColumns(String[] columns) throws VboInsufficientInitException;

	public void setAllHashPartitionColumns(String[] columns) throws VboInsufficientInitException;

	public String[] getAllRangePartitionColumns() throws VboInsufficientInitException;

	public String[] getAllHashPartitionColumns() throws VboInsufficientInitException;

	public void setRangePartitionTablespace(int index, String tablespace) throws VboInsufficientInitException;

	public void setRangePartitionName(int index, String name) throws VboInsufficientInitException;

	/**
	 * The index parameter is short here and in setRangePartitionIndexTablespace but int in the
	 * other range setters, so values over 32767 cannot reach these two.
	 */
	public void setRangePartitionIndexName(short index, String name) throws VboInsufficientInitException;

	public void setRangePartitionIndexTablespace(short index, String tablespace) throws VboInsufficientInitException;

	/**
	 * Uses VbosPartitionColumnHighValue, while the per-cell high value accessors further down use
	 * VbosPartColHValue from VbosOnePartitionPackage.
	 */
	public void setRangePartitionHighValueList(int index, VbosPartitionColumnHighValue[] highValues) throws VboInsufficientInitException;

	public VbosOneRangePartition[] getAllRangePartitions(boolean flag) throws VboInsufficientInitException;

	/**
	 * Receives the partitions and an int array of positions as two separate arguments.
	 */
	public void setAllRangePartitions(VbosOneRangePartition[] partitions, int[] positions) throws VboInsufficientInitException;

	public void addRangePartition(VbosOneRangePartition partition) throws VboInsufficientInitException;

	public void validateHighValues() throws VboInsufficientInitException;

	public void addExtraRangePartition(VbosOneRangePartition partition) throws VboInsufficientInitException;

	public void deleteRangePartition(int index) throws VboInsufficientInitException;

	public void setMaxValueOnColumn(int col, boolean maxValue) throws VboInsufficientInitException;

	public boolean isMaxValueOnColumn(int col) throws VboInsufficientInitException;

	/**
	 * Cell flags take row then column; column flags take only the column.
	 */
	public void setMaxValueOnCell(int row, int col, boolean maxValue) throws VboInsufficientInitException;

	public boolean isMaxValueOnCell(int row, int col) throws VboInsufficientInitException;

	public boolean isMaxValueExists() throws VboInsufficientInitException;

	public void insertRangePartition(VbosOneRangePartition partition, int index) throws VboInsufficientInitException;

	public void insertSplitPartition(VbosOneRangePartition partition, int index) throws VboInsufficientInitException;

	public void deleteColFromHighValues(String colName) throws VboInsufficientInitException;

	public void removePartitionColumnFromLists(String colName) throws VboInsufficientInitException;

	/**
	 * Exchanged and truncated partitions and index operations each arrive as one struct from
	 * VbosPartitionedStoragePackage.
	 */
	public void setExchangedPartition(VbosOneExchangedPartition partition) throws VboInsufficientInitException;

	public void removeExchangedPartition(VbosOneExchangedPartition partition) throws VboInsufficientInitException;

	/**
	 * Takes the two partitions by int index rather than by name.
	 */
	public void mergePartitions(int first, int second) throws VboInsufficientInitException;

	public void setTruncatedPartition(VbosOneTruncatedPartition partition) throws VboInsufficientInitException;

	public void setPartitionIndexOperation(VbosPartitionIndexOperation operation) throws VboInsufficientInitException;

	public int getCountOfPartitions() throws VboInsufficientInitException;

	/**
	 * isPartitionNew and getPartitionOriginalPosition both take a partition's int index.
	 */
	public boolean isPartitionNew(int index) throws VboInsufficientInitException;

	public int getPartitionOriginalPosition(int index) throws VboInsufficientInitException;

	/**
	 * These two no-argument add methods sit beside addRangePartition and addExtraRangePartition,
	 * which take a VbosOneRangePartition.
	 */
	public void addAnExtraPartition() throws VboInsufficientInitException;

	public void addAPartition() throws VboInsufficientInitException;

	public String getPartitionName(int index) throws VboInsufficientInitException;

	/**
	 * Name comes before index here, the opposite order to setRangePartitionName(int, String).
	 */
	public void setPartitionName(String name, int index) throws VboInsufficientInitException;

	public String getPartitionTablespace(int index) throws VboInsufficientInitException;

	public void setPartitionTablespace(String tablespace, int index) throws VboInsufficientInitException;

	public VbosPartColHValue getPartitionHighvalue(int partIndex, int colIndex) throws VboInsufficientInitException;

	/**
	 * Value first, then partition index and column index, the same index order as
	 * getPartitionHighvalue.
	 */
	public void setPartitionHighvalue(VbosPartColHValue highValue, int partIndex, int colIndex) throws VboInsufficientInitException;

	public void setAllPartitionColumns(String[] columns) throws VboInsufficientInitException;

	public void insertPartitionAt(int index) throws VboInsufficientInitException;

	public void removePartitionAt(int index) throws VboInsufficientInitException;

	public boolean isLongOrLongRawExists() throws VboInsufficientInitException;

	/**
	 * Takes no arguments, so any input comes from the object's own state; declares only
	 * VboInsufficientInitException.
	 */
	public void autogenerateRangePartitions() throws VboInsufficientInitException;
}
