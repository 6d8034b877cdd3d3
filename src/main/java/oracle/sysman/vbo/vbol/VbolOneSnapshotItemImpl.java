/*
 * Edits one materialized view as a pair of attribute sets. initFromDataSource fills current from a
 * dictionary query chosen by database version, the setters change current, and saveSelectiveState
 * copies current into original so that later edits are found by comparing the two. doSQL turns
 * current into a CREATE statement for a new snapshot, or into an ALTER statement, but only when
 * the generated refresh, key, times or rollback clauses differ from those of original; run then
 * executes, shows or records that text according to the action. Statement text comes from a shared
 * SQL list whose named items are filled from parameter lists in a fixed order. Refresh, compile,
 * analyze and drop run their own items directly, outside the compare-and-alter path.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One snapshot (materialized view) of a schema, by its name "SCHEMA.NAME": read from the
 * dictionary with the given snapshot queries, created or altered (its refresh type, mode, times
 * and rollback segments) with the given CREATE/ALTER statements, refreshed, compiled, analyzed.
 * Templates, capabilities and job scripts are not served.
 */
public class VbolOneSnapshotItemImpl
	extends VbosStorageImpl
	implements VbolOneSnapshotItemOperations
{
	/** The level of the snapshot's own attributes. */
	static final int GENERAL_INIT = 1;

	/**
	 * Shared by all instances; the code here only looks up items in it by name.
	 */
	private static final VbolOneSnapshotItemSQLList sqlList = new VbolOneSnapshotItemSQLList();

	/**
	 * The state as last read or saved; isAltered compares clauses generated from current against
	 * clauses generated from this, so replacing it changes what counts as modified.
	 */
	private VbolOneSnapshotItemAttributes original = new VbolOneSnapshotItemAttributes();
	/**
	 * The state the setters edit and doSQL writes from.
	 */
	private VbolOneSnapshotItemAttributes current = new VbolOneSnapshotItemAttributes();
	/**
	 * Collects SHOW_SQL text across run calls within one doSQL; doSQL empties it first so text
	 * from an earlier call is not repeated.
	 */
	private StringBuffer shownSQL = new StringBuffer();

	protected VboAttributesObject getCurrent()
	{
		return current;
	}

	protected VboAttributesObject getOriginal()
	{
		return original;
	}

	/**
	 * The casts in both setters throw ClassCastException for an attribute object of any other
	 * class.
	 */
	protected void setCurrent(VboAttributesObject attributes)
	{
		current = (VbolOneSnapshotItemAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		original = (VbolOneSnapshotItemAttributes) attributes;
	}

	/**
	 * A new tie is made on each call, so two calls give two distinct servants over this one
	 * object.
	 */
	public VboObject getTieObject()
	{
		return new _tie_VbolOneSnapshotItem(this);
	}

	//------------------------------------------------------------------------------------------
	// Reading
	//------------------------------------------------------------------------------------------

	/**
	 * Reads the snapshot (SnapshotInfo8i, 8 or 7 by the database's version); the other levels
	 * have nothing more to read.
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		// Only bit 1 triggers a read, but setInit still gets the whole mask: for mask 3 the
		// general attributes are read and both levels are marked done.
		if ((mask & GENERAL_INIT) > 0)
			initializeGeneral();
		setInit(mask);
	}

	private void initializeGeneral() throws VboInitFailureException
	{
		try
		{
			// Both comparisons are needed to choose among three query versions: 8.1 or later takes
			// SnapshotInfo8i, 8.0 takes SnapshotInfo8, and anything older takes SnapshotInfo7.
			boolean v8i = compareDBVersionTo("8.1") >= 0;
			boolean v8 = compareDBVersionTo("8.0") >= 0;
			// The format is added twice, then the name, then the schema; every query version is
			// filled in this order.
			String format = VdbSQLItem.fixQuotes(dateFormat());
			VdbParamList params = new VdbParamList();
			params.addItem(format);
			params.addItem(format);
			params.addItem(VdbSQLItem.fixQuotes(getObjectName()));
			params.addItem(VdbSQLItem.fixQuotes(getSchemaName()));
			String[] row = first(v8i ? "SnapshotInfo8i" : v8 ? "SnapshotInfo8" : "SnapshotInfo7", params);
			// No row means the snapshot was not found, which is reported as an init failure naming
			// SCHEMA.NAME.
			if (row == null)
				throw new VboInitFailureException(0, getSchemaName() + "." + getObjectName(), new String[0]);
			current.masterOwner = nonNull(row[0]);
			current.masterTable = nonNull(row[1]);
			current.linkName = nonNull(row[2]).trim();
			// A dictionary flag is true only for the exact text YES, so null or any other value
			// gives false.
			current.canUseLog = "YES".equals(row[3]);
			current.updateable = "YES".equals(row[4]);
			current.lastRefreshDate = nonNull(row[5]).trim();
			current.refreshType = nonNull(row[6]);
			current.nextDate = nonNull(row[7]);
			// A non-empty start date is stored as a to_date call in the session format, ready for
			// the START WITH clause; an empty one stays empty.
			current.startDate = nonNull(row[8]).length() == 0 ? "" : "to_date('" + VdbSQLItem.fixQuotes(row[8]) + "','" + format + "')";
			current.refreshGroup = nonNull(row[9]).trim();
			current.updateLog = nonNull(row[10]);
			current.tableName = nonNull(row[11]);
			current.subQuery = nonNull(row[12]);
			// Older query versions return fewer columns: a row longer than 13 also brings the key
			// kind and rollback segments, and a row longer than 16 the refresh mode and prebuilt
			// flag.
			if (row.length > 13)
			{
				// Only the exact value ROWID sets the rowid flag; any other value gives a
				// primary-key snapshot.
				current.rowID = "ROWID".equals(row[13]);
				current.masterRollback = nonNull(row[14]);
				current.localRollback = nonNull(row[15]).trim();
			}
			// Without the mode column the mode is inferred: a non-empty next date gives PERIODIC,
			// and an empty one gives DEMAND.
			if (row.length > 16)
			{
				current.refreshMode = nonNull(row[16]);
				current.usePrebuiltTable = "YES".equals(row[17]);
			}
			else
				current.refreshMode = (current.nextDate.length() > 0) ? "PERIODIC" : "DEMAND";
		}
		catch (VdbSQLException e)
		{
			// A database error becomes an init failure carrying the error code, reason and failing
			// statement; a lost connection keeps only the reason.
			throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0, e.reason, new String[0]);
		}
	}

	/** The first row of the query of the item named, filled with the values given; null for none. */
	private String[] first(String item, VdbParamList params) throws VdbSQLException, VdbLostConnectionException
	{
		// The item's text is filled with the parameters first, then sent as complete text through
		// executeQuery.
		String[][] rows = executeQuery(sqlList.getSQLItem(item).doSubs(params));
		return (rows.length > 0) ? rows[0] : null;
	}

	private String one(String item, VdbParamList params) throws VdbSQLException, VdbLostConnectionException
	{
		String[] row = first(item, params);
		// Gives an empty string both when no row comes back and when the first column is null, and
		// trims the value otherwise; callers cannot tell these cases apart.
		return (row == null) ? "" : nonNull(row[0]).trim();
	}

	private static String nonNull(String value)
	{
		return (value == null) ? "" : value;
	}

	/**
	 * Schema first, then name, each passed through fixQuotes; the staleness and compile-state
	 * queries use this list.
	 */
	private VdbParamList literalParams()
	{
		VdbParamList params = new VdbParamList();
		params.addItem(VdbSQLItem.fixQuotes(getSchemaName()));
		params.addItem(VdbSQLItem.fixQuotes(getObjectName()));
		return params;
	}

	private VdbParamList nameParams()
	{
		VdbParamList params = new VdbParamList();
		// Doubling each double quote lets a name that contains one sit inside a quoted identifier;
		// the DDL items use these parameters.
		params.addItem(getSchemaName().replace("\"", "\"\""));
		params.addItem(getObjectName().replace("\"", "\"\""));
		return params;
	}

	/**
	 * The session's date format, which the dates of the snapshot are read and written in.
	 */
	public String getNLSTimestampFormat() throws VboInsufficientInitException
	{
		// The format is queried afresh on every call, not cached.
		return dateFormat();
	}

	private String dateFormat()
	{
		try
		{
			// The parameter name is passed as a bind value rather than substituted into the text.
			String[][] rows = executeQueryWithBinds("SELECT value FROM nls_session_parameters WHERE parameter = ?", new String[] { "NLS_DATE_FORMAT" });
			if (rows.length > 0 && rows[0][0] != null)
				return rows[0][0];
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VbolOneSnapshotItemImpl.getNLSTimestampFormat: " + e);
		}
		// This fixed format is the fallback when the query fails, returns no row or returns null;
		// the failure is only traced, never thrown.
		return "DD-MON-YYYY HH24:MI:SS";
	}

	public String getUpdatedLastRefreshDate() throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList params = new VdbParamList();
		params.addItem(VdbSQLItem.fixQuotes(dateFormat()));
		params.addItem(VdbSQLItem.fixQuotes(getObjectName()));
		params.addItem(VdbSQLItem.fixQuotes(getSchemaName()));
		// The fresh value also replaces the cached one in current, so getLastRefreshDate returns
		// it afterwards.
		current.lastRefreshDate = one("LastRefreshDate", params);
		return current.lastRefreshDate;
	}

	public String getLastAnalyzeDate() throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		// The order here is format, schema, table, unlike LastRefreshDate, which takes the name
		// before the schema.
		VdbParamList params = new VdbParamList();
		params.addItem(VdbSQLItem.fixQuotes(dateFormat()));
		params.addItem(VdbSQLItem.fixQuotes(getSchemaName()));
		// The table name is used when set; before a read fills it, the snapshot's own name is used
		// instead.
		params.addItem(VdbSQLItem.fixQuotes(current.tableName.length() > 0 ? current.tableName : getObjectName()));
		return one("LastAnalyzeDate", params);
	}

	public String getStaleness() throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		return one("Staleness816", literalParams());
	}

	public String getCompileState() throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		return one("CompileState816", literalParams());
	}

	public boolean getGlobalQueryRewrite() throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		// An empty result counts as false, as does any text other than TRUE in any letter case.
		return "TRUE".equalsIgnoreCase(one("GlobalQueryRewrite", new VdbParamList()));
	}

	//------------------------------------------------------------------------------------------
	// Attributes
	//------------------------------------------------------------------------------------------

	public boolean getBuildImmediate() throws VboInsufficientInitException
	{
		return current.buildImmediate;
	}

	public void setBuildImmediate(boolean buildImmediate) throws VboInsufficientInitException
	{
		current.buildImmediate = buildImmediate;
	}

	public boolean getCanUseLog() throws VboInsufficientInitException
	{
		return current.canUseLog;
	}

	public void setCanUseLog(boolean canUseLog) throws VboInsufficientInitException
	{
		current.canUseLog = canUseLog;
	}

	public String getEnableQueryRewrite() throws VboInsufficientInitException
	{
		return current.enableQueryRewrite;
	}

	public void setEnableQueryRewrite(String enableQueryRewrite) throws VboInsufficientInitException
	{
		current.enableQueryRewrite = enableQueryRewrite;
	}

	public int getIndexFreeListGroups() throws VboInsufficientInitException
	{
		return current.indexFreeListGroups;
	}

	public void setIndexFreeListGroups(int indexFreeListGroups) throws VboInsufficientInitException
	{
		current.indexFreeListGroups = indexFreeListGroups;
	}

	public int getIndexFreeLists() throws VboInsufficientInitException
	{
		return current.indexFreeLists;
	}

	public void setIndexFreeLists(int indexFreeLists) throws VboInsufficientInitException
	{
		current.indexFreeLists = indexFreeLists;
	}

	public int getIndexIniExtent() throws VboInsufficientInitException
	{
		return current.indexIniExtent;
	}

	public void setIndexIniExtent(int indexIniExtent) throws VboInsufficientInitException
	{
		current.indexIniExtent = indexIniExtent;
	}

	public int getIndexIniExtentUnit() throws VboInsufficientInitException
	{
		return current.indexIniExtentUnit;
	}

	public void setIndexIniExtentUnit(int indexIniExtentUnit) throws VboInsufficientInitException
	{
		current.indexIniExtentUnit = indexIniExtentUnit;
	}

	public int getIndexIniTrans() throws VboInsufficientInitException
	{
		return current.indexIniTrans;
	}

	public void setIndexIniTrans(int indexIniTrans) throws VboInsufficientInitException
	{
		current.indexIniTrans = indexIniTrans;
	}

	public int getIndexMaxExtent() throws VboInsufficientInitException
	{
		return current.indexMaxExtent;
	}

	public void setIndexMaxExtent(int indexMaxExtent) throws VboInsufficientInitException
	{
		current.indexMaxExtent = indexMaxExtent;
	}

	public int getIndexMaxTrans() throws VboInsufficientInitException
	{
		return current.indexMaxTrans;
	}

	public void setIndexMaxTrans(int indexMaxTrans) throws VboInsufficientInitException
	{
		current.indexMaxTrans = indexMaxTrans;
	}

	public int getIndexMinExtent() throws VboInsufficientInitException
	{
		return current.indexMinExtent;
	}

	public void setIndexMinExtent(int indexMinExtent) throws VboInsufficientInitException
	{
		current.indexMinExtent = indexMinExtent;
	}

	public int getIndexNextExtent() throws VboInsufficientInitException
	{
		return current.indexNextExtent;
	}

	public void setIndexNextExtent(int indexNextExtent) throws VboInsufficientInitException
	{
		current.indexNextExtent = indexNextExtent;
	}

	public int getIndexNextExtentUnit() throws VboInsufficientInitException
	{
		return current.indexNextExtentUnit;
	}

	public void setIndexNextExtentUnit(int indexNextExtentUnit) throws VboInsufficientInitException
	{
		current.indexNextExtentUnit = indexNextExtentUnit;
	}

	public int getIndexPctFree() throws VboInsufficientInitException
	{
		return current.indexPctFree;
	}

	public void setIndexPctFree(int indexPctFree) throws VboInsufficientInitException
	{
		current.indexPctFree = indexPctFree;
	}

	public int getIndexPctIncrease() throws VboInsufficientInitException
	{
		return current.indexPctIncrease;
	}

	public void setIndexPctIncrease(int indexPctIncrease) throws VboInsufficientInitException
	{
		current.indexPctIncrease = indexPctIncrease;
	}

	public int getIndexPctUsed() throws VboInsufficientInitException
	{
		return current.indexPctUsed;
	}

	public void setIndexPctUsed(int indexPctUsed) throws VboInsufficientInitException
	{
		current.indexPctUsed = indexPctUsed;
	}

	public String getIndexTableSpace() throws VboInsufficientInitException
	{
		return current.indexTableSpace;
	}

	public void setIndexTableSpace(String indexTableSpace) throws VboInsufficientInitException
	{
		current.indexTableSpace = indexTableSpace;
	}

	public boolean isIndexMaxExtentUnlimited() throws VboInsufficientInitException
	{
		return current.indexMaxExtentUnlimited;
	}

	public void setIndexMaxExtentUnlimited(boolean indexMaxExtentUnlimited) throws VboInsufficientInitException
	{
		current.indexMaxExtentUnlimited = indexMaxExtentUnlimited;
	}

	public String getLastRefreshDate() throws VboInsufficientInitException
	{
		return current.lastRefreshDate;
	}

	public void setLastRefreshDate(String lastRefreshDate) throws VboInsufficientInitException
	{
		current.lastRefreshDate = lastRefreshDate;
	}

	public String getLinkName() throws VboInsufficientInitException
	{
		return current.linkName;
	}

	public void setLinkName(String linkName) throws VboInsufficientInitException
	{
		current.linkName = linkName;
	}

	public String getLocalRollbackSegment() throws VboInsufficientInitException
	{
		return current.localRollback;
	}

	public void setLocalRollback(String localRollback) throws VboInsufficientInitException
	{
		current.localRollback = localRollback;
	}

	public String getMasterOwner() throws VboInsufficientInitException
	{
		return current.masterOwner;
	}

	public void setMasterOwner(String masterOwner) throws VboInsufficientInitException
	{
		current.masterOwner = masterOwner;
	}

	public String getMasterRollbackSegment() throws VboInsufficientInitException
	{
		return current.masterRollback;
	}

	public void setMasterRollback(String masterRollback) throws VboInsufficientInitException
	{
		current.masterRollback = masterRollback;
	}

	public String getMasterTable() throws VboInsufficientInitException
	{
		return current.masterTable;
	}

	public void setMasterTable(String masterTable) throws VboInsufficientInitException
	{
		current.masterTable = masterTable;
	}

	public String getNextDate() throws VboInsufficientInitException
	{
		return current.nextDate;
	}

	public void setNextDate(String nextDate) throws VboInsufficientInitException
	{
		current.nextDate = nextDate;
	}

	public String getRefreshGroup() throws VboInsufficientInitException
	{
		return current.refreshGroup;
	}

	public void setRefreshGroup(String refreshGroup) throws VboInsufficientInitException
	{
		current.refreshGroup = refreshGroup;
	}

	public String getRefreshMode() throws VboInsufficientInitException
	{
		return current.refreshMode;
	}

	public void setRefreshMode(String refreshMode) throws VboInsufficientInitException
	{
		current.refreshMode = refreshMode;
	}

	public String getRefreshType() throws VboInsufficientInitException
	{
		return current.refreshType;
	}

	public void setRefreshType(String refreshType) throws VboInsufficientInitException
	{
		current.refreshType = refreshType;
	}

	public boolean getRowID() throws VboInsufficientInitException
	{
		return current.rowID;
	}

	public void setRowID(boolean rowID) throws VboInsufficientInitException
	{
		current.rowID = rowID;
	}

	public String getStartDate() throws VboInsufficientInitException
	{
		return current.startDate;
	}

	public void setStartDate(String startDate) throws VboInsufficientInitException
	{
		current.startDate = startDate;
	}

	public String getSubQuery() throws VboInsufficientInitException
	{
		return current.subQuery;
	}

	public void setSubQuery(String subQuery) throws VboInsufficientInitException
	{
		current.subQuery = subQuery;
	}

	public String getTablename() throws VboInsufficientInitException
	{
		return current.tableName;
	}

	public void setTableName(String tableName) throws VboInsufficientInitException
	{
		current.tableName = tableName;
	}

	public String getTablespace() throws VboInsufficientInitException
	{
		return current.tablespace;
	}

	public void setTablespace(String tablespace) throws VboInsufficientInitException
	{
		current.tablespace = tablespace;
	}

	public boolean getUpdateable() throws VboInsufficientInitException
	{
		return current.updateable;
	}

	public void setUpdateable(boolean updateable) throws VboInsufficientInitException
	{
		current.updateable = updateable;
	}

	public String getUpdateLog() throws VboInsufficientInitException
	{
		return current.updateLog;
	}

	public void setUpdateLog(String updateLog) throws VboInsufficientInitException
	{
		current.updateLog = updateLog;
	}

	public boolean getUsePrebuiltTable() throws VboInsufficientInitException
	{
		return current.usePrebuiltTable;
	}

	public void setUsePrebuiltTable(boolean usePrebuiltTable) throws VboInsufficientInitException
	{
		current.usePrebuiltTable = usePrebuiltTable;
	}

	public void setAnalyze(boolean doAnalyze) throws VboInsufficientInitException
	{
		current.analyze = doAnalyze;
	}

	public void setUseIndex(boolean useIndex) throws VboInsufficientInitException
	{
		current.useIndex = useIndex;
	}

	public void setUseMVStorageSettingForIndex(boolean useMVStorageSettingForIndex)
	{
		current.useMVStorageSettingForIndex = useMVStorageSettingForIndex;
	}

	public boolean useMVStorageSettingForIndex()
	{
		return current.useMVStorageSettingForIndex;
	}

	public void clearIndexTableSpace() throws VboInsufficientInitException
	{
		// An empty index tablespace is the cleared state.
		current.indexTableSpace = "";
	}

	public void clearLocalRollback() throws VboInsufficientInitException
	{
		// An empty local rollback drops LOCAL ROLLBACK SEGMENT from the USING clause and makes the
		// refresh call pass NULL.
		current.localRollback = "";
	}

	/** Snapshot templates are not served: a snapshot is always one of the database's. */
	public boolean isTemplate()
	{
		return false;
	}

	public String getUsername() throws VboInsufficientInitException
	{
		// This is the database login user, not the snapshot's schema.
		return getDBUsername();
	}

	//------------------------------------------------------------------------------------------
	// SQL
	//------------------------------------------------------------------------------------------

	/**
	 * A new snapshot needs a valid name and its query.
	 */
	protected void validate() throws VboValidateException
	{
		// Only new snapshots are checked; a query of nothing but blanks fails like an empty one.
		if (isCreating() && (getObjectName().length() == 0 || current.subQuery.trim().length() == 0))
			throw new VboValidateException(0, "A snapshot needs a name and a query.", new String[0]);
	}

	/**
	 * A new snapshot is created (CreateSnapshot8i, CreateSnapshot); an existing one gets its
	 * refresh and rollback segments altered (AlterSnapshot8i, AlterSnapshot) when they changed.
	 */
	protected void doSQL(short action)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		boolean v8i = compareDBVersionTo("8.1") >= 0;
		shownSQL.setLength(0);
		// A new snapshot, or a DEFINITION request, gets the full CREATE text even when nothing
		// changed; otherwise an ALTER is built only if isAltered finds a difference.
		if (isCreating() || action == VboDBObjectImpl.DEFINITION)
		{
			VdbParamList params = nameParams();
			// Nine values follow the two names in this order: tablespace, prebuilt, build,
			// refresh, key, times, rollback, query and a final empty one; each is a formatted
			// clause or an empty string.
			params.addItem(current.tablespace.length() == 0 ? "" : "\nTABLESPACE \"" + current.tablespace + "\"");
			// On 8.1 and later, a prebuilt table gives ON PREBUILT TABLE and no BUILD clause;
			// otherwise the clause is BUILD IMMEDIATE or DEFERRED according to buildImmediate.
			// Before 8.1 both are empty.
			params.addItem(v8i && current.usePrebuiltTable ? "\nON PREBUILT TABLE" : "");
			params.addItem(v8i && !current.usePrebuiltTable ? (current.buildImmediate ? "\nBUILD IMMEDIATE" : "\nBUILD DEFERRED") : "");
			params.addItem(refreshClause(v8i));
			params.addItem(withClause());
			params.addItem(timesClause());
			params.addItem(rollbackClause());
			params.addItem(current.subQuery);
			params.addItem("");
			run(action, v8i ? "CreateSnapshot8i" : "CreateSnapshot", params);
		}
		else if (isAltered(v8i))
		{
			// The ALTER carries only the four clauses that isAltered compares, so changes to
			// storage, tablespace or query are never written by it.
			VdbParamList params = nameParams();
			params.addItem(refreshClause(v8i));
			params.addItem(withClause());
			params.addItem(timesClause());
			params.addItem(rollbackClause());
			run(action, v8i ? "AlterSnapshot8i" : "AlterSnapshot", params);
		}
	}

	private boolean isAltered(boolean v8i)
	{
		// Generated text is compared, not fields: changing nextDate while the mode is not PERIODIC
		// makes no difference, because timesClause is then empty for both.
		return !refreshClause(v8i).equals(refreshClause(original, v8i)) || !withClause().equals(withClause(original))
				|| !timesClause().equals(timesClause(original)) || !rollbackClause().equals(rollbackClause(original));
	}

	/**
	 * Whether the snapshot is new or its refresh (as 8.1 and later write it), times or rollback
	 * segments differ from those read, which is what an update alters.
	 */
	public boolean isModified()
	{
		// super.isModified runs first; the clause comparison runs only when it returns false.
		return super.isModified() || isAltered(true);
	}

	private String refreshClause(boolean v8i)
	{
		return refreshClause(current, v8i);
	}

	private static String refreshClause(VbolOneSnapshotItemAttributes a, boolean v8i)
	{
		// For example, NEVER gives NEVER REFRESH whatever the type; type FAST with mode COMMIT
		// gives REFRESH FAST ON COMMIT on 8.1 and later but only REFRESH FAST before 8.1; PERIODIC
		// never adds an ON part.
		if ("NEVER".equals(a.refreshMode))
			return "\nNEVER REFRESH";
		String clause = "\nREFRESH " + a.refreshType;
		if (v8i && "COMMIT".equals(a.refreshMode))
			clause += " ON COMMIT";
		else if (v8i && "DEMAND".equals(a.refreshMode))
			clause += " ON DEMAND";
		return clause;
	}

	private String withClause()
	{
		return withClause(current);
	}

	private static String withClause(VbolOneSnapshotItemAttributes a)
	{
		// One of the two key clauses is always produced, so a change of rowID alone is enough to
		// trigger an ALTER.
		return a.rowID ? " WITH ROWID" : " WITH PRIMARY KEY";
	}

	private String timesClause()
	{
		return timesClause(current);
	}

	private static String timesClause(VbolOneSnapshotItemAttributes a)
	{
		if (!"PERIODIC".equals(a.refreshMode))
			return "";
		// Start s and next n give START WITH s and then NEXT n, each on its own line; either part
		// is left out when it is empty.
		return (a.startDate.length() > 0 ? "\nSTART WITH " + a.startDate : "") + (a.nextDate.length() > 0 ? "\nNEXT " + a.nextDate : "");
	}

	private String rollbackClause()
	{
		return rollbackClause(current);
	}

	private static String rollbackClause(VbolOneSnapshotItemAttributes a)
	{
		String clause = "";
		if (a.localRollback.length() > 0)
			clause += " LOCAL ROLLBACK SEGMENT \"" + a.localRollback + "\"";
		if (a.masterRollback.length() > 0)
			clause += " MASTER ROLLBACK SEGMENT \"" + a.masterRollback + "\"";
		// Local R1 and master R2 give USING LOCAL ROLLBACK SEGMENT "R1" MASTER ROLLBACK SEGMENT
		// "R2"; with neither set, the whole clause is empty.
		return (clause.length() == 0) ? "" : "\nUSING" + clause;
	}

	private void run(short action, String item, VdbParamList params)
		throws VdbSQLException, VdbLostConnectionException
	{
		// EXECUTE runs the statement; SHOW_SQL appends its text and republishes the whole buffer;
		// any other action, such as DEFINITION, replaces the definition text.
		if (action == VboDBObjectImpl.EXECUTE)
			executeDDL(sqlList.getSQLItem(item), params);
		else if (action == VboDBObjectImpl.SHOW_SQL)
		{
			shownSQL.append(doShowSQLText(sqlList.getSQLItem(item), params));
			setSQLText(shownSQL.toString());
		}
		else
			setDefinitionText(doShowSQLText(sqlList.getSQLItem(item), params));
	}

	public String getGenShowSQLText() throws VboInsufficientInitException
	{
		return getSQLText();
	}

	protected void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		// The clone is taken whatever the mask, so after a save isAltered finds no difference
		// until current changes again.
		original = (VbolOneSnapshotItemAttributes) current.clone();
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			// The drop uses the quote-doubled names and maps failures as the read does: error
			// code, reason and statement, or only the reason for a lost connection.
			executeDDL(sqlList.getSQLItem("DropSnapshot"), nameParams());
		}
		catch (VdbSQLException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
	}

	//------------------------------------------------------------------------------------------
	// Operations
	//------------------------------------------------------------------------------------------

	/**
	 * The refresh call (Refresh) for the method given (COMPLETE, FAST or FORCE), with the local
	 * rollback segment.
	 */
	public String getRefreshSQL(String refreshMethod, String mode, boolean atomic, boolean purgeAfterRefresh)
	{
		VdbParamList params = new VdbParamList();
		params.addItem("\"" + getSchemaName() + "\".\"" + getObjectName() + "\"");
		// COMPLETE maps to 'C', FAST maps to 'F', and any other method, FORCE included, maps to
		// '?'.
		params.addItem("COMPLETE".equals(refreshMethod) ? "'C'" : "FAST".equals(refreshMethod) ? "'F'" : "'?'");
		// An empty local rollback segment gives NULL; otherwise its name is passed as a quoted
		// literal, followed by the fixed values TRUE and FALSE.
		params.addItem(current.localRollback.length() == 0 ? "NULL" : "'" + VdbSQLItem.fixQuotes(current.localRollback) + "'");
		params.addItem("TRUE");
		params.addItem("FALSE");
		return sqlList.getSQLItem("Refresh").doSubs(params);
	}

	public void refresh(String refreshMethod, String mode, boolean atomic, boolean purgeAfterRefresh)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Runs the same text that getRefreshSQL returns, so what is shown is what runs.
		executeDDL(getRefreshSQL(refreshMethod, mode, atomic, purgeAfterRefresh));
	}

	public void compile() throws VdbSQLException, VdbLostConnectionException
	{
		executeDDL(sqlList.getSQLItem("Compile"), nameParams());
	}

	public void considerFresh() throws VdbSQLException, VdbLostConnectionException
	{
		executeDDL(sqlList.getSQLItem("ConsiderFresh"), nameParams());
	}

	public String getAnalyzeSQL() throws VboInsufficientInitException
	{
		// getAnalyzeSQL and analyze share analyzeParams, so the shown text and the run text match.
		return sqlList.getSQLItem("Analyze").doSubs(analyzeParams());
	}

	public void analyze() throws VdbSQLException, VdbLostConnectionException
	{
		executeDDL(sqlList.getSQLItem("Analyze"), analyzeParams());
	}

	private VdbParamList analyzeParams()
	{
		VdbParamList params = new VdbParamList();
		params.addItem(VdbSQLItem.fixQuotes(getSchemaName()));
		// Uses the table name when known and the snapshot name otherwise, as getLastAnalyzeDate
		// does.
		params.addItem(VdbSQLItem.fixQuotes(current.tableName.length() > 0 ? current.tableName : getObjectName()));
		return params;
	}

	public VbolSnapshotCapability[] getCapabilities() throws VdbSQLException, VdbLostConnectionException
	{
		// NO_IMPLEMENT is an unchecked CORBA system exception, so none of the declared exceptions
		// are raised; the methods below behave the same way.
		throw new org.omg.CORBA.NO_IMPLEMENT("getCapabilities");
	}

	public String getCreateJobScript() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getCreateJobScript");
	}

	public void setAttributes(VbolSnapshotDefaults attributes)
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setAttributes");
	}

	public void setDefaultTableSpace() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setDefaultTableSpace");
	}

	public String getPassword() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPassword");
	}

	public String getRole() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getRole");
	}

	public String getServiceName() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getServiceName");
	}
}
