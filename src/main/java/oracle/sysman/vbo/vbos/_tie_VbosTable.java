/*
 * Receives every table operation through the inherited _VbosTableImplBase and hands it to one
 * VbosTableOperations object held in _tie, which is the only state the class keeps. The
 * constructor sets that reference once and nothing reassigns it, so every call on one servant
 * reaches the same delegate for the servant's whole life. Arguments, including arrays, value
 * objects and the IntHolder out-parameter, are handed over as the same references, and results
 * come back unchanged. Any exception the delegate throws reaches the caller untouched. Nothing
 * here enforces an order between calls; whatever sequence table editing needs is set by the
 * delegate.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttributeHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItemHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumnHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttributeHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumnsHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraintHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.columnListHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.nestedTableItemSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.tabColumnSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.tabConstraintSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import org.omg.CORBA.IntHolder;

/**
 * Tie-style CORBA servant of a table: the skeleton in _VbosTableImplBase handles the remote call, and
 * this class forwards every operation to the VbosTableOperations object it wraps.
 */
public class _tie_VbosTable
    extends _VbosTableImplBase
{
    /**
     * Every forwarded call goes to this object. It is private and assigned only in the
     * constructor, so it cannot be swapped after construction. If it is null, each method below
     * throws NullPointerException the first time it is called, not when the servant is built.
     */
    private VbosTableOperations _tie;

    /**
     * Stores the delegate with no null check and no copy. Whatever state that object already holds
     * is what the first remote caller sees, so it should be set up before the servant is
     * published.
     */
    public _tie_VbosTable(VbosTableOperations tieObject)
    {
        _tie = tieObject;
    }

    /**
     * Hands back exactly the object given to the constructor. Calls made on it run the
     * implementation directly and skip this servant, including its declared throws clauses.
     */
    public VbosTableOperations _delegate()
    {
        return _tie;
    }

    /**
     * The no-argument add methods leave the position and contents of the new partition wholly to
     * the delegate. addAnExtraPartition below is a separate operation and does not route through
     * this one.
     */
    public void addAPartition() throws VboInsufficientInitException
    {
        _tie.addAPartition();
    }

    public void addAnExtraPartition() throws VboInsufficientInitException
    {
        _tie.addAnExtraPartition();
    }

    /**
     * The column object is handed over as the same reference with no copy. Within one process, any
     * field the delegate changes on it is visible to the caller afterwards.
     */
    public void addColumn(VbosTabColumn anotherColumn) throws VboInsufficientInitException
    {
        _tie.addColumn(anotherColumn);
    }

    /**
     * The constraint object is passed by reference, like the column in addColumn. Its position in
     * the constraint list is chosen by the delegate; insertConstraintAt is the variant that takes
     * an explicit short index.
     */
    public void addConstraint(VbosTabConstraint constraint) throws VboInsufficientInitException
    {
        _tie.addConstraint(constraint);
    }

    /**
     * addExtraRangePartition, addRangePartition, insertRangePartition and insertSplitPartition all
     * take a VbosOneRangePartition. Only the two insert variants also take an int position, so for
     * the add variants the placement is decided by the delegate.
     */
    public void addExtraRangePartition(VbosOneRangePartition partition) throws VboInsufficientInitException
    {
        _tie.addExtraRangePartition(partition);
    }

    /**
     * Declares VboInitFailureException, not the VboInsufficientInitException most add methods
     * declare. A caller that guards a batch of these calls with one catch needs both types.
     */
    public void addLobStorageItem(String colName) throws VboInitFailureException
    {
        _tie.addLobStorageItem(colName);
    }

    /**
     * The short result is returned unchanged. As a Java short it can only range from -32768 to
     * 32767, so the delegate cannot report a larger value through this method.
     */
    public short addNestedTableInfo(VbosTabColumn aColumn) throws VboInsufficientInitException
    {
        return _tie.addNestedTableInfo(aColumn);
    }

    /**
     * Adds a single column by name. setAllPartitionColumns replaces the whole list in one call,
     * and setPartitionColumn takes an extra boolean flag; the three are separate operations and
     * none calls another here.
     */
    public void addPartitionColumn(String colName) throws VboInsufficientInitException
    {
        _tie.addPartitionColumn(colName);
    }

    public void addPrimKeyConstraint() throws VboInsufficientInitException
    {
        _tie.addPrimKeyConstraint();
    }

    public void addRangePartition(VbosOneRangePartition partition) throws VboInsufficientInitException
    {
        _tie.addRangePartition(partition);
    }

    /**
     * The check and unique add methods name their parameter as a constraint name, while
     * removeWizCheckCons and removeWizUniqueCons name theirs as a column name. Take care not to
     * pass the same string to both sides without checking what the delegate expects.
     */
    public void addWizCheckConstraint(String aConstraintName) throws VboInsufficientInitException
    {
        _tie.addWizCheckConstraint(aConstraintName);
    }

    /**
     * Unlike the check and unique variants, the foreign-key wizard methods are keyed by column
     * name on both add and remove. getWizForeignConstraint, isWizForeignConsDefined and the
     * setWizForeignConsRefd setters also use the column name.
     */
    public void addWizForeignCons(String aColName) throws VboInsufficientInitException
    {
        _tie.addWizForeignCons(aColName);
    }

    public void addWizUniqueConstraint(String aConstraintName) throws VboInsufficientInitException
    {
        _tie.addWizUniqueConstraint(aConstraintName);
    }

    /**
     * Both the incoming and the returned byte arrays pass through as references with no copy or
     * length check. An empty or null array therefore reaches the delegate exactly as given, and
     * what comes back is the delegate's own array.
     */
    public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
    {
        return _tie.applyDiffs(diffs);
    }

    public boolean areLobColumns() throws VboInsufficientInitException
    {
        return _tie.areLobColumns();
    }

    public boolean areValidEntries() throws VboInsufficientInitException
    {
        return _tie.areValidEntries();
    }

    /**
     * Takes no arguments, so the partitions generated depend on values set earlier through the
     * partition setters, such as setPartitionRange, setPartitionNumber and the lowest-value
     * setters.
     */
    public void autogenerateRangePartitions() throws VboInsufficientInitException
    {
        _tie.autogenerateRangePartitions();
    }

    /**
     * The three avail*StorageParams methods declare no checked exception. Only unchecked
     * exceptions from the delegate can leave them, unlike the storage getters that declare
     * VboInsufficientInitException.
     */
    public int availOverflowStorageParams()
    {
        return _tie.availOverflowStorageParams();
    }

    public int availStorageParams()
    {
        return _tie.availStorageParams();
    }

    public int availableLobColumnStorageParams()
    {
        return _tie.availableLobColumnStorageParams();
    }

    /**
     * Declares no checked exception, so it can be called in a cleanup path without a catch block.
     * An unchecked exception from the delegate still propagates.
     */
    public void cleanUp()
    {
        _tie.cleanUp();
    }

    /**
     * Declares the emSDK ValidateException, DataSourceUpdateException and
     * InsufficientInitException, while updateDataSource declares their Vbo-prefixed counterparts.
     * Nothing here converts one family into the other, so a caller must catch the family declared
     * by the entry point it used.
     */
    public void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _tie.commit(flag);
    }

    /**
     * Database-facing methods such as this one declare VdbSQLException and
     * VdbLostConnectionException instead of the Vbo init exceptions. The int result is returned as
     * the delegate computes it.
     */
    public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
    {
        return _tie.compareDBVersionTo(version);
    }

    public boolean constraintsDefined()
    {
        return _tie.constraintsDefined();
    }

    /**
     * createTempViewBasedOnQuery declares VboInitFailureException, but its counterpart
     * dropTempView declares nothing checked. A caller pairing them in try/finally needs to catch
     * only on the create side.
     */
    public void createTempViewBasedOnQuery() throws VboInitFailureException
    {
        _tie.createTempViewBasedOnQuery();
    }

    /**
     * Removes a column from the high-value data by name. deleteColFromHighValues,
     * removePartitionColumn and removePartitionColumnFromLists are three separate delegate
     * operations, and none is chained to another here.
     */
    public void deleteColFromHighValues(String colName) throws VboInsufficientInitException
    {
        _tie.deleteColFromHighValues(colName);
    }

    /**
     * The index is an int, as in the other partition-list methods. Column and constraint methods
     * use short indexes instead.
     */
    public void deleteRangePartition(int index) throws VboInsufficientInitException
    {
        _tie.deleteRangePartition(index);
    }

    /**
     * Declares only VboValidateException. Validation failures from updateDataSource arrive as the
     * same type, and commit uses the emSDK ValidateException instead.
     */
    public void doValidate() throws VboValidateException
    {
        _tie.doValidate();
    }

    public void dropTempView()
    {
        _tie.dropTempView();
    }

    /**
     * The old name comes first and the new name second here. setColName takes the new name before
     * the old one, so the two string orders are reversed between these methods and a swap would
     * compile silently.
     */
    public void editAllLobStorageItemsWithColName(String oldColName, String newColName)
    {
        _tie.editAllLobStorageItemsWithColName(oldColName, newColName);
    }

    /**
     * The two-dimensional result array is returned as the delegate built it. Its shape, and what
     * an empty result looks like, are set by the delegate, not by this method.
     */
    public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException
    {
        return _tie.executeQuery(query);
    }

    /**
     * The bind array is passed on as the same reference with no check that its length matches the
     * query. A mismatch surfaces only as whatever the delegate or database raises, typically
     * VdbSQLException.
     */
    public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException
    {
        return _tie.executeQueryWithBinds(query, binds);
    }

    /**
     * The IntHolder is handed over as the same object, so any value the delegate stores in
     * result.value is what the caller reads after the call, alongside the returned String.
     */
    public String generateReport(int type, int mode, String text, IntHolder result) throws VboInitFailureException
    {
        return _tie.generateReport(type, mode, text, result);
    }

    public String[] getAllColumns() throws VboInsufficientInitException
    {
        return _tie.getAllColumns();
    }

    public String[] getAllHashPartitionColumns() throws VboInsufficientInitException
    {
        return _tie.getAllHashPartitionColumns();
    }

    public boolean getAllLobsSame()
    {
        return _tie.getAllLobsSame();
    }

    public String[] getAllPartitionColumns() throws VboInsufficientInitException
    {
        return _tie.getAllPartitionColumns();
    }

    public String[] getAllRangePartitionColumns() throws VboInsufficientInitException
    {
        return _tie.getAllRangePartitionColumns();
    }

    /**
     * The boolean is passed through untouched; its meaning is defined by the delegate. The array
     * that comes back is the delegate's reference, not a copy.
     */
    public VbosOneRangePartition[] getAllRangePartitions(boolean flag) throws VboInsufficientInitException
    {
        return _tie.getAllRangePartitions(flag);
    }

    public VbosSimplePartitionInfo[] getAllSPIndexInfos() throws VboInsufficientInitException
    {
        return _tie.getAllSPIndexInfos();
    }

    public VbosSimplePartitionInfo[] getAllSPInfos() throws VboInsufficientInitException
    {
        return _tie.getAllSPInfos();
    }

    public VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems() throws VboInsufficientInitException
    {
        return _tie.getAllSimpleOverflowPartItems();
    }

    public VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException
    {
        return _tie.getAllSimplePartItems();
    }

    /**
     * The auto-calculated initial and next values are read here as ints. setAutoCalc,
     * setAutoRecalcInitial and setAutoRecalcNext are the corresponding switches further down.
     */
    public int getAutoCalcInitValueForPartition() throws VboInsufficientInitException
    {
        return _tie.getAutoCalcInitValueForPartition();
    }

    public int getAutoCalcNextValueForPartition() throws VboInsufficientInitException
    {
        return _tie.getAutoCalcNextValueForPartition();
    }

    public String getBufferPool() throws VboInsufficientInitException
    {
        return _tie.getBufferPool();
    }

    /**
     * Declares SessionNotFoundException, the only method here to do so. setSession is the way a
     * server and session are handed to the delegate.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException
    {
        return _tie.getCORBASession();
    }

    public String getCheckConstraintName(String columnName) throws VboInsufficientInitException
    {
        return _tie.getCheckConstraintName(columnName);
    }

    /**
     * The chunk unit is a short, while the chunk itself is read and written as a String through
     * getLobChunk and setLobChunk. Value and unit travel through separate calls.
     */
    public short getChunkUnit(String colName) throws VboInsufficientInitException
    {
        return _tie.getChunkUnit(colName);
    }

    public String getCluster() throws VboInsufficientInitException
    {
        return _tie.getCluster();
    }

    public String getClusterSchema() throws VboInsufficientInitException
    {
        return _tie.getClusterSchema();
    }

    /**
     * Returns nothing despite its name. Any column information it loads is stored by the delegate
     * and is read back through the column getters.
     */
    public void getColInfoFromView() throws VboInitFailureException
    {
        _tie.getColInfoFromView();
    }

    public String[] getColumnDatatypes() throws VboInsufficientInitException
    {
        return _tie.getColumnDatatypes();
    }

    public String[] getColumnNames() throws VboInsufficientInitException
    {
        return _tie.getColumnNames();
    }

    /**
     * Returns a two-dimensional String array rather than a column list. Its row and column layout
     * is set by the delegate.
     */
    public String[][] getColumnNamesAndTypesForConstraints() throws VboInsufficientInitException
    {
        return _tie.getColumnNamesAndTypesForConstraints();
    }

    public VbosTabColumn[] getColumns() throws VboInsufficientInitException
    {
        return _tie.getColumns();
    }

    /**
     * Declares both VboInsufficientInitException and VboInitFailureException. The short index
     * limits callers to constraint positions no larger than 32767.
     */
    public VbosTabConstraintColumns getConsColumns(short index) throws VboInsufficientInitException, VboInitFailureException
    {
        return _tie.getConsColumns(index);
    }

    /**
     * getConsLogging declares VboInsufficientInitException but getConsOverrideDefaultLogging does
     * not. A missing-init condition therefore cannot be reported through the second method by a
     * checked exception.
     */
    public boolean getConsLogging(short index) throws VboInsufficientInitException
    {
        return _tie.getConsLogging(index);
    }

    public boolean getConsOverrideDefaultLogging(short index)
    {
        return _tie.getConsOverrideDefaultLogging(index);
    }

    /**
     * Both constraint lookups, by name and by short index, declare no checked exception, whereas
     * getConstraints declares VboInsufficientInitException. What comes back for an unknown name or
     * index is up to the delegate.
     */
    public VbosTabConstraint getConstraint(String name)
    {
        return _tie.getConstraint(name);
    }

    public VbosTabConstraint getConstraintByIndex(short idx)
    {
        return _tie.getConstraintByIndex(idx);
    }

    public String getConstraintTableSpace(short index) throws VboInsufficientInitException
    {
        return _tie.getConstraintTableSpace(index);
    }

    public VbosTabConstraint[] getConstraints() throws VboInsufficientInitException
    {
        return _tie.getConstraints();
    }

    public int getCountOfPartitions() throws VboInsufficientInitException
    {
        return _tie.getCountOfPartitions();
    }

    public String getDBName()
    {
        return _tie.getDBName();
    }

    /**
     * getDBProductOption takes the option as a String, while isOptionSupported takes it as a
     * short. Both declare the same two Vdb exceptions.
     */
    public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException
    {
        return _tie.getDBProductOption(option);
    }

    public String getDBUsername()
    {
        return _tie.getDBUsername();
    }

    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        return _tie.getDBVersion();
    }

    /**
     * Returns the LOB storage object for the named column. The per-column LOB getters below each
     * take the column name as well.
     */
    public VbosLobDSIX getDSStorageObj(String colName) throws VboInsufficientInitException
    {
        return _tie.getDSStorageObj(colName);
    }

    public int getDefaultMaxExtentValue() throws VboInsufficientInitException
    {
        return _tie.getDefaultMaxExtentValue();
    }

    public String getDefinitionText() throws VboInsufficientInitException
    {
        return _tie.getDefinitionText();
    }

    public int getDegree() throws VboInsufficientInitException
    {
        return _tie.getDegree();
    }

    public VbosSdoDimArrayList getDimArrayList()
    {
        return _tie.getDimArrayList();
    }

    public boolean getForceRebuild()
    {
        return _tie.getForceRebuild();
    }

    public String getForeignConstraintName(String columnName) throws VboInsufficientInitException
    {
        return _tie.getForeignConstraintName(columnName);
    }

    public int getFreeListGroups() throws VboInsufficientInitException
    {
        return _tie.getFreeListGroups();
    }

    public int getFreeLists() throws VboInsufficientInitException
    {
        return _tie.getFreeLists();
    }

    public String getIncludingCol() throws VboInsufficientInitException
    {
        return _tie.getIncludingCol();
    }

    public String[] getIndexColsForPartitions() throws VboInsufficientInitException
    {
        return _tie.getIndexColsForPartitions();
    }

    public String getIndexSegmentTablespace() throws VboInsufficientInitException
    {
        return _tie.getIndexSegmentTablespace();
    }

    public int getIniExtent() throws VboInsufficientInitException
    {
        return _tie.getIniExtent();
    }

    public int getIniExtentUnit() throws VboInsufficientInitException
    {
        return _tie.getIniExtentUnit();
    }

    public int getIniTrans() throws VboInsufficientInitException
    {
        return _tie.getIniTrans();
    }

    public int getInstances() throws VboInsufficientInitException
    {
        return _tie.getInstances();
    }

    /**
     * Takes two Strings, an int and two booleans, all positional. Swapping the two strings or the
     * two flags compiles without complaint and is caught only by the delegate's behaviour.
     */
    public String[] getListOfMatchingAttributesIDL(String first, String second, int kind, boolean firstFlag, boolean secondFlag)
    {
        return _tie.getListOfMatchingAttributesIDL(first, second, kind, firstFlag, secondFlag);
    }

    /**
     * Every per-column LOB getter takes the column name and declares VboInsufficientInitException.
     * getLobOverrideDefaultLogging, which takes no name, is the exception.
     */
    public boolean getLobCache(String colName) throws VboInsufficientInitException
    {
        return _tie.getLobCache(colName);
    }

    public String getLobChunk(String colName) throws VboInsufficientInitException
    {
        return _tie.getLobChunk(colName);
    }

    public String[] getLobColumns() throws VboInsufficientInitException
    {
        return _tie.getLobColumns();
    }

    public boolean getLobEnableStorageInRow(String colName) throws VboInsufficientInitException
    {
        return _tie.getLobEnableStorageInRow(colName);
    }

    public boolean getLobLogging(String colName) throws VboInsufficientInitException
    {
        return _tie.getLobLogging(colName);
    }

    /**
     * Takes no column name, so this logging override cannot differ per LOB column through this
     * interface. The per-column logging flag is getLobLogging.
     */
    public boolean getLobOverrideDefaultLogging()
    {
        return _tie.getLobOverrideDefaultLogging();
    }

    public String getLobPctVersion(String colName) throws VboInsufficientInitException
    {
        return _tie.getLobPctVersion(colName);
    }

    public StorageAttribute getLobStorageAttribute(String colName) throws VboInsufficientInitException
    {
        return _tie.getLobStorageAttribute(colName);
    }

    public String getLobTableSpace(String colName) throws VboInsufficientInitException
    {
        return _tie.getLobTableSpace(colName);
    }

    public int getMaxExtent() throws VboInsufficientInitException
    {
        return _tie.getMaxExtent();
    }

    public int getMaxTrans() throws VboInsufficientInitException
    {
        return _tie.getMaxTrans();
    }

    public int getMinExtent() throws VboInsufficientInitException
    {
        return _tie.getMinExtent();
    }

    public String getName()
    {
        return _tie.getName();
    }

    public VbosNestedTableItem[] getNestedTableItems() throws VboInsufficientInitException
    {
        return _tie.getNestedTableItems();
    }

    /**
     * The next column and constraint ordinals come back as shorts, matching the short indexes that
     * insertColumnAt and insertConstraintAt accept.
     */
    public short getNextColumnOrdinal() throws VboInsufficientInitException
    {
        return _tie.getNextColumnOrdinal();
    }

    public short getNextConstraintOrdinal() throws VboInsufficientInitException
    {
        return _tie.getNextConstraintOrdinal();
    }

    public int getNextExtent() throws VboInsufficientInitException
    {
        return _tie.getNextExtent();
    }

    public int getNextExtentUnit() throws VboInsufficientInitException
    {
        return _tie.getNextExtentUnit();
    }

    public boolean getNoneLobs()
    {
        return _tie.getNoneLobs();
    }

    public short getNumberOfUnusedColumns() throws VboInsufficientInitException
    {
        return _tie.getNumberOfUnusedColumns();
    }

    /**
     * Returns the delegate's byte array reference directly, with no copy, just as applyDiffs does.
     */
    public byte[] getObjectMods()
    {
        return _tie.getObjectMods();
    }

    public String getObjectName()
    {
        return _tie.getObjectName();
    }

    public VbosTabColumn[] getObjectTableAttrs() throws VboInsufficientInitException
    {
        return _tie.getObjectTableAttrs();
    }

    /**
     * Returns nothing. Its effect is the attribute state the delegate builds, which
     * getObjectTableAttrs then reads back.
     */
    public void getObjectTableAttrsFromType() throws VboInsufficientInitException
    {
        _tie.getObjectTableAttrsFromType();
    }

    public String getObjectTableTypeName() throws VboInsufficientInitException
    {
        return _tie.getObjectTableTypeName();
    }

    public String getObjectTableTypeSchema() throws VboInsufficientInitException
    {
        return _tie.getObjectTableTypeSchema();
    }

    /**
     * One of the few partition methods that declares VboInitFailureException as well as
     * VboInsufficientInitException; splitOnePartitionAt is another.
     */
    public VbosOnePartition getOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException
    {
        return _tie.getOnePartitionAt(index);
    }

    /**
     * The overflow getters mirror the main storage getters one for one, for example
     * getOverflowPctFree beside getPctFree. Each is a separate delegate call with no shared code.
     */
    public int getOverflowFreeListGroups() throws VboInsufficientInitException
    {
        return _tie.getOverflowFreeListGroups();
    }

    public int getOverflowFreeLists() throws VboInsufficientInitException
    {
        return _tie.getOverflowFreeLists();
    }

    public int getOverflowIniExtent() throws VboInsufficientInitException
    {
        return _tie.getOverflowIniExtent();
    }

    public int getOverflowIniExtentUnit() throws VboInsufficientInitException
    {
        return _tie.getOverflowIniExtentUnit();
    }

    public int getOverflowIniTrans() throws VboInsufficientInitException
    {
        return _tie.getOverflowIniTrans();
    }

    public int getOverflowMaxExtent() throws VboInsufficientInitException
    {
        return _tie.getOverflowMaxExtent();
    }

    public int getOverflowMaxTrans() throws VboInsufficientInitException
    {
        return _tie.getOverflowMaxTrans();
    }

    public int getOverflowMinExtent() throws VboInsufficientInitException
    {
        return _tie.getOverflowMinExtent();
    }

    public int getOverflowNextExtent() throws VboInsufficientInitException
    {
        return _tie.getOverflowNextExtent();
    }

    public int getOverflowNextExtentUnit() throws VboInsufficientInitException
    {
        return _tie.getOverflowNextExtentUnit();
    }

    public int getOverflowPctFree() throws VboInsufficientInitException
    {
        return _tie.getOverflowPctFree();
    }

    public int getOverflowPctIncrease() throws VboInsufficientInitException
    {
        return _tie.getOverflowPctIncrease();
    }

    public int getOverflowPctUsed() throws VboInsufficientInitException
    {
        return _tie.getOverflowPctUsed();
    }

    public String getOverflowTablespace() throws VboInsufficientInitException
    {
        return _tie.getOverflowTablespace();
    }

    public boolean getOverrideDefaultLogging()
    {
        return _tie.getOverrideDefaultLogging();
    }

    public VbosTabColumn[] getPartitionAvailableColumns() throws VboInsufficientInitException
    {
        return _tie.getPartitionAvailableColumns();
    }

    public String getPartitionColumn() throws VboInsufficientInitException
    {
        return _tie.getPartitionColumn();
    }

    public String getPartitionColumnDatatype() throws VboInsufficientInitException
    {
        return _tie.getPartitionColumnDatatype();
    }

    /**
     * The partition index comes before the column index. setPartitionHighvalue puts the value
     * first and then the same two indexes in the same order.
     */
    public VbosPartColHValue getPartitionHighvalue(int partIndex, int colIndex) throws VboInsufficientInitException
    {
        return _tie.getPartitionHighvalue(partIndex, colIndex);
    }

    /**
     * The lowest date is read as three separate int parts. A caller has to make all three calls,
     * and nothing here keeps them consistent with each other.
     */
    public int getPartitionLowestDateDay() throws VboInsufficientInitException
    {
        return _tie.getPartitionLowestDateDay();
    }

    public int getPartitionLowestDateMonth() throws VboInsufficientInitException
    {
        return _tie.getPartitionLowestDateMonth();
    }

    public int getPartitionLowestDateYear() throws VboInsufficientInitException
    {
        return _tie.getPartitionLowestDateYear();
    }

    public int getPartitionLowestNumberValue() throws VboInsufficientInitException
    {
        return _tie.getPartitionLowestNumberValue();
    }

    public String getPartitionName(int index) throws VboInsufficientInitException
    {
        return _tie.getPartitionName(index);
    }

    public int getPartitionNumber() throws VboInsufficientInitException
    {
        return _tie.getPartitionNumber();
    }

    /**
     * Takes the current int index and returns an int position kept by the delegate.
     * setAllRangePartitions accepts a parallel int array of positions.
     */
    public int getPartitionOriginalPosition(int index) throws VboInsufficientInitException
    {
        return _tie.getPartitionOriginalPosition(index);
    }

    public int getPartitionRange() throws VboInsufficientInitException
    {
        return _tie.getPartitionRange();
    }

    public String getPartitionRangeFrequency() throws VboInsufficientInitException
    {
        return _tie.getPartitionRangeFrequency();
    }

    public String getPartitionTablespace(int index) throws VboInsufficientInitException
    {
        return _tie.getPartitionTablespace(index);
    }

    public String getPartitionType() throws VboInsufficientInitException
    {
        return _tie.getPartitionType();
    }

    public int getPctFree() throws VboInsufficientInitException
    {
        return _tie.getPctFree();
    }

    public int getPctIncrease() throws VboInsufficientInitException
    {
        return _tie.getPctIncrease();
    }

    /**
     * The percent threshold is a short both here and in setPctThreshold, whereas getPctFree and
     * getPctUsed are ints.
     */
    public short getPctThreshold() throws VboInsufficientInitException
    {
        return _tie.getPctThreshold();
    }

    public int getPctUsed() throws VboInsufficientInitException
    {
        return _tie.getPctUsed();
    }

    public int getPrefixLen() throws VboInsufficientInitException
    {
        return _tie.getPrefixLen();
    }

    public String[] getPrimKeyConsCols() throws VboInsufficientInitException
    {
        return _tie.getPrimKeyConsCols();
    }

    public String getQuery() throws VboInsufficientInitException
    {
        return _tie.getQuery();
    }

    public String getRemoveWarning()
    {
        return _tie.getRemoveWarning();
    }

    public String getSQLText() throws VboInsufficientInitException
    {
        return _tie.getSQLText();
    }

    public String getSchemaName()
    {
        return _tie.getSchemaName();
    }

    public String[] getSpatialColumnList()
    {
        return _tie.getSpatialColumnList();
    }

    /**
     * Returns the delegate's statistics object as is, and declares VboInsufficientInitException
     * like the other table getters.
     */
    public VbosAnalyzeTableStats getStatistics() throws VboInsufficientInitException
    {
        return _tie.getStatistics();
    }

    public String[] getTableClusterColumns() throws VboInsufficientInitException
    {
        return _tie.getTableClusterColumns();
    }

    public String getTableIndexName() throws VboInsufficientInitException
    {
        return _tie.getTableIndexName();
    }

    public String[] getTableSpaceList()
    {
        return _tie.getTableSpaceList();
    }

    public String getTablespace() throws VboInsufficientInitException
    {
        return _tie.getTablespace();
    }

    public String getUniqueConstraintName(String columnName) throws VboInsufficientInitException
    {
        return _tie.getUniqueConstraintName(columnName);
    }

    public VbosTabWizForeignConstraint getWizForeignConstraint(String colName) throws VboInsufficientInitException
    {
        return _tie.getWizForeignConstraint(colName);
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _tie.hasAdditionalDbappsPrivs();
    }

    public boolean hasOverflowSeg() throws VboInsufficientInitException
    {
        return _tie.hasOverflowSeg();
    }

    public boolean hasPartiallyDroppedColumns() throws VboInsufficientInitException
    {
        return _tie.hasPartiallyDroppedColumns();
    }

    public boolean hasSpatialColumns()
    {
        return _tie.hasSpatialColumns();
    }

    /**
     * There are two init paths. init and reinit declare VboInitFailureException, while initialize
     * and reinitialize declare the emSDK InitFailureException. All four take the same forwarding
     * route, and none calls another here.
     */
    public void init(int mode) throws VboInitFailureException
    {
        _tie.init(mode);
    }

    public void initialize(int mode) throws InitFailureException
    {
        _tie.initialize(mode);
    }

    public void initializeEquiPartitions(String schema, String name) throws VboInitFailureException
    {
        _tie.initializeEquiPartitions(schema, name);
    }

    public void initializeIOTOverflowTable(boolean newTable) throws VboInsufficientInitException
    {
        _tie.initializeIOTOverflowTable(newTable);
    }

    /**
     * The short index limits insert positions to 0 through 32767. A caller holding an int must
     * narrow it before the call; for example (short) 40000 becomes -25536.
     */
    public void insertColumnAt(VbosTabColumn insColumn, short index) throws VboInsufficientInitException
    {
        _tie.insertColumnAt(insColumn, index);
    }

    public void insertConstraintAt(VbosTabConstraint newConstraint, short index) throws VboInsufficientInitException
    {
        _tie.insertConstraintAt(newConstraint, index);
    }

    /**
     * insertPartitionAt takes only an int position, while insertRangePartition and
     * insertSplitPartition take a partition object followed by the position.
     */
    public void insertPartitionAt(int index) throws VboInsufficientInitException
    {
        _tie.insertPartitionAt(index);
    }

    public void insertRangePartition(VbosOneRangePartition partition, int index) throws VboInsufficientInitException
    {
        _tie.insertRangePartition(partition, index);
    }

    public void insertSplitPartition(VbosOneRangePartition partition, int index) throws VboInsufficientInitException
    {
        _tie.insertSplitPartition(partition, index);
    }

    public boolean isAutoCalc() throws VboInsufficientInitException
    {
        return _tie.isAutoCalc();
    }

    public boolean isCache() throws VboInsufficientInitException
    {
        return _tie.isCache();
    }

    public boolean isClusterUsed() throws VboInsufficientInitException
    {
        return _tie.isClusterUsed();
    }

    public boolean isColInfoDirty() throws VboInsufficientInitException
    {
        return _tie.isColInfoDirty();
    }

    public boolean isColumnInPartitionColumns(String colName) throws VboInsufficientInitException
    {
        return _tie.isColumnInPartitionColumns(colName);
    }

    public boolean isCompressionChanged() throws VboInsufficientInitException
    {
        return _tie.isCompressionChanged();
    }

    public boolean isCompressionEnabled() throws VboInsufficientInitException
    {
        return _tie.isCompressionEnabled();
    }

    public boolean isCreating()
    {
        return _tie.isCreating();
    }

    public boolean isDefiningColumns() throws VboInsufficientInitException
    {
        return _tie.isDefiningColumns();
    }

    public boolean isDegreeDefault() throws VboInsufficientInitException
    {
        return _tie.isDegreeDefault();
    }

    public boolean isIOT() throws VboInsufficientInitException
    {
        return _tie.isIOT();
    }

    /**
     * The type argument is a short passed straight through. No checked exception is declared, so
     * the answer never arrives as VboInsufficientInitException.
     */
    public boolean isInitialized(short type)
    {
        return _tie.isInitialized(type);
    }

    public boolean isInsertsHigh() throws VboInsufficientInitException
    {
        return _tie.isInsertsHigh();
    }

    public boolean isInstancesDefault() throws VboInsufficientInitException
    {
        return _tie.isInstancesDefault();
    }

    public boolean isLobNew(String colName) throws VboInsufficientInitException
    {
        return _tie.isLobNew(colName);
    }

    public boolean isLocalIndex() throws VboInsufficientInitException
    {
        return _tie.isLocalIndex();
    }

    public boolean isLogging() throws VboInsufficientInitException
    {
        return _tie.isLogging();
    }

    public boolean isLongOrLongRawExists() throws VboInsufficientInitException
    {
        return _tie.isLongOrLongRawExists();
    }

    public boolean isMaxExtentUnlimited() throws VboInsufficientInitException
    {
        return _tie.isMaxExtentUnlimited();
    }

    public boolean isMaxValueExists() throws VboInsufficientInitException
    {
        return _tie.isMaxValueExists();
    }

    /**
     * Reads a flag for one cell addressed by row and column, in the same order that
     * setMaxValueOnCell uses before its boolean.
     */
    public boolean isMaxValueOnCell(int row, int col) throws VboInsufficientInitException
    {
        return _tie.isMaxValueOnCell(row, col);
    }

    public boolean isMaxValueOnColumn(int col) throws VboInsufficientInitException
    {
        return _tie.isMaxValueOnColumn(col);
    }

    public boolean isModified()
    {
        return _tie.isModified();
    }

    public boolean isMonitoring() throws VboInsufficientInitException
    {
        return _tie.isMonitoring();
    }

    /**
     * Takes an explicit schema and name rather than using this table's own. Any pair can be asked
     * about, and no checked exception is declared.
     */
    public boolean isObjectPartitioned(String schema, String name)
    {
        return _tie.isObjectPartitioned(schema, name);
    }

    public boolean isObjectTable() throws VboInsufficientInitException
    {
        return _tie.isObjectTable();
    }

    public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
    {
        return _tie.isOptionSupported(option);
    }

    public boolean isOverflowMaxExtentUnlimited() throws VboInsufficientInitException
    {
        return _tie.isOverflowMaxExtentUnlimited();
    }

    public boolean isParallel() throws VboInsufficientInitException
    {
        return _tie.isParallel();
    }

    public boolean isPartitionNew(int index) throws VboInsufficientInitException
    {
        return _tie.isPartitionNew(index);
    }

    public boolean isPartitionSupportedByDB()
    {
        return _tie.isPartitionSupportedByDB();
    }

    public boolean isPartitioned() throws VboInsufficientInitException
    {
        return _tie.isPartitioned();
    }

    public boolean isPrefixLenDefault() throws VboInsufficientInitException
    {
        return _tie.isPrefixLenDefault();
    }

    public boolean isPrimKeyDefined() throws VboInsufficientInitException
    {
        return _tie.isPrimKeyDefined();
    }

    public boolean isQueryChanged() throws VboInsufficientInitException
    {
        return _tie.isQueryChanged();
    }

    /**
     * Declares the two Vdb exceptions in the opposite order to the other database methods. Java
     * treats the throws clause as a set, so callers catch them exactly as elsewhere.
     */
    public boolean isSpatialSupportedByDB() throws VdbLostConnectionException, VdbSQLException
    {
        return _tie.isSpatialSupportedByDB();
    }

    public boolean isUpdatesHigh() throws VboInsufficientInitException
    {
        return _tie.isUpdatesHigh();
    }

    public boolean isWizForeignConsDefined(String colName) throws VboInsufficientInitException
    {
        return _tie.isWizForeignConsDefined(colName);
    }

    /**
     * Both partition indexes are ints passed in order. Swapping them compiles silently, so the
     * order matters only to the delegate.
     */
    public void mergePartitions(int first, int second) throws VboInsufficientInitException
    {
        _tie.mergePartitions(first, second);
    }

    /**
     * Moves a column by its short position. Whether the first or last position is accepted is
     * decided by the delegate.
     */
    public void moveColumnDown(short index) throws VboInsufficientInitException
    {
        _tie.moveColumnDown(index);
    }

    public void moveColumnUp(short index) throws VboInsufficientInitException
    {
        _tie.moveColumnUp(index);
    }

    public void movePartitionColumn(String colName, int position) throws VboInsufficientInitException
    {
        _tie.movePartitionColumn(colName, position);
    }

    /**
     * Returns a short from the delegate unchanged and declares nothing checked.
     */
    public short multipleValidatesCheck()
    {
        return _tie.multipleValidatesCheck();
    }

    /**
     * Takes another VbosTable reference and passes it on untouched. It may be a remote reference,
     * so any call the delegate makes on it can cross the wire.
     */
    public boolean mustReplacePages(VbosTable connObj)
    {
        return _tie.mustReplacePages(connObj);
    }

    public boolean nestedTableItemExistsInDB(VbosNestedTableItem anItem) throws VboInsufficientInitException
    {
        return _tie.nestedTableItemExistsInDB(anItem);
    }

    /**
     * reinit declares VboInitFailureException and reinitialize declares InitFailureException,
     * matching the split between init and initialize.
     */
    public void reinit() throws VboInitFailureException
    {
        _tie.reinit();
    }

    public void reinitialize() throws InitFailureException
    {
        _tie.reinitialize();
    }

    /**
     * remove declares the emSDK DataSourceUpdateException, while removeFromDataSource declares
     * VboDataSourceUpdateException. They are distinct delegate operations with different catch
     * requirements.
     */
    public void remove() throws DataSourceUpdateException
    {
        _tie.remove();
    }

    /**
     * removeAllConstraints and removeAllPartitionsAndColumns declare nothing checked, while
     * removeAllNestedTableItems and removeAllPartitions declare VboInsufficientInitException.
     */
    public void removeAllConstraints()
    {
        _tie.removeAllConstraints();
    }

    public void removeAllLobStorageItemsWithColName(String colName)
    {
        _tie.removeAllLobStorageItemsWithColName(colName);
    }

    public void removeAllNestedTableItems() throws VboInsufficientInitException
    {
        _tie.removeAllNestedTableItems();
    }

    public void removeAllPartitions() throws VboInsufficientInitException
    {
        _tie.removeAllPartitions();
    }

    public void removeAllPartitionsAndColumns()
    {
        _tie.removeAllPartitionsAndColumns();
    }

    public void removeColumn(short index) throws VboInsufficientInitException
    {
        _tie.removeColumn(index);
    }

    public void removeConstraint(short index) throws VboInsufficientInitException
    {
        _tie.removeConstraint(index);
    }

    /**
     * Takes the same VbosOneExchangedPartition type that setExchangedPartition accepts.
     */
    public void removeExchangedPartition(VbosOneExchangedPartition partition) throws VboInsufficientInitException
    {
        _tie.removeExchangedPartition(partition);
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        _tie.removeFromDataSource();
    }

    public void removeNestedTableInfo(String vColumnName) throws VboInsufficientInitException
    {
        _tie.removeNestedTableInfo(vColumnName);
    }

    public void removeObjectTableAttrs() throws VboInsufficientInitException
    {
        _tie.removeObjectTableAttrs();
    }

    /**
     * Differs from removePartitionAt in also declaring VboDataSourceUpdateException. Callers must
     * handle a data-source update failure here even though both take an int index.
     */
    public void removeOnePartitionAt(int index) throws VboInsufficientInitException, VboDataSourceUpdateException
    {
        _tie.removeOnePartitionAt(index);
    }

    public void removePartitionAt(int index) throws VboInsufficientInitException
    {
        _tie.removePartitionAt(index);
    }

    public void removePartitionColumn(String colName) throws VboInsufficientInitException
    {
        _tie.removePartitionColumn(colName);
    }

    /**
     * A separate operation from removePartitionColumn, with the same signature and exception.
     * Calling one does not trigger the other here.
     */
    public void removePartitionColumnFromLists(String colName) throws VboInsufficientInitException
    {
        _tie.removePartitionColumnFromLists(colName);
    }

    public void removePrimKeyConstraint() throws VboInsufficientInitException
    {
        _tie.removePrimKeyConstraint();
    }

    public void removeWizCheckCons(String columnName) throws VboInsufficientInitException
    {
        _tie.removeWizCheckCons(columnName);
    }

    public void removeWizForeignCons(String aColName) throws VboInsufficientInitException
    {
        _tie.removeWizForeignCons(aColName);
    }

    public void removeWizUniqueCons(String columnName) throws VboInsufficientInitException
    {
        _tie.removeWizUniqueCons(columnName);
    }

    /**
     * Declares nothing checked. What state is restored is entirely up to the delegate.
     */
    public void revert()
    {
        _tie.revert();
    }

    /**
     * sameBaseObject takes a VboObject and sameDataSourceObject takes a ServerObject. Both are
     * passed on unchanged, and the comparison itself is the delegate's.
     */
    public boolean sameBaseObject(VboObject other)
    {
        return _tie.sameBaseObject(other);
    }

    public boolean sameDataSourceObject(ServerObject other)
    {
        return _tie.sameDataSourceObject(other);
    }

    /**
     * The String arrays for hash, range and all partition columns are passed as references, with
     * no copy and no null or empty check.
     */
    public void setAllHashPartitionColumns(String[] columns) throws VboInsufficientInitException
    {
        _tie.setAllHashPartitionColumns(columns);
    }

    /**
     * setAllLobsSame and setNoneLobs declare VboInitFailureException, not the
     * VboInsufficientInitException used by the per-column LOB setters.
     */
    public void setAllLobsSame(boolean same) throws VboInitFailureException
    {
        _tie.setAllLobsSame(same);
    }

    public void setAllPartitionColumns(String[] columns) throws VboInsufficientInitException
    {
        _tie.setAllPartitionColumns(columns);
    }

    public void setAllRangePartitionColumns(String[] columns) throws VboInsufficientInitException
    {
        _tie.setAllRangePartitionColumns(columns);
    }

    /**
     * The partitions array and the positions array are handed on separately. No length match is
     * checked here, so lining them up element by element is the caller's and delegate's concern.
     */
    public void setAllRangePartitions(VbosOneRangePartition[] partitions, int[] positions) throws VboInsufficientInitException
    {
        _tie.setAllRangePartitions(partitions, positions);
    }

    public void setAutoCalc(boolean enabled) throws VboInsufficientInitException
    {
        _tie.setAutoCalc(enabled);
    }

    public void setAutoRecalcInitial(boolean recalcInitial) throws VboInsufficientInitException
    {
        _tie.setAutoRecalcInitial(recalcInitial);
    }

    public void setAutoRecalcNext(boolean recalcNext) throws VboInsufficientInitException
    {
        _tie.setAutoRecalcNext(recalcNext);
    }

    public void setBufferPool(String bufferPool) throws VboInsufficientInitException
    {
        _tie.setBufferPool(bufferPool);
    }

    public void setCache(boolean cache) throws VboInsufficientInitException
    {
        _tie.setCache(cache);
    }

    public void setCheckConstraintName(String columnName, String checkKeyName) throws VboInsufficientInitException
    {
        _tie.setCheckConstraintName(columnName, checkKeyName);
    }

    /**
     * Takes the column name first and the short unit second, the same order as the other
     * per-column LOB setters apart from setLobStorageAttributes.
     */
    public void setChunkUnit(String colName, short unit) throws VboInsufficientInitException
    {
        _tie.setChunkUnit(colName, unit);
    }

    /**
     * The column index is a short, followed by the column string.
     */
    public void setClusUpdateTabColumn(short colIndex, String strCol) throws VboInsufficientInitException
    {
        _tie.setClusUpdateTabColumn(colIndex, strCol);
    }

    public void setCluster(String cluster) throws VboInsufficientInitException
    {
        _tie.setCluster(cluster);
    }

    public void setClusterSchema(String schema) throws VboInsufficientInitException
    {
        _tie.setClusterSchema(schema);
    }

    public void setClusterUsed(boolean used) throws VboInsufficientInitException
    {
        _tie.setClusterUsed(used);
    }

    /**
     * Each setCol method takes the short column index first and then the new value. Indexes above
     * 32767 cannot be expressed.
     */
    public void setColAllowNull(short index, boolean allowNull) throws VboInsufficientInitException
    {
        _tie.setColAllowNull(index, allowNull);
    }

    public void setColCheckCondition(short index, String condition) throws VboInsufficientInitException
    {
        _tie.setColCheckCondition(index, condition);
    }

    public void setColComment(short index, String comment) throws VboInsufficientInitException
    {
        _tie.setColComment(index, comment);
    }

    public void setColDatatype(short index, String datatype) throws VboInsufficientInitException
    {
        _tie.setColDatatype(index, datatype);
    }

    public void setColDatatypeRef(short index, String ref) throws VboInsufficientInitException
    {
        _tie.setColDatatypeRef(index, ref);
    }

    public void setColDatatypeSchema(short index, String schema) throws VboInsufficientInitException
    {
        _tie.setColDatatypeSchema(index, schema);
    }

    public void setColDefaultValue(short index, String defaultValue) throws VboInsufficientInitException
    {
        _tie.setColDefaultValue(index, defaultValue);
    }

    public void setColInfoDirty(boolean dirty) throws VboInsufficientInitException
    {
        _tie.setColInfoDirty(dirty);
    }

    /**
     * Both index and length are shorts, so a length above 32767 must be narrowed by the caller.
     * For example, (short) 40000 arrives as -25536.
     */
    public void setColLength(short index, short length) throws VboInsufficientInitException
    {
        _tie.setColLength(index, length);
    }

    public void setColLengthUnit(short index, String unit) throws VboInsufficientInitException
    {
        _tie.setColLengthUnit(index, unit);
    }

    /**
     * Takes the index, then the new name, then the old name. Both names are Strings, so swapping
     * them compiles; editAllLobStorageItemsWithColName uses the reverse string order.
     */
    public void setColName(short index, String name, String oldName) throws VboInsufficientInitException
    {
        _tie.setColName(index, name, oldName);
    }

    public void setColPrecision(short index, short precision) throws VboInsufficientInitException
    {
        _tie.setColPrecision(index, precision);
    }

    public void setColScopeSchema(short index, String schema) throws VboInsufficientInitException
    {
        _tie.setColScopeSchema(index, schema);
    }

    public void setColScopeTable(short index, String table) throws VboInsufficientInitException
    {
        _tie.setColScopeTable(index, table);
    }

    public void setColUnique(short index, boolean unique) throws VboInsufficientInitException
    {
        _tie.setColUnique(index, unique);
    }

    public void setCompressionChanged(boolean changed) throws VboInsufficientInitException
    {
        _tie.setCompressionChanged(changed);
    }

    public void setCompressionEnabled(boolean enabled) throws VboInsufficientInitException
    {
        _tie.setCompressionEnabled(enabled);
    }

    /**
     * Adds a column name and datatype to the constraint at the short index. setConsRemoveAColumn
     * removes by a second short sub-index instead of by name.
     */
    public void setConsAddAColumn(short index, String vColumnName, String vDataType) throws VboInsufficientInitException
    {
        _tie.setConsAddAColumn(index, vColumnName, vDataType);
    }

    /**
     * The setCons methods take a short constraint index first. Each sets one attribute in its own
     * delegate call, and nothing here batches them.
     */
    public void setConsCascadeOnDelete(short idx, boolean bCascadeOnDelete) throws VboInsufficientInitException
    {
        _tie.setConsCascadeOnDelete(idx, bCascadeOnDelete);
    }

    public void setConsCheckCondition(short index, String condition) throws VboInsufficientInitException
    {
        _tie.setConsCheckCondition(index, condition);
    }

    public void setConsDeferrable(short idx, boolean bDeferrable) throws VboInsufficientInitException
    {
        _tie.setConsDeferrable(idx, bDeferrable);
    }

    public void setConsDeferred(short idx, boolean bDeferred) throws VboInsufficientInitException
    {
        _tie.setConsDeferred(idx, bDeferred);
    }

    public void setConsDisable(short idx, boolean bDisable) throws VboInsufficientInitException
    {
        _tie.setConsDisable(idx, bDisable);
    }

    public void setConsEnforce(short idx, boolean bEnforce) throws VboInsufficientInitException
    {
        _tie.setConsEnforce(idx, bEnforce);
    }

    public void setConsLogging(short index, boolean vLogging) throws VboInsufficientInitException
    {
        _tie.setConsLogging(index, vLogging);
    }

    public void setConsName(short idx, String consName) throws VboInsufficientInitException
    {
        _tie.setConsName(idx, consName);
    }

    public void setConsNoValidate(short idx, boolean bNoValidate) throws VboInsufficientInitException
    {
        _tie.setConsNoValidate(idx, bNoValidate);
    }

    /**
     * Declares no checked exception, unlike its sibling setConsLogging, matching the same
     * asymmetry between the two getters.
     */
    public void setConsOverrideDefaultLogging(short index, boolean vOverrideDefaultLogging)
    {
        _tie.setConsOverrideDefaultLogging(index, vOverrideDefaultLogging);
    }

    public void setConsRefdSchema(short index, String vSchemaName) throws VboInsufficientInitException
    {
        _tie.setConsRefdSchema(index, vSchemaName);
    }

    public void setConsRefdTable(short index, String vTableName) throws VboInsufficientInitException
    {
        _tie.setConsRefdTable(index, vTableName);
    }

    /**
     * The constraint index and the sub-index are both shorts, so swapping them compiles silently.
     */
    public void setConsRemoveAColumn(short index, short subIndex) throws VboInsufficientInitException
    {
        _tie.setConsRemoveAColumn(index, subIndex);
    }

    public void setConsType(short idx, String consType) throws VboInsufficientInitException
    {
        _tie.setConsType(idx, consType);
    }

    /**
     * The referenced-column and table-column updaters share one signature: constraint index,
     * sub-index, then column name.
     */
    public void setConsUpdateInRefdCols(short index, short subIndex, String vColumnName) throws VboInsufficientInitException
    {
        _tie.setConsUpdateInRefdCols(index, subIndex, vColumnName);
    }

    public void setConsUpdateInTabCols(short index, short subIndex, String vColumnName) throws VboInsufficientInitException
    {
        _tie.setConsUpdateInTabCols(index, subIndex, vColumnName);
    }

    /**
     * Passes the storage attribute object by reference for the constraint at the short index.
     * setConstraintTableSpace sets only the tablespace for the same index.
     */
    public void setConstraintStorageInfo(short index, VbosTabConsStorageAttribute vStorage) throws VboInsufficientInitException
    {
        _tie.setConstraintStorageInfo(index, vStorage);
    }

    public void setConstraintTableSpace(short index, String vTSName) throws VboInsufficientInitException
    {
        _tie.setConstraintTableSpace(index, vTSName);
    }

    /**
     * setContinueDropColumns and setDropUnusedColumns each take two booleans and then an int
     * checkpoint, and setDropColumns places the column array between its two booleans. Swapping
     * the booleans compiles without complaint.
     */
    public void setContinueDropColumns(boolean continueCascade, boolean continueRestrict, int continueCheckpoint) throws VboInsufficientInitException
    {
        _tie.setContinueDropColumns(continueCascade, continueRestrict, continueCheckpoint);
    }

    public void setDefiningColumns(boolean definingColumns) throws VboInsufficientInitException
    {
        _tie.setDefiningColumns(definingColumns);
    }

    public void setDegree(int degree) throws VboInsufficientInitException
    {
        _tie.setDegree(degree);
    }

    public void setDegreeDefault(boolean degreeDefault) throws VboInsufficientInitException
    {
        _tie.setDegreeDefault(degreeDefault);
    }

    public void setDropColumns(boolean cascade, VbosTabColumn[] columns, boolean restrict, int checkpoint) throws VboInsufficientInitException
    {
        _tie.setDropColumns(cascade, columns, restrict, checkpoint);
    }

    public void setDropUnusedColumns(boolean usageCascade, boolean usageRestrict, int usageCheckpoint) throws VboInsufficientInitException
    {
        _tie.setDropUnusedColumns(usageCascade, usageRestrict, usageCheckpoint);
    }

    /**
     * The estimated percentages are shorts, while setPctFree and setPctUsed take ints. Values
     * above 32767 fit only the int variants.
     */
    public void setEstimatedPctFree(short pctFree) throws VboInsufficientInitException
    {
        _tie.setEstimatedPctFree(pctFree);
    }

    public void setEstimatedPctUsed(short pctUsed) throws VboInsufficientInitException
    {
        _tie.setEstimatedPctUsed(pctUsed);
    }

    /**
     * Takes a whole exchanged-partition object; setTruncatedPartition accepts a
     * truncated-partition object in the same way.
     */
    public void setExchangedPartition(VbosOneExchangedPartition partition) throws VboInsufficientInitException
    {
        _tie.setExchangedPartition(partition);
    }

    public void setForceRebuild(boolean forceRebuild)
    {
        _tie.setForceRebuild(forceRebuild);
    }

    public void setForeignKeyConstraintName(String columnName, String foreignKeyName) throws VboInsufficientInitException
    {
        _tie.setForeignKeyConstraintName(columnName, foreignKeyName);
    }

    public void setFreeListGroups(int freeListGroups) throws VboInsufficientInitException
    {
        _tie.setFreeListGroups(freeListGroups);
    }

    public void setFreeLists(int freeLists) throws VboInsufficientInitException
    {
        _tie.setFreeLists(freeLists);
    }

    public void setIOT(boolean iot) throws VboInsufficientInitException
    {
        _tie.setIOT(iot);
    }

    public void setIncludingCol(String incl) throws VboInsufficientInitException
    {
        _tie.setIncludingCol(incl);
    }

    public void setIndexColsForPartitions(String[] columns) throws VboInsufficientInitException
    {
        _tie.setIndexColsForPartitions(columns);
    }

    public void setIndexSegmentTablespace(String idxTablespace) throws VboInsufficientInitException
    {
        _tie.setIndexSegmentTablespace(idxTablespace);
    }

    /**
     * The initial extent size and its unit are set by separate calls, setIniExtent and
     * setIniExtentUnit. Nothing here ties the two together.
     */
    public void setIniExtent(int iniExtent) throws VboInsufficientInitException
    {
        _tie.setIniExtent(iniExtent);
    }

    public void setIniExtentUnit(int iniExtentUnit) throws VboInsufficientInitException
    {
        _tie.setIniExtentUnit(iniExtentUnit);
    }

    public void setIniNoRows(int iniNoRows) throws VboInsufficientInitException
    {
        _tie.setIniNoRows(iniNoRows);
    }

    public void setIniTrans(int iniTrans) throws VboInsufficientInitException
    {
        _tie.setIniTrans(iniTrans);
    }

    public void setInsertsHigh(boolean insertsHigh) throws VboInsufficientInitException
    {
        _tie.setInsertsHigh(insertsHigh);
    }

    public void setInstances(int instances) throws VboInsufficientInitException
    {
        _tie.setInstances(instances);
    }

    public void setInstancesDefault(boolean instancesDefault) throws VboInsufficientInitException
    {
        _tie.setInstancesDefault(instancesDefault);
    }

    public void setIsObjectTable(boolean isOT) throws VboInsufficientInitException
    {
        _tie.setIsObjectTable(isOT);
    }

    /**
     * Per-column LOB setters take the column name first and the value second.
     */
    public void setLobCache(String colName, boolean cache) throws VboInsufficientInitException
    {
        _tie.setLobCache(colName, cache);
    }

    public void setLobChunk(String colName, String chunk) throws VboInsufficientInitException
    {
        _tie.setLobChunk(colName, chunk);
    }

    public void setLobEnableStorageInRow(String colName, boolean enable) throws VboInsufficientInitException
    {
        _tie.setLobEnableStorageInRow(colName, enable);
    }

    public void setLobLogging(String colName, boolean logging) throws VboInsufficientInitException
    {
        _tie.setLobLogging(colName, logging);
    }

    public void setLobOverrideDefaultLogging(boolean override)
    {
        _tie.setLobOverrideDefaultLogging(override);
    }

    public void setLobPctVersion(String colName, String pctVersion) throws VboInsufficientInitException
    {
        _tie.setLobPctVersion(colName, pctVersion);
    }

    /**
     * Puts the storage attribute first and the LOB name second, the reverse of the per-column LOB
     * setters around it.
     */
    public void setLobStorageAttributes(StorageAttribute stgAttr, String nameOfLob) throws VboInsufficientInitException
    {
        _tie.setLobStorageAttributes(stgAttr, nameOfLob);
    }

    public void setLobTableSpace(String colName, String tablespace) throws VboInsufficientInitException
    {
        _tie.setLobTableSpace(colName, tablespace);
    }

    public void setLocalIndex(boolean localIndex) throws VboInsufficientInitException
    {
        _tie.setLocalIndex(localIndex);
    }

    public void setLogging(boolean logging) throws VboInsufficientInitException
    {
        _tie.setLogging(logging);
    }

    /**
     * Passes a cascade flag and a column array by reference, with no copy.
     */
    public void setMarkColumnsUnused(boolean markCascade, VbosTabColumn[] columns) throws VboInsufficientInitException
    {
        _tie.setMarkColumnsUnused(markCascade, columns);
    }

    public void setMaxExtent(int maxExtent) throws VboInsufficientInitException
    {
        _tie.setMaxExtent(maxExtent);
    }

    public void setMaxExtentUnlimited(boolean unlimited) throws VboInsufficientInitException
    {
        _tie.setMaxExtentUnlimited(unlimited);
    }

    public void setMaxTrans(int maxTrans) throws VboInsufficientInitException
    {
        _tie.setMaxTrans(maxTrans);
    }

    /**
     * Row and column come before the boolean, in the same order as isMaxValueOnCell.
     * setMaxValueOnColumn drops the row.
     */
    public void setMaxValueOnCell(int row, int col, boolean maxValue) throws VboInsufficientInitException
    {
        _tie.setMaxValueOnCell(row, col, maxValue);
    }

    public void setMaxValueOnColumn(int col, boolean maxValue) throws VboInsufficientInitException
    {
        _tie.setMaxValueOnColumn(col, maxValue);
    }

    public void setMinExtent(int minExtent) throws VboInsufficientInitException
    {
        _tie.setMinExtent(minExtent);
    }

    /**
     * Hands over the SQL text and a modified flag in one call, and declares nothing checked.
     */
    public void setModifiedSqlText(String sqlText, boolean modified)
    {
        _tie.setModifiedSqlText(sqlText, modified);
    }

    public void setMonitoring(boolean monitoring) throws VboInsufficientInitException
    {
        _tie.setMonitoring(monitoring);
    }

    public void setName(String name)
    {
        _tie.setName(name);
    }

    /**
     * Takes the column name first and the nested table name second; removeNestedTableInfo is keyed
     * by the column name alone.
     */
    public void setNestedTableName(String vColumnName, String vTableName) throws VboInsufficientInitException
    {
        _tie.setNestedTableName(vColumnName, vTableName);
    }

    public void setNextExtent(int nextExtent) throws VboInsufficientInitException
    {
        _tie.setNextExtent(nextExtent);
    }

    public void setNextExtentUnit(int nextExtentUnit) throws VboInsufficientInitException
    {
        _tie.setNextExtentUnit(nextExtentUnit);
    }

    public void setNextNoRows(int nextNoRows) throws VboInsufficientInitException
    {
        _tie.setNextNoRows(nextNoRows);
    }

    public void setNoneLobs(boolean noneLobs) throws VboInitFailureException
    {
        _tie.setNoneLobs(noneLobs);
    }

    public void setObjectName(String objectName)
    {
        _tie.setObjectName(objectName);
    }

    public void setObjectTableTypeName(String typeName) throws VboInsufficientInitException
    {
        _tie.setObjectTableTypeName(typeName);
    }

    public void setObjectTableTypeSchema(String typeSchema) throws VboInsufficientInitException
    {
        _tie.setObjectTableTypeSchema(typeSchema);
    }

    /**
     * The overflow setters mirror the main storage setters parameter for parameter. Each is its
     * own delegate call.
     */
    public void setOverflowFreeListGroups(int overflowFreeListGroups) throws VboInsufficientInitException
    {
        _tie.setOverflowFreeListGroups(overflowFreeListGroups);
    }

    public void setOverflowFreeLists(int overflowFreeLists) throws VboInsufficientInitException
    {
        _tie.setOverflowFreeLists(overflowFreeLists);
    }

    public void setOverflowIniExtent(int overflowIniExtent) throws VboInsufficientInitException
    {
        _tie.setOverflowIniExtent(overflowIniExtent);
    }

    public void setOverflowIniExtentUnit(int overflowIniExtentUnit) throws VboInsufficientInitException
    {
        _tie.setOverflowIniExtentUnit(overflowIniExtentUnit);
    }

    public void setOverflowIniTrans(int overflowIniTrans) throws VboInsufficientInitException
    {
        _tie.setOverflowIniTrans(overflowIniTrans);
    }

    public void setOverflowMaxExtent(int overflowMaxExtent) throws VboInsufficientInitException
    {
        _tie.setOverflowMaxExtent(overflowMaxExtent);
    }

    public void setOverflowMaxExtentUnlimited(boolean overflowMaxExtentUnlimited) throws VboInsufficientInitException
    {
        _tie.setOverflowMaxExtentUnlimited(overflowMaxExtentUnlimited);
    }

    public void setOverflowMaxTrans(int overflowMaxTrans) throws VboInsufficientInitException
    {
        _tie.setOverflowMaxTrans(overflowMaxTrans);
    }

    public void setOverflowMinExtent(int overflowMinExtent) throws VboInsufficientInitException
    {
        _tie.setOverflowMinExtent(overflowMinExtent);
    }

    public void setOverflowNextExtent(int overflowNextExtent) throws VboInsufficientInitException
    {
        _tie.setOverflowNextExtent(overflowNextExtent);
    }

    public void setOverflowNextExtentUnit(int overflowNextExtentUnit) throws VboInsufficientInitException
    {
        _tie.setOverflowNextExtentUnit(overflowNextExtentUnit);
    }

    public void setOverflowPctFree(int overflowPctFree) throws VboInsufficientInitException
    {
        _tie.setOverflowPctFree(overflowPctFree);
    }

    public void setOverflowPctIncrease(int overflowPctIncrease) throws VboInsufficientInitException
    {
        _tie.setOverflowPctIncrease(overflowPctIncrease);
    }

    public void setOverflowPctUsed(int overflowPctUsed) throws VboInsufficientInitException
    {
        _tie.setOverflowPctUsed(overflowPctUsed);
    }

    public void setOverflowSeg(boolean overflowSeg) throws VboInsufficientInitException
    {
        _tie.setOverflowSeg(overflowSeg);
    }

    public void setOverflowTablespace(String overflowTablespace) throws VboInsufficientInitException
    {
        _tie.setOverflowTablespace(overflowTablespace);
    }

    public void setOverrideDefaultLogging(boolean override)
    {
        _tie.setOverrideDefaultLogging(override);
    }

    public void setParallel(boolean parallel) throws VboInsufficientInitException
    {
        _tie.setParallel(parallel);
    }

    /**
     * Differs from addPartitionColumn by the extra boolean, whose effect is defined by the
     * delegate.
     */
    public void setPartitionColumn(String colName, boolean flag) throws VboInsufficientInitException
    {
        _tie.setPartitionColumn(colName, flag);
    }

    public void setPartitionColumnDatatype(String datatype) throws VboInsufficientInitException
    {
        _tie.setPartitionColumnDatatype(datatype);
    }

    /**
     * The value comes first and then the partition and column indexes. This is the reverse of
     * getPartitionHighvalue, which takes only the two indexes.
     */
    public void setPartitionHighvalue(VbosPartColHValue highValue, int partIndex, int colIndex) throws VboInsufficientInitException
    {
        _tie.setPartitionHighvalue(highValue, partIndex, colIndex);
    }

    public void setPartitionIndexOperation(VbosPartitionIndexOperation operation) throws VboInsufficientInitException
    {
        _tie.setPartitionIndexOperation(operation);
    }

    /**
     * Day, month and year are set through three separate calls. No date validation takes place
     * here, so an impossible combination is left for the delegate to reject.
     */
    public void setPartitionLowestDateDay(int day) throws VboInsufficientInitException
    {
        _tie.setPartitionLowestDateDay(day);
    }

    public void setPartitionLowestDateMonth(int month) throws VboInsufficientInitException
    {
        _tie.setPartitionLowestDateMonth(month);
    }

    public void setPartitionLowestDateYear(int year) throws VboInsufficientInitException
    {
        _tie.setPartitionLowestDateYear(year);
    }

    public void setPartitionLowestNumberValue(int value) throws VboInsufficientInitException
    {
        _tie.setPartitionLowestNumberValue(value);
    }

    /**
     * Takes the name before the int index, while setRangePartitionName takes the index first.
     * setPartitionTablespace and setRangePartitionTablespace follow the same reversal.
     */
    public void setPartitionName(String name, int index) throws VboInsufficientInitException
    {
        _tie.setPartitionName(name, index);
    }

    public void setPartitionNumber(int number) throws VboInsufficientInitException
    {
        _tie.setPartitionNumber(number);
    }

    public void setPartitionRange(int range) throws VboInsufficientInitException
    {
        _tie.setPartitionRange(range);
    }

    public void setPartitionRangeFrequency(String frequency) throws VboInsufficientInitException
    {
        _tie.setPartitionRangeFrequency(frequency);
    }

    public void setPartitionTablespace(String tablespace, int index) throws VboInsufficientInitException
    {
        _tie.setPartitionTablespace(tablespace, index);
    }

    public void setPartitionType(String type) throws VboInsufficientInitException
    {
        _tie.setPartitionType(type);
    }

    public void setPctFree(int pctFree) throws VboInsufficientInitException
    {
        _tie.setPctFree(pctFree);
    }

    public void setPctIncrease(int pctIncrease) throws VboInsufficientInitException
    {
        _tie.setPctIncrease(pctIncrease);
    }

    public void setPctThreshold(short pctThreshold) throws VboInsufficientInitException
    {
        _tie.setPctThreshold(pctThreshold);
    }

    public void setPctUsed(int pctUsed) throws VboInsufficientInitException
    {
        _tie.setPctUsed(pctUsed);
    }

    public void setPrefixLen(int prefixLen) throws VboInsufficientInitException
    {
        _tie.setPrefixLen(prefixLen);
    }

    public void setPrefixLenDefault(boolean prefixLenDefault) throws VboInsufficientInitException
    {
        _tie.setPrefixLenDefault(prefixLenDefault);
    }

    public void setPrimKeyConsCols(String[] vColumnNames) throws VboInsufficientInitException
    {
        _tie.setPrimKeyConsCols(vColumnNames);
    }

    public void setPrimaryKeyConstraintName(String primaryKeyName) throws VboInsufficientInitException
    {
        _tie.setPrimaryKeyConstraintName(primaryKeyName);
    }

    public void setQuery(String query) throws VboInsufficientInitException
    {
        _tie.setQuery(query);
    }

    public void setQueryChanged(boolean changed) throws VboInsufficientInitException
    {
        _tie.setQueryChanged(changed);
    }

    /**
     * Takes an int index and an array of high values, the array passed by reference.
     */
    public void setRangePartitionHighValueList(int index, VbosPartitionColumnHighValue[] highValues) throws VboInsufficientInitException
    {
        _tie.setRangePartitionHighValueList(index, highValues);
    }

    /**
     * The range partition index name and tablespace setters use a short index, while
     * setRangePartitionName and setRangePartitionTablespace use an int index.
     */
    public void setRangePartitionIndexName(short index, String name) throws VboInsufficientInitException
    {
        _tie.setRangePartitionIndexName(index, name);
    }

    public void setRangePartitionIndexTablespace(short index, String tablespace) throws VboInsufficientInitException
    {
        _tie.setRangePartitionIndexTablespace(index, tablespace);
    }

    public void setRangePartitionName(int index, String name) throws VboInsufficientInitException
    {
        _tie.setRangePartitionName(index, name);
    }

    public void setRangePartitionTablespace(int index, String tablespace) throws VboInsufficientInitException
    {
        _tie.setRangePartitionTablespace(index, tablespace);
    }

    public void setSchemaName(String schemaName)
    {
        _tie.setSchemaName(schemaName);
    }

    /**
     * Passes the server and session references to the delegate. getCORBASession declares
     * SessionNotFoundException for when no session is available.
     */
    public void setSession(VboServer server, VdbCORBASession session)
    {
        _tie.setSession(server, session);
    }

    public void setTableIndexName(String indexName) throws VboInsufficientInitException
    {
        _tie.setTableIndexName(indexName);
    }

    /**
     * Declares nothing checked, unlike setTablespace. The array is handed on without a copy.
     */
    public void setTableSpaceList(String[] tablespaces)
    {
        _tie.setTableSpaceList(tablespaces);
    }

    public void setTablespace(String tablespace) throws VboInsufficientInitException
    {
        _tie.setTablespace(tablespace);
    }

    /**
     * The time unit is a short passed unchanged.
     */
    public void setTimeUnit(short timeUnit) throws VboInsufficientInitException
    {
        _tie.setTimeUnit(timeUnit);
    }

    public void setTruncatedPartition(VbosOneTruncatedPartition partition) throws VboInsufficientInitException
    {
        _tie.setTruncatedPartition(partition);
    }

    public void setUniqueKeyConstraintName(String columnName, String uniqueKeyName) throws VboInsufficientInitException
    {
        _tie.setUniqueKeyConstraintName(columnName, uniqueKeyName);
    }

    public void setUpdatesHigh(boolean updatesHigh) throws VboInsufficientInitException
    {
        _tie.setUpdatesHigh(updatesHigh);
    }

    /**
     * The foreign-key wizard setters take the local column name first and the referenced value
     * second, in the same order as setWizForeignConsRefdSchema and setWizForeignConsRefdTable.
     */
    public void setWizForeignConsRefdColumn(String colName, String columnColname) throws VboInsufficientInitException
    {
        _tie.setWizForeignConsRefdColumn(colName, columnColname);
    }

    public void setWizForeignConsRefdSchema(String colName, String schema) throws VboInsufficientInitException
    {
        _tie.setWizForeignConsRefdSchema(colName, schema);
    }

    public void setWizForeignConsRefdTable(String colName, String table) throws VboInsufficientInitException
    {
        _tie.setWizForeignConsRefdTable(colName, table);
    }

    /**
     * Declares VboInitFailureException as well as VboInsufficientInitException, like
     * getOnePartitionAt.
     */
    public void splitOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException
    {
        _tie.splitOnePartitionAt(index);
    }

    /**
     * Declares the Vbo-prefixed validate, data-source and insufficient-init exceptions, as opposed
     * to the emSDK ones declared by commit.
     */
    public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _tie.updateDataSource(flag);
    }

    public void updateObjectTableAttr(VbosTabColumn newCol) throws VboInsufficientInitException
    {
        _tie.updateObjectTableAttr(newCol);
    }

    /**
     * Passes a single boolean and declares nothing checked.
     */
    public void useSimpleDiff(boolean useSimple)
    {
        _tie.useSimpleDiff(useSimple);
    }

    /**
     * Returns an int rather than a boolean, so callers must read the value as the delegate defines
     * it.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _tie.userHasSYSDBAPrivilege();
    }

    /**
     * Takes no arguments; any high values it checks come from state set earlier through
     * setPartitionHighvalue or setRangePartitionHighValueList.
     */
    public void validateHighValues() throws VboInsufficientInitException
    {
        _tie.validateHighValues();
    }

}
