/*
 * Keeps two VbosIndexAttributes states, original and current. The setters change current,
 * initFromDataSource fills current from the dictionary, and saveState or saveSelectiveState copy
 * current into original. doSQL turns current into DDL: a full CREATE when the index is new or its
 * definition is asked for, otherwise ALTER statements built from what differs between original and
 * current. run then executes each statement, gathers it into the shown SQL text, or sets it as the
 * definition text. The partition methods either answer as an unpartitioned index would or throw
 * NO_IMPLEMENT.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Server object of an index: the table (or cluster) it is on, its columns in order, unique,
 * bitmap and reverse, its tablespace, storage and statistics. An existing index is read with the
 * queries of VbosIndexSQLList (IndexDetails80, IndexColumnsDatatype) and sys.dba_indexes; a new
 * one is written with IndexCreate, a changed one with IndexAlter (REBUILD into another tablespace,
 * transactions and extents), and it is dropped with IndexDrop. Partitioned, spatial and
 * function-based indexes are not served here.
 */
public class VbosIndexImpl
	extends VbosStorageImpl
	implements VbosIndexOperations
{
	/**
	 * The state as last read or saved. doSQL compares current against it to decide which ALTER
	 * statements an existing index needs.
	 */
	private VbosIndexAttributes original = new VbosIndexAttributes();
	/**
	 * The state being edited. The setters write only here until saveState or saveSelectiveState
	 * copies it into original.
	 */
	private VbosIndexAttributes current = new VbosIndexAttributes();
	/**
	 * Newline-separated statements of one doSQL call in SHOW_SQL mode. setSQLText receives the
	 * whole buffer after each statement is added.
	 */
	private StringBuffer shownSQL = new StringBuffer();

	//------------------------------------------------------------------------------------------
	// Attributes
	//------------------------------------------------------------------------------------------

	public String getTablespace() throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		return current.tablespace;
	}

	public void setTablespace(String tablespace) throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		// For an existing index, a value different from original.tablespace makes doSQL issue an
		// ALTER with REBUILD into the new tablespace.
		current.tablespace = tablespace;
	}

	public boolean isOnTable() throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		return current.onTable;
	}

	public void setOnTable(boolean onTable) throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		// False makes the create statement put CLUSTER before the indexed object's name.
		current.onTable = onTable;
	}

	public String getOnSchema() throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		return current.onSchema;
	}

	public void setOnSchema(String schemaName) throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		current.onSchema = schemaName;
	}

	public String getOnObject() throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		return current.onObject;
	}

	/**
	 * A new object to index starts the index with no columns.
	 */
	public void setOnObject(String tableName) throws VboInsufficientInitException, VboInitFailureException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		// Setting the same object keeps the columns. tableName must not be null, since equals is
		// called on it.
		if (!tableName.equals(current.onObject))
			current.columns.removeAllColumns();
		current.onObject = tableName;
	}

	public VbosIndColumn[] getIndexColumns() throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		VbosIndColumn[] cols = new VbosIndColumn[current.columns.size()];
		// A new array each call, in list order, so resizing or reordering it leaves
		// current.columns as it is.
		current.columns.copyInto(cols);
		return cols;
	}

	public short getIndexColumnsCount() throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		// The cast to short truncates counts above 32767.
		return (short) current.columns.size();
	}

	public void addColumnInIndex(VbosIndColumn indCol) throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		// Appends at the end. List order is the column order of the CREATE statement and of the
		// definition text used by internalCompare.
		current.columns.addColumn(indCol);
	}

	public void clearIndexColumnList()
	{
		current.columns.removeAllColumns();
	}

	public void removeColumnAt(short position) throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		current.columns.removeColumnAt(position);
	}

	public void updateColumn(VbosIndColumn indColumn, short position) throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		current.columns.setElementAt(indColumn, position);
	}

	/**
	 * The columns of the object indexed, name and datatype each, for the page's column list.
	 */
	public String[][] getAllTableColumnNameAndType() throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		try
		{
			VdbParamList params = new VdbParamList();
			// The owner and object name go through VdbSQLItem.fixQuotes before doSubs places them
			// into the ColumnNameAndTypeList text.
			params.addItem(VdbSQLItem.fixQuotes(current.onSchema));
			params.addItem(VdbSQLItem.fixQuotes(current.onObject));
			String[][] rows = executeQuery(VbosIndexSQLList.sqlList.getSQLItem("ColumnNameAndTypeList").doSubs(params));
			// No rows, or any exception (traced below), gives an empty array and never null, so
			// getAllColumns can loop without a check.
			return (rows == null) ? new String[0][] : rows;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VbosIndexImpl.getAllTableColumnNameAndType: " + e);
			return new String[0][];
		}
	}

	public boolean areValidEntries() throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		// Mirrors validate's object and column-count checks, but not its name or duplicate-column
		// checks, so a list with a repeated column still passes here.
		return !current.onObject.equals("") && current.columns.size() > 0;
	}

	public boolean isUnique() throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		return current.unique;
	}

	public void setUnique(boolean unique) throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		// When unique and bitmap are both set, doSQL writes only UNIQUE.
		current.unique = unique;
	}

	public boolean isSorted() throws VboInsufficientInitException
	{
		return current.sort;
	}

	public void setSorted(boolean sort) throws VboInsufficientInitException
	{
		current.sort = sort;
	}

	public boolean isRecoverable() throws VboInsufficientInitException
	{
		return current.recoverable;
	}

	public void setRecoverable(boolean recoverable) throws VboInsufficientInitException
	{
		current.recoverable = recoverable;
	}

	public boolean isBitmap() throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		return current.bitmap;
	}

	public void setBitmap(boolean bitmap) throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		current.bitmap = bitmap;
	}

	public boolean isReverse() throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		return current.reverse;
	}

	public void setReverse(boolean reverse) throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		current.reverse = reverse;
	}

	public boolean isIOT() throws VboInsufficientInitException
	{
		return current.bIOT;
	}

	public void setIOT(boolean bIOT) throws VboInsufficientInitException
	{
		current.bIOT = bIOT;
	}

	public boolean isFunctionBased() throws VboInsufficientInitException
	{
		return current.isFunctionBased;
	}

	public boolean getFunctionalIndexStatus() throws VboInsufficientInitException
	{
		return current.functionalIndexStatus;
	}

	public void setFunctionalIndexStatus(boolean functionalIndexStatus) throws VboInsufficientInitException
	{
		current.functionalIndexStatus = functionalIndexStatus;
	}

	public boolean isSpatialIndex() throws VboInsufficientInitException
	{
		return current.isSpatialIndex;
	}

	public void setSpatialIndex(boolean bSpatialIndex) throws VboInsufficientInitException
	{
		current.isSpatialIndex = bSpatialIndex;
	}

	/**
	 * The spatial index server object of this index, on the same session.
	 */
	public VbosSdoIndex getSpatialIndexObj() throws VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		VbosSdoIndexImpl spatial = new VbosSdoIndexImpl();
		spatial.setDBServer(getDBServer());
		try
		{
			// The spatial object is opened on this object's locale and session, under the
			// schema-qualified name of this index.
			spatial.initExisting(getLocale(), getSession(), getSchemaName() + "." + getObjectName(), -1);
			spatial.init(VbosSdoIndex.GENERAL_INIT);
		}
		catch (VboInitFailureException e)
		{
			// An init failure is only traced, so the caller still receives a tie object, one whose
			// GENERAL_INIT did not complete.
			VxxtTRACE.out("VbosIndexImpl.getSpatialIndexObj: " + e.getMessage());
		}
		return (VbosSdoIndex) spatial.getTieObject();
	}

	public boolean isAutoCalc() throws VboInsufficientInitException
	{
		return current.autoCalc;
	}

	public void setAutoCalc(boolean autoCalc) throws VboInsufficientInitException
	{
		current.autoCalc = autoCalc;
	}

	public void setAutoRecalcInitial(boolean autoRecalcInitial) throws VboInsufficientInitException
	{
		current.autoRecalcInitial = autoRecalcInitial;
	}

	public void setAutoRecalcNext(boolean autoRecalcNext) throws VboInsufficientInitException
	{
		current.autoRecalcNext = autoRecalcNext;
	}

	public boolean isInsertsHigh() throws VboInsufficientInitException
	{
		return current.insertsHigh;
	}

	public void setInsertsHigh(boolean insertsHigh) throws VboInsufficientInitException
	{
		current.insertsHigh = insertsHigh;
	}

	public void setIniNoRows(int iniNoOfRows) throws VboInsufficientInitException
	{
		current.iniNoRows = iniNoOfRows;
	}

	public void setNextNoRows(int nextNoOfRows) throws VboInsufficientInitException
	{
		current.nextNoRows = nextNoOfRows;
	}

	public void setTimeUnit(short timeUnit) throws VboInsufficientInitException
	{
		current.timeUnit = timeUnit;
	}

	public void setEstimatedPctFree(short estimatedPctFree) throws VboInsufficientInitException
	{
		current.estimatedPctFree = estimatedPctFree;
	}

	public VbosAnalyzeIndexStats getStatistics() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.STATISTICS_INIT);
		return current.statistics;
	}

	/**
	 * Makes the current attributes the original ones.
	 */
	public void saveState()
	{
		// Replaces original with a clone of current, so doSQL finds nothing to alter until current
		// changes again.
		original = (VbosIndexAttributes) current.clone();
	}

	//------------------------------------------------------------------------------------------
	// Server object
	//------------------------------------------------------------------------------------------

	protected VboAttributesObject getCurrent()
	{
		return current;
	}

	protected VboAttributesObject getOriginal()
	{
		return original;
	}

	protected void setCurrent(VboAttributesObject attributes)
	{
		current = (VbosIndexAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		original = (VbosIndexAttributes) attributes;
	}

	protected VboObjectImpl getImplObject(VboObject tieObject)
	{
		// tieObject must be a _tie_VbosIndex, or the cast throws ClassCastException.
		return (VboObjectImpl) ((_tie_VbosIndex) tieObject)._delegate();
	}

	public VboObject getTieObject()
	{
		// Builds a new tie wrapper on each call; all of them delegate to this object.
		return new _tie_VbosIndex(this);
	}

	/**
	 * The general level reads what the index is on and its columns; storage, options and
	 * statistics are read together from sys.dba_indexes.
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		// Bits are tested with & and > 0, so one mask may ask for several levels. The general
		// level is read before storage.
		if ((mask & VbosIndex.GENERAL_INIT) > 0)
		{
			initializeGeneral();
			setInit(VbosIndex.GENERAL_INIT);
		}
		if ((mask & (VbosStorage.STORAGE_INIT | VbosStorage.OPTIONS_INIT | VbosStorage.STATISTICS_INIT)) > 0)
		{
			initializeStorage();
			// One read fills storage, options and statistics, so all three are marked loaded even
			// when the mask named only one. When initializeStorage finds no dictionary row it
			// returns normally, and the bits are still set.
			setInit(VbosStorage.STORAGE_INIT | VbosStorage.OPTIONS_INIT | VbosStorage.STATISTICS_INIT);
		}
	}

	/**
	 * An index needs a valid name, the table it is on and at least one column, none given twice.
	 */
	protected void validate() throws VboValidateException
	{
		// Checks run in this order and the first failure wins: name, then object indexed, then
		// column count, then each column.
		if (!VxxnStringUtil.isValidOracleID(getObjectName()))
			throw new VboValidateException(0, vboMsgBundle.getMessage("1506", true), new String[0]);
		if (current.onObject == null || current.onObject.equals(""))
			throw new VboValidateException(0, vboMsgBundle.getMessage("1541", true), new String[0]);
		if (current.columns.size() == 0)
			throw new VboValidateException(0, vboMsgBundle.getMessage("1540", true), new String[0]);
		Vector names = new Vector();
		for (int i = 0; i < current.columns.size(); i++)
		{
			String name = current.columns.columnAtIndex(i).name;
			// Matching is exact, so names differing only in case both pass. For example, columns
			// A, B, A fail at the third with A in the message, and a null or empty name fails with
			// that value in the message.
			if (name == null || name.equals("") || names.contains(name))
				throw new VboValidateException(0, vboMsgBundle.getMessage("1511", true, new String[] { name }), new String[] { name });
			names.addElement(name);
		}
	}

	protected void doSQL(short action)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		checkInit(VbosIndex.GENERAL_INIT);
		// Cleared on every call so that the shown SQL holds only this call's statements.
		shownSQL.setLength(0);
		// A new index, or a request for the definition, always yields the full CREATE, even for an
		// existing index. The return then skips the ALTER path.
		if (isCreating() || action == VboDBObjectImpl.DEFINITION)
		{
			VdbParamList params = new VdbParamList();
			// unique=true with bitmap=true gives "UNIQUE ", bitmap alone gives "BITMAP ", and
			// neither gives an empty item.
			params.addItem(current.unique ? "UNIQUE " : current.bitmap ? "BITMAP " : "");
			params.addItem(quoteName(getSchemaName()));
			params.addItem(quoteName(getObjectName()));
			params.addItem(current.onTable ? "" : "CLUSTER ");
			params.addItem(quoteName(current.onSchema));
			params.addItem(quoteName(current.onObject));
			params.addItem(" (" + columnList() + ")");
			// Left out when the tablespace is empty. Otherwise the name is put in double quotes
			// with its inner quotes doubled.
			params.addItem(current.tablespace.equals("") ? "" : " TABLESPACE \"" + quoteName(current.tablespace) + "\"");
			// With no original state passed, PCTFREE, INITIAL and MINEXTENTS are included too. The
			// ALTER path never emits them.
			params.addItem(indexSegmentClause(null, current));
			params.addItem(current.reverse ? " REVERSE" : "");
			params.addItem(current.sort ? "" : " NOSORT");
			params.addItem(current.recoverable ? "" : " NOLOGGING");
			// IndexCreate always receives thirteen items in this order, the last one empty.
			params.addItem("");
			run(action, "IndexCreate", params);
			return;
		}
		// Only a tablespace change leads to a rebuild: USERS changed to INDX gives TABLESPACE
		// "INDX", while an unchanged one gives an empty string and no statement.
		String rebuild = current.tablespace.equals(original.tablespace) ? "" : " TABLESPACE \"" + quoteName(current.tablespace) + "\"";
		if (!rebuild.equals(""))
		{
			VdbParamList params = nameParams();
			params.addItem(" REBUILD");
			params.addItem(rebuild);
			run(action, "IndexAlter", params);
		}
		// Storage differences are looked at only once STORAGE_INIT has been loaded. Otherwise the
		// segment clause is empty and no second ALTER is built.
		String segment = isInitialized(VbosStorage.STORAGE_INIT) ? indexSegmentClause(original, current) : "";
		if (!segment.equals(""))
		{
			VdbParamList params = nameParams();
			params.addItem(segment);
			// An empty fourth item gives this IndexAlter call as many items as the rebuild call
			// above.
			params.addItem("");
			run(action, "IndexAlter", params);
		}
	}

	private void run(short action, String item, VdbParamList params)
		throws VdbSQLException, VdbLostConnectionException
	{
		// EXECUTE runs the statement, SHOW_SQL adds it to the shown text, and any other action
		// replaces the definition text.
		if (action == VboDBObjectImpl.EXECUTE)
			executeDDL(VbosIndexSQLList.sqlList.getSQLItem(item), params);
		else if (action == VboDBObjectImpl.SHOW_SQL)
		{
			// The separator matters when both the rebuild and the segment ALTER are shown in the
			// same call.
			if (shownSQL.length() > 0)
				shownSQL.append('\n');
			shownSQL.append(doShowSQLText(VbosIndexSQLList.sqlList.getSQLItem(item), params));
			setSQLText(shownSQL.toString());
		}
		else
			setDefinitionText(doShowSQLText(VbosIndexSQLList.sqlList.getSQLItem(item), params));
	}

	/**
	 * Two states differ when what the DDL writes of them differs.
	 */
	protected void internalCompare(VboAttributesObject attrs1, VboAttributesObject attrs2, VbzuDiffCollection diffs)
	{
		// The base comparison runs first. This adds one BODY entry when the index texts of the two
		// states differ.
		super.internalCompare(attrs1, attrs2, diffs);
		String def1 = definition((VbosIndexAttributes) attrs1);
		String def2 = definition((VbosIndexAttributes) attrs2);
		if (!def1.equals(def2))
			diffs.insertScalarEntry(VbzuDiffAttribute.BODY, new VbzuStringDiffValue(def1), new VbzuStringDiffValue(def2));
	}

	private static String definition(VbosIndexAttributes a)
	{
		StringBuffer columns = new StringBuffer();
		for (int i = 0; i < a.columns.size(); i++)
			columns.append(a.columns.columnAtIndex(i).name).append(',');
		// Example: tablespace USERS, columns A and B, unique only, gives
		// USERS|A,B,|truefalsefalse| followed by the full segment clause. onTable, sort and
		// recoverable are not part of this text, so a change to them alone shows no difference.
		return a.tablespace + "|" + columns + "|" + a.unique + a.bitmap + a.reverse + "|" + indexSegmentClause(null, a);
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			// The drop statement receives only the quoted owner and index name.
			executeDDL(VbosIndexSQLList.sqlList.getSQLItem("IndexDrop"), nameParams());
		}
		catch (VdbLostConnectionException e)
		{
			// The lost-connection case passes no statement argument, while the SQL-error case
			// below passes the failing statement.
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
	}

	protected void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		// One clone of current is taken, and only the groups whose bit is in mask move into
		// original. onTable and the other flags keep their original values.
		VbosIndexAttributes copy = (VbosIndexAttributes) current.clone();
		if ((mask & VbosIndex.GENERAL_INIT) > 0)
		{
			original.tablespace = copy.tablespace;
			original.onSchema = copy.onSchema;
			original.onObject = copy.onObject;
			original.columns = copy.columns;
			original.unique = copy.unique;
			original.bitmap = copy.bitmap;
			original.reverse = copy.reverse;
		}
		if ((mask & VbosStorage.STORAGE_INIT) > 0)
		{
			// Only transaction and next/max extent values move. pctFree, iniExtent, minExtent and
			// the statistics stay as they were in original.
			original.iniTrans = copy.iniTrans;
			original.maxTrans = copy.maxTrans;
			original.nextExtent = copy.nextExtent;
			original.maxExtent = copy.maxExtent;
		}
	}

	//------------------------------------------------------------------------------------------
	// Reading and SQL
	//------------------------------------------------------------------------------------------

	/**
	 * Reads what the index is on, its kind and tablespace (IndexDetails80) and its columns in
	 * order with their datatypes (IndexColumnsDatatype).
	 */
	private void initializeGeneral() throws VboInitFailureException
	{
		// Cleared first so that reading again does not append the same columns a second time.
		current.columns.removeAllColumns();
		try
		{
			VdbParamList params = new VdbParamList();
			params.addItem(VdbSQLItem.fixQuotes(getSchemaName()));
			params.addItem(VdbSQLItem.fixQuotes(getObjectName()));
			VdbStatement stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexDetails80"), params);
			VdbResultSet rs = executeQuery(stmt);
			// Only the first row is used. With no row, current keeps its earlier values, and the
			// column query below runs with the earlier onSchema and onObject.
			if (rs.next())
			{
				current.tablespace = nonNull(rs.getString(1));
				// Any value other than CLUSTER, null included, counts as a table.
				current.onTable = !"CLUSTER".equals(rs.getString(2));
				current.onSchema = nonNull(rs.getString(3));
				current.onObject = nonNull(rs.getString(4));
				current.unique = "UNIQUE".equals(rs.getString(5));
				// The type text sets several flags. Exactly BITMAP sets bitmap, a suffix /REV sets
				// reverse (so NORMAL/REV gives reverse only), prefixes FUNCTION-BASED and IOT set
				// their flags, and DOMAIN leads to a further query.
				String type = nonNull(rs.getString(6));
				current.bitmap = type.equals("BITMAP");
				current.reverse = type.endsWith("/REV");
				current.isFunctionBased = type.startsWith("FUNCTION-BASED");
				current.bIOT = type.startsWith("IOT");
				// The && keeps the extra dictionary query to DOMAIN indexes only.
				current.isSpatialIndex = type.equals("DOMAIN") && isSpatialDomainIndex();
				// recoverable is true unless the value is exactly NO, so null leaves it true.
				// partitioned is true only for exactly YES.
				current.recoverable = !"NO".equals(rs.getString(7));
				current.partitioned = "YES".equals(rs.getString(8));
			}
			stmt.close();

			// params still holds the index owner and name. These two are appended, so
			// IndexColumnsDatatype receives four items in that order.
			params.addItem(VdbSQLItem.fixQuotes(current.onSchema));
			params.addItem(VdbSQLItem.fixQuotes(current.onObject));
			stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexColumnsDatatype"), params);
			rs = executeQuery(stmt);
			while (rs.next())
			{
				VbosIndColumn col = VbosIndColumnList.createAColumn(rs.getString(1));
				col.datatype = nonNull(rs.getString(2));
				// The position is read as int and narrowed to short.
				col.order = (short) rs.getInt(3);
				current.columns.addColumn(col);
			}
			stmt.close();
		}
		catch (VdbSQLException e)
		{
			throw initFailure("initializeGeneral", e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure("initializeGeneral", e.oracleError, e.reason);
		}
	}

	/**
	 * Reads the block space, transactions and extents and the last analysis' figures of the index
	 * from sys.dba_indexes.
	 */
	/**
	 * True when the domain index is of the spatial index type (sys.dba_indexes.ityp_name).
	 */
	private boolean isSpatialDomainIndex() throws VdbSQLException, VdbLostConnectionException
	{
		// Owner and name are passed as bind values, not placed into the SQL text.
		String[][] rows = executeQueryWithBinds("SELECT ityp_name FROM sys.dba_indexes WHERE owner = ? AND index_name = ?",
			new String[] { getSchemaName(), getObjectName() });
		// Only the first row counts. No row, or a null ityp_name, gives false.
		return rows != null && rows.length > 0 && "SPATIAL_INDEX".equals(rows[0][0]);
	}

	private void initializeStorage() throws VboInitFailureException
	{
		try
		{
			String[][] rows = executeQueryWithBinds("SELECT pct_free, ini_trans, max_trans, initial_extent, next_extent, "
				+ "pct_increase, min_extents, max_extents, TO_CHAR(last_analyzed, 'DD-MON-YYYY HH24:MI'), blevel, "
				+ "distinct_keys, clustering_factor, leaf_blocks, avg_leaf_blocks_per_key, avg_data_blocks_per_key, "
				+ "num_rows, sample_size FROM sys.dba_indexes WHERE owner = ? AND index_name = ?",
				new String[] { getSchemaName(), getObjectName() });
			// With no row, the method returns without error and current keeps its storage and
			// statistics values.
			if (rows == null || rows.length == 0)
				return;
			String[] r = rows[0];
			current.pctFree = number(r[0]);
			current.iniTrans = number(r[1]);
			current.maxTrans = number(r[2]);
			current.iniExtent = number(r[3]);
			current.nextExtent = number(r[4]);
			current.pctIncrease = number(r[5]);
			current.minExtent = number(r[6]);
			current.maxExtent = number(r[7]);
			// Nine strings in select-list order, from the formatted last_analyzed to sample_size,
			// with each null turned into an empty string.
			current.statistics = new VbosAnalyzeIndexStats(nonNull(r[8]), nonNull(r[9]), nonNull(r[10]), nonNull(r[11]),
				nonNull(r[12]), nonNull(r[13]), nonNull(r[14]), nonNull(r[15]), nonNull(r[16]));
		}
		catch (VdbSQLException e)
		{
			throw initFailure("initializeStorage", e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure("initializeStorage", e.oracleError, e.reason);
		}
	}

	private String columnList()
	{
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < current.columns.size(); i++)
		{
			VbosIndColumn col = current.columns.columnAtIndex(i);
			// The comma-and-space separator goes before every column except the first.
			if (list.length() > 0)
				list.append(", ");
			// Expression columns are written as they are, unquoted. Others are double-quoted with
			// inner quotes doubled: ab"c plus the expression UPPER(X) gives "ab""c", UPPER(X).
			if ("COLUMN EXPRESSION".equals(col.datatype))
				list.append(col.name);
			else
				list.append('"').append(quoteName(col.name)).append('"');
		}
		return list.toString();
	}

	/**
	 * The block space, transaction and extent settings that differ from the original ones (all
	 * that are set, for a new index; PCTFREE, INITIAL and MINEXTENTS only there).
	 */
	private static String indexSegmentClause(VbosStorageAttributes was, VbosStorageAttributes now)
	{
		StringBuffer clause = new StringBuffer();
		// A null was stands for a new index, and -1 is then passed as the old value of every
		// setting.
		if (was == null)
			clause.append(setting("PCTFREE", -1, now.pctFree));
		clause.append(setting("INITRANS", was == null ? -1 : was.iniTrans, now.iniTrans));
		clause.append(setting("MAXTRANS", was == null ? -1 : was.maxTrans, now.maxTrans));
		StringBuffer storage = new StringBuffer();
		if (was == null)
			storage.append(setting("INITIAL", -1, now.iniExtent));
		storage.append(setting("NEXT", was == null ? -1 : was.nextExtent, now.nextExtent));
		if (was == null)
			storage.append(setting("MINEXTENTS", -1, now.minExtent));
		// UNLIMITED is written when current is unlimited, unless the original was unlimited too. A
		// new index that is unlimited always gets it.
		storage.append(now.maxExtentUnlimited ? (was != null && was.maxExtentUnlimited ? "" : " MAXEXTENTS UNLIMITED") : setting("MAXEXTENTS", was == null ? -1 : was.maxExtent, now.maxExtent));
		// The STORAGE wrapper appears only when some storage item produced text, and trim strips
		// the spaces around the joined items.
		if (storage.length() > 0)
			clause.append(" STORAGE (").append(storage.toString().trim()).append(')');
		return clause.toString();
	}

	private VdbParamList nameParams()
	{
		VdbParamList params = new VdbParamList();
		params.addItem(quoteName(getSchemaName()));
		params.addItem(quoteName(getObjectName()));
		return params;
	}

	private static String quoteName(String name)
	{
		// Doubles each double quote, so a"b becomes a""b, and null gives an empty string. It adds
		// no surrounding quotes.
		return (name == null) ? "" : name.replace("\"", "\"\"");
	}

	private static String nonNull(String value)
	{
		return (value == null) ? "" : value;
	}

	private static int number(String value)
	{
		// Parsed as a double, so "12.0" gives 12. Null or empty gives -1, values beyond int range
		// clamp to Integer.MAX_VALUE or MIN_VALUE, and non-numeric text throws
		// NumberFormatException.
		return (value == null || value.equals("")) ? -1 : (int) Double.parseDouble(value);
	}

	private VboInitFailureException initFailure(String where, int oracleError, String reason)
	{
		VxxtTRACE.out("VbosIndexImpl.java: " + where + "(): " + reason);
		// The trace names the failing method. The exception text is message 1508 followed by the
		// database reason.
		return new VboInitFailureException(oracleError, vboMsgBundle.getMessage("1508", true) + reason, new String[0]);
	}

	//------------------------------------------------------------------------------------------
	// Partitions: an index here is not partitioned
	//------------------------------------------------------------------------------------------

	public boolean isPartitionSupportedByDB()
	{
		try
		{
			// Any exception from the option check makes the answer false.
			return isOptionSupported((short) 0);
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public String[] getAllColumns() throws VboInsufficientInitException
	{
		String[][] columns = getAllTableColumnNameAndType();
		String[] names = new String[columns.length];
		for (int i = 0; i < names.length; i++)
			names[i] = columns[i][0];
		return names;
	}

	public String[] getAllPartitionColumns() throws VboInsufficientInitException
	{
		// The methods from here to isObjectPartitioned answer with fixed values: no columns, no
		// type, not local and not partitioned. The two remove methods do nothing.
		return new String[0];
	}

	public boolean isColumnInPartitionColumns(String colName) throws VboInsufficientInitException
	{
		return false;
	}

	public String getPartitionType() throws VboInsufficientInitException
	{
		return "";
	}

	public void removeAllPartitionsAndColumns()
	{
	}

	public void removePartitionColumnFromLists(String colName) throws VboInsufficientInitException
	{
	}

	public boolean isLocalIndex() throws VboInsufficientInitException
	{
		return false;
	}

	public boolean isObjectPartitioned(String schema, String name)
	{
		// False for any schema and name, without a query.
		return false;
	}

	//------------------------------------------------------------------------------------------
	// Not served by this object server (partitions)
	//------------------------------------------------------------------------------------------

	public void addAPartition() throws VboInsufficientInitException
	{
		// Every method from here to the end throws CORBA NO_IMPLEMENT with its own name as the
		// message, so a client calling a partition-editing method gets a system exception.
		throw new org.omg.CORBA.NO_IMPLEMENT("addAPartition");
	}

	public void addAnExtraPartition() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("addAnExtraPartition");
	}

	public void addExtraRangePartition(VbosOneRangePartition p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("addExtraRangePartition");
	}

	public void addPartitionColumn(String p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("addPartitionColumn");
	}

	public void addRangePartition(VbosOneRangePartition p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("addRangePartition");
	}

	public void autogenerateRangePartitions() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("autogenerateRangePartitions");
	}

	public void deleteColFromHighValues(String p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("deleteColFromHighValues");
	}

	public void deleteRangePartition(int p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("deleteRangePartition");
	}

	public String[] getAllHashPartitionColumns() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAllHashPartitionColumns");
	}

	public String[] getAllRangePartitionColumns() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAllRangePartitionColumns");
	}

	public VbosOneRangePartition[] getAllRangePartitions(boolean p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAllRangePartitions");
	}

	public VbosSimplePartitionInfo[] getAllSPIndexInfos() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAllSPIndexInfos");
	}

	public VbosSimplePartitionInfo[] getAllSPInfos() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAllSPInfos");
	}

	public VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAllSimpleOverflowPartItems");
	}

	public VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAllSimplePartItems");
	}

	public int getCountOfPartitions() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getCountOfPartitions");
	}

	public String[] getIndexColsForPartitions() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getIndexColsForPartitions");
	}

	public VbosOnePartition getOnePartitionAt(int p0) throws VboInitFailureException, VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getOnePartitionAt");
	}

	public String getPartitionColumn() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionColumn");
	}

	public String getPartitionColumnDatatype() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionColumnDatatype");
	}

	public VbosPartColHValue getPartitionHighvalue(int p0, int p1) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionHighvalue");
	}

	public int getPartitionLowestDateDay() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionLowestDateDay");
	}

	public int getPartitionLowestDateMonth() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionLowestDateMonth");
	}

	public int getPartitionLowestDateYear() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionLowestDateYear");
	}

	public int getPartitionLowestNumberValue() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionLowestNumberValue");
	}

	public String getPartitionName(int p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionName");
	}

	public int getPartitionNumber() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionNumber");
	}

	public int getPartitionOriginalPosition(int p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionOriginalPosition");
	}

	public int getPartitionRange() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionRange");
	}

	public String getPartitionRangeFrequency() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionRangeFrequency");
	}

	public String getPartitionTablespace(int p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionTablespace");
	}

	public String getTableIndexName() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getTableIndexName");
	}

	public void initializeEquiPartitions(String p0, String p1) throws VboInitFailureException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("initializeEquiPartitions");
	}

	public void insertPartitionAt(int p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("insertPartitionAt");
	}

	public void insertRangePartition(VbosOneRangePartition p0, int p1) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("insertRangePartition");
	}

	public void insertSplitPartition(VbosOneRangePartition p0, int p1) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("insertSplitPartition");
	}

	public boolean isLongOrLongRawExists() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("isLongOrLongRawExists");
	}

	public boolean isMaxValueExists() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("isMaxValueExists");
	}

	public boolean isMaxValueOnCell(int p0, int p1) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("isMaxValueOnCell");
	}

	public boolean isMaxValueOnColumn(int p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("isMaxValueOnColumn");
	}

	public boolean isPartitionNew(int p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("isPartitionNew");
	}

	public void mergePartitions(int p0, int p1) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("mergePartitions");
	}

	public void movePartitionColumn(String p0, int p1) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("movePartitionColumn");
	}

	public void removeAllPartitions() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removeAllPartitions");
	}

	public void removeExchangedPartition(VbosOneExchangedPartition p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removeExchangedPartition");
	}

	public void removeOnePartitionAt(int p0) throws VboInsufficientInitException, VboDataSourceUpdateException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removeOnePartitionAt");
	}

	public void removePartitionAt(int p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removePartitionAt");
	}

	public void removePartitionColumn(String p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removePartitionColumn");
	}

	public void setAllHashPartitionColumns(String[] p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setAllHashPartitionColumns");
	}

	public void setAllPartitionColumns(String[] p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setAllPartitionColumns");
	}

	public void setAllRangePartitionColumns(String[] p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setAllRangePartitionColumns");
	}

	public void setAllRangePartitions(VbosOneRangePartition[] p0, int[] p1) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setAllRangePartitions");
	}

	public void setExchangedPartition(VbosOneExchangedPartition p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setExchangedPartition");
	}

	public void setIndexColsForPartitions(String[] p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setIndexColsForPartitions");
	}

	public void setLocalIndex(boolean p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLocalIndex");
	}

	public void setMaxValueOnCell(int p0, int p1, boolean p2) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setMaxValueOnCell");
	}

	public void setMaxValueOnColumn(int p0, boolean p1) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setMaxValueOnColumn");
	}

	public void setModifiedSqlText(String p0, boolean p1)
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setModifiedSqlText");
	}

	public void setPartitionColumn(String p0, boolean p1) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionColumn");
	}

	public void setPartitionColumnDatatype(String p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionColumnDatatype");
	}

	public void setPartitionHighvalue(VbosPartColHValue p0, int p1, int p2) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionHighvalue");
	}

	public void setPartitionIndexOperation(VbosPartitionIndexOperation p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionIndexOperation");
	}

	public void setPartitionLowestDateDay(int p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionLowestDateDay");
	}

	public void setPartitionLowestDateMonth(int p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionLowestDateMonth");
	}

	public void setPartitionLowestDateYear(int p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionLowestDateYear");
	}

	public void setPartitionLowestNumberValue(int p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionLowestNumberValue");
	}

	public void setPartitionName(String p0, int p1) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionName");
	}

	public void setPartitionNumber(int p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionNumber");
	}

	public void setPartitionRange(int p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionRange");
	}

	public void setPartitionRangeFrequency(String p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionRangeFrequency");
	}

	public void setPartitionTablespace(String p0, int p1) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionTablespace");
	}

	public void setPartitionType(String p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionType");
	}

	public void setRangePartitionHighValueList(int p0, VbosPartitionColumnHighValue[] p1) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setRangePartitionHighValueList");
	}

	public void setRangePartitionIndexName(short p0, String p1) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setRangePartitionIndexName");
	}

	public void setRangePartitionIndexTablespace(short p0, String p1) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setRangePartitionIndexTablespace");
	}

	public void setRangePartitionName(int p0, String p1) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setRangePartitionName");
	}

	public void setRangePartitionTablespace(int p0, String p1) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setRangePartitionTablespace");
	}

	public void setTableIndexName(String p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setTableIndexName");
	}

	public void setTruncatedPartition(VbosOneTruncatedPartition p0) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setTruncatedPartition");
	}

	public void splitOnePartitionAt(int p0) throws VboInitFailureException, VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("splitOnePartitionAt");
	}

	public void validateHighValues() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("validateHighValues");
	}
}
