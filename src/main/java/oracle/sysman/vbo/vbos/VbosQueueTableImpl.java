/*
 * Keeps two VbosQueueTableAttributes, current and original. initFromDataSource fills current, the
 * setters edit current, and saveSelectiveState copies current into original. doSQL and
 * internalCompare read both: doSQL builds either a full create statement or an alter statement
 * from only the fields that changed, and internalCompare flattens each state into one delimited
 * string. Every attribute getter and setter first calls checkInit for the general level, which
 * initFromDataSource marks together with the storage and options levels. The interface methods for
 * sort order columns, parallel server, non-repudiation and LOB storage throw CORBA NO_IMPLEMENT.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Server object of an advanced queue table, opened by its name "OWNER.QUEUE_TABLE". GENERAL_INIT
 * reads the table's row of sys.dba_queue_tables (payload, sort order, recipients, grouping,
 * comment, and on 8.1 and later its compatibility and instances) and its tablespace. A new queue
 * table is created, a changed comment or instance given, and the table dropped, through the queue
 * administration package.
 */
public class VbosQueueTableImpl
	extends VbosStorageImpl
	implements VbosQueueTableOperations
{
	/**
	 * The state from the last save. doSQL compares it with current to decide which alter
	 * parameters to write.
	 */
	private VbosQueueTableAttributes original = new VbosQueueTableAttributes();
	/**
	 * The state being edited. The setters write only here, so original stays as it was until
	 * saveSelectiveState runs.
	 */
	private VbosQueueTableAttributes current = new VbosQueueTableAttributes();

	//------------------------------------------------------------------------------------------
	// Attributes
	//------------------------------------------------------------------------------------------

	/**
	 * The payload: RAW, or OBJECT with its object type (getObjectType, getObjectSchema).
	 */
	public String getPayloadType() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		return current.payloadType;
	}

	/**
	 * On an existing table, doSQL writes only the comment and the two instances into its alter
	 * statement, so a change to the payload, sort order, recipients, grouping, tablespace or
	 * compatibility reaches the database only in a create or DEFINITION statement.
	 */
	public void setPayloadType(String payloadType) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		current.payloadType = payloadType;
	}

	public String getObjectType() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		return current.objectType;
	}

	public void setObjectType(String objectType) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		current.objectType = objectType;
	}

	public String getObjectSchema() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		return current.objectSchema;
	}

	public void setObjectSchema(String objectSchema) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		current.objectSchema = objectSchema;
	}

	public String getUserComment() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		return current.userComment;
	}

	public void setUserComment(String comment) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		current.userComment = comment;
	}

	public boolean isMultipleRecepient() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		return current.multipleRecipients;
	}

	public void setMultipleRecepient(boolean multiple) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		current.multipleRecipients = multiple;
	}

	public String getSortOrder() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		return current.sortOrder;
	}

	public void setSortOrder(String sortOrder) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		current.sortOrder = sortOrder;
	}

	public boolean isTransactionalMessageGrouping() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		return current.transactionalGrouping;
	}

	public void setTransactionalMessageGrouping(boolean transactional) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		current.transactionalGrouping = transactional;
	}

	public String getTablespace() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		return current.tablespace;
	}

	public void setTablespace(String tablespace) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		current.tablespace = tablespace;
	}

	public int getPrimaryOPSInstance() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		return current.primaryInstance;
	}

	public void setPrimaryOPSInstance(int instance) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		current.primaryInstance = instance;
	}

	public int getSecondaryOPSInstance() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		return current.secondaryInstance;
	}

	public void setSecondaryOPSInstance(int instance) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		current.secondaryInstance = instance;
	}

	public boolean is81Compatible() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		return current.compatible81;
	}

	public void set81Compatible(boolean compatible) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		current.compatible81 = compatible;
	}

	/**
	 * Drops the queue table named ("OWNER.QUEUE_TABLE"), which must hold no queue.
	 */
	public void removeQueueTable(String queueTableName) throws VboDataSourceUpdateException
	{
		try
		{
			// The name is added as a quoted value, while FALSE is added as a raw clause with no
			// quoting.
			executeDDL(VbosQueueTableSQLList.sqlList.getSQLItem("QTableDrop"), params(new String[] { queueTableName }, "FALSE"));
		}
		catch (VdbSQLException e)
		{
			// A SQL failure keeps the text of the failing statement in the update exception.
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			// A lost connection has no statement to report, so the list is empty.
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
	}

	//------------------------------------------------------------------------------------------
	// Not served by this object server (sort order columns, parallel server, non-repudiation,
	// LOB storage)
	//------------------------------------------------------------------------------------------

	public VbosQTSortOrderColumn[] getQTSortOrderColumns() throws VboInsufficientInitException
	{
		// NO_IMPLEMENT is an unchecked CORBA system exception, so callers of any method in this
		// group get it even though only other exceptions are declared.
		throw new org.omg.CORBA.NO_IMPLEMENT("getQTSortOrderColumns");
	}

	public void addSortOrderInQT(VbosQTSortOrderColumn sortOrder) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("addSortOrderInQT");
	}

	public void removeSortOrderFromQT(String columnName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removeSortOrderFromQT");
	}

	public void setOrderInQTForSortOrder(String columnName, short ordinal) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOrderInQTForSortOrder");
	}

	public short getQTSortOrderCount() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getQTSortOrderCount");
	}

	public boolean isOPSEnabled()
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("isOPSEnabled");
	}

	public void setNonRepudiation(NonRepudiationType value) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setNonRepudiation");
	}

	public NonRepudiationType getNonRepudiation() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getNonRepudiation");
	}

	public void addLobStorageItem(String newItem) throws VboInitFailureException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("addLobStorageItem");
	}

	public boolean areLobColumns() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("areLobColumns");
	}

	public boolean getAllLobsSame()
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAllLobsSame");
	}

	public VbosLobDSIX getDSStorageObj(String lobName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getDSStorageObj");
	}

	public boolean getLobCache(String columnName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getLobCache");
	}

	public short getChunkUnit(String columnName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getChunkUnit");
	}

	public String getLobChunk(String columnName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getLobChunk");
	}

	public String[] getLobColumns() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getLobColumns");
	}

	public boolean getLobEnableStorageInRow(String columnName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getLobEnableStorageInRow");
	}

	public boolean getLobLogging(String columnName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getLobLogging");
	}

	public boolean getLobOverrideDefaultLogging()
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getLobOverrideDefaultLogging");
	}

	public String getLobPctVersion(String columnName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getLobPctVersion");
	}

	public String getLobTableSpace(String columnName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getLobTableSpace");
	}

	public boolean getNoneLobs()
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getNoneLobs");
	}

	public boolean isLobNew(String columnName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("isLobNew");
	}

	public void setAllLobsSame(boolean same) throws VboInitFailureException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setAllLobsSame");
	}

	public void setChunkUnit(String columnName, short chunkUnit) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setChunkUnit");
	}

	public void setLobCache(String columnName, boolean cache) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLobCache");
	}

	public void setLobChunk(String columnName, String chunk) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLobChunk");
	}

	public void setLobEnableStorageInRow(String columnName, boolean inRow) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLobEnableStorageInRow");
	}

	public void setLobLogging(String columnName, boolean logging) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLobLogging");
	}

	public void setLobOverrideDefaultLogging(boolean override)
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLobOverrideDefaultLogging");
	}

	public void setLobPctVersion(String columnName, String pctVersion) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLobPctVersion");
	}

	public void setLobTableSpace(String columnName, String tablespace) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLobTableSpace");
	}

	public void setNoneLobs(boolean none) throws VboInitFailureException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setNoneLobs");
	}

	//------------------------------------------------------------------------------------------
	// Server object
	//------------------------------------------------------------------------------------------

	/**
	 * A new queue table is created by the queue administration package; of an existing one, a
	 * changed comment or instance is given to it.
	 */
	protected void doSQL(short action)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		// The same OWNER.QUEUE_TABLE form that removeFromDataSource passes to the drop statement.
		String name = getSchemaName() + "." + getObjectName();
		String sql = null;
		// A DEFINITION request always produces the full create statement, even for a table that
		// already exists.
		if (isCreating() || action == VboDBObjectImpl.DEFINITION)
		{
			// For an OBJECT payload the type is given as schema.type, so APP and MSG_T give
			// APP.MSG_T. Any other payload, such as RAW, is passed as it stands.
			VdbParamList params = params(new String[] { name,
				"OBJECT".equals(current.payloadType) ? current.objectSchema + "." + current.objectType : current.payloadType,
				current.sortOrder, current.userComment });
			// Added without quoting, so the template receives the bare literal TRUE or FALSE.
			params.addItem(current.multipleRecipients ? "TRUE" : "FALSE");
			params.addItem(current.transactionalGrouping ? "dbms_aqadm.TRANSACTIONAL" : "dbms_aqadm.NONE");
			// An empty tablespace leaves the clause empty. Otherwise the name goes in double
			// quotes with inner double quotes doubled, so my"ts becomes TABLESPACE "my""ts".
			params.addItem(current.tablespace.equals("") ? "" : "TABLESPACE \"" + current.tablespace.replace("\"", "\"\"") + "\"", true);
			// The compatibility clause is itself rendered from a template with the value 8.1 and
			// an empty clause, and it is empty when compatible81 is false.
			params.addItem(current.compatible81 ? doShowSQLText(VbosQueueTableSQLList.sqlList.getSQLItem("81CreateParameter"), params(new String[] { "8.1" }, "")) : "");
			sql = doShowSQLText(VbosQueueTableSQLList.sqlList.getSQLItem("QTableCreate"), params);
		}
		else
		{
			// Collects only the named arguments whose values changed since the last save.
			StringBuffer changes = new StringBuffer();
			// Single quotes are doubled, so a comment of it's becomes comment=> 'it''s'.
			if (!current.userComment.equals(original.userComment))
				changes.append("comment=> '").append(current.userComment.replace("'", "''")).append('\'');
			// Both instances are written even when only one changed. For example, primary 1 to 2
			// with secondary 0 gives primary_instance=> 2, secondary_instance=> 0, preceded by a
			// comma only if a comment change came first.
			if (current.primaryInstance != original.primaryInstance || current.secondaryInstance != original.secondaryInstance)
				changes.append(changes.length() > 0 ? ", " : "").append("primary_instance=> ").append(current.primaryInstance)
					.append(", secondary_instance=> ").append(current.secondaryInstance);
			// With no change, sql stays null and doSQL returns below without running or storing
			// anything.
			if (changes.length() > 0)
				sql = doShowSQLText(VbosQueueTableSQLList.sqlList.getSQLItem("AlterQueueTable"), params(new String[] { name }, changes.toString()));
		}
		if (sql == null)
			return;
		// Any action other than EXECUTE or SHOW_SQL stores the text as the definition.
		if (action == VboDBObjectImpl.EXECUTE)
			executeDDL(sql);
		else if (action == VboDBObjectImpl.SHOW_SQL)
			setSQLText(sql);
		else
			setDefinitionText(sql);
	}

	/**
	 * The values of a statement's places, their quotes doubled, then a clause of its own.
	 */
	private static VdbParamList params(String[] values, String clause)
	{
		// Each value is quoted, and the clause is appended last, unquoted.
		VdbParamList params = params(values);
		params.addItem(clause);
		return params;
	}

	private static VdbParamList params(String[] values)
	{
		VdbParamList params = new VdbParamList();
		for (int i = 0; i < values.length; i++)
			params.addItem(values[i], true);
		return params;
	}

	/**
	 * Two states differ when what the package is given of them differs.
	 */
	protected void internalCompare(VboAttributesObject attrs1, VboAttributesObject attrs2, VbzuDiffCollection diffs)
	{
		// The base class compares its own attributes first. This method then adds at most one BODY
		// entry, holding both whole strings, however many queue table fields differ.
		super.internalCompare(attrs1, attrs2, diffs);
		String state1 = state((VbosQueueTableAttributes) attrs1);
		String state2 = state((VbosQueueTableAttributes) attrs2);
		if (!state1.equals(state2))
			diffs.insertScalarEntry(VbzuDiffAttribute.BODY, new VbzuStringDiffValue(state1), new VbzuStringDiffValue(state2));
	}

	private static String state(VbosQueueTableAttributes a)
	{
		// Empty object schema and type still leave the dot. The default attributes give
		// RAW|.||false|false|||true|0|0.
		return a.payloadType + "|" + a.objectSchema + "." + a.objectType + "|" + a.sortOrder + "|" + a.multipleRecipients + "|"
			+ a.transactionalGrouping + "|" + a.userComment + "|" + a.tablespace + "|" + a.compatible81 + "|"
			+ a.primaryInstance + "|" + a.secondaryInstance;
	}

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
		// The cast throws ClassCastException for any other attributes class, as does setOriginal.
		current = (VbosQueueTableAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		original = (VbosQueueTableAttributes) attributes;
	}

	protected VboObjectImpl getImplObject(VboObject tieObject)
	{
		// The tie passed in must be a _tie_VbosQueueTable, and its delegate is this
		// implementation.
		return (VboObjectImpl) ((_tie_VbosQueueTable) tieObject)._delegate();
	}

	public VboObject getTieObject()
	{
		// A new tie wraps this object on each call.
		return new _tie_VbosQueueTable(this);
	}

	/**
	 * Every level is read at once: the table's row of sys.dba_queue_tables (with its compatibility
	 * and instances on 8.1 and later) and its tablespace.
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		try
		{
			// On 8.1 and later, the 81TableInfo fragment is inserted raw as the first parameter
			// and adds the compatibility and instance columns read below. Before 8.1 the fragment
			// is empty.
			boolean db81 = compareDBVersionTo("8.1.0") >= 0;
			VdbParamList params = new VdbParamList();
			params.addItem(db81 ? VbosQueueTableSQLList.sqlList.getSQLItem("81TableInfo").getStatement() : "");
			params.addItem(getObjectName(), true);
			VdbStatement stmt = createStatement(VbosQueueTableSQLList.sqlList.getSQLItem("GetAdvQueueTableInfo"), params);
			VdbResultSet rs = executeQuery(stmt);
			boolean found = false;
			// The query is by table name only, so rows are filtered by owner in column 1 with an
			// exact, case-sensitive match, and the first match stops the loop.
			while (!found && rs.next())
			{
				if (!getSchemaName().equals(rs.getString(1)))
					continue;
				found = true;
				current.payloadType = nonNull(rs.getString(2));
				current.sortOrder = nonNull(rs.getString(3));
				// Only the string 1 counts as true, so null or any other value gives false.
				current.multipleRecipients = "1".equals(rs.getString(4));
				current.transactionalGrouping = "1".equals(rs.getString(5));
				current.userComment = nonNull(rs.getString(6));
				String objectType = nonNull(rs.getString(7));
				// Split at the first dot, so APP.MSG_T gives schema APP and type MSG_T. With no
				// dot, dot is -1, so the schema is empty and substring(0) keeps the whole string
				// as the type.
				int dot = objectType.indexOf('.');
				current.objectSchema = (dot < 0) ? "" : objectType.substring(0, dot);
				current.objectType = objectType.substring(dot + 1);
				// Before 8.1 this is always false, unlike the default of true that a new
				// attributes object has. On 8.1 and later it is true when the column's version is
				// 8.1 or higher.
				current.compatible81 = db81 && VdbUtil.compareExactVersion(nonNull(rs.getString(8)), "8.1") >= 0;
				// number parses as double and truncates, so 2 and 2.0 both give 2.
				current.primaryInstance = db81 ? number(rs.getString(9)) : 0;
				current.secondaryInstance = db81 ? number(rs.getString(10)) : 0;
			}
			// The statement is closed before the not-found check, so message 1500 is thrown only
			// after the first query is finished.
			stmt.close();
			if (!found)
				throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
			stmt = createStatement(VbosQueueTableSQLList.sqlList.getSQLItem("TablespaceInfo"), params(new String[] { getSchemaName(), getObjectName() }));
			rs = executeQuery(stmt);
			// A table with no tablespace row gets an empty tablespace.
			current.tablespace = rs.next() ? nonNull(rs.getString(1)) : "";
			stmt.close();
		}
		catch (VdbSQLException e)
		{
			throw initFailure(e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure(e.oracleError, e.reason);
		}
		// Reached only when both queries succeed, because any SQL or connection failure leaves
		// through initFailure first. All three levels are marked at once, whatever mask asked for.
		setInit(VbosStorage.GENERAL_INIT | VbosStorage.STORAGE_INIT | VbosStorage.OPTIONS_INIT);
	}

	/**
	 * Drops the queue table.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		removeQueueTable(getSchemaName() + "." + getObjectName());
	}

	protected void saveSelectiveState(int mask)
	{
		// The base class saves its own state first. The queue table fields are then copied into
		// the existing original object instead of replacing it, so any holder of original sees the
		// new snapshot, and later setter calls on current do not change it.
		super.saveSelectiveState(mask);
		VbosQueueTableAttributes copy = (VbosQueueTableAttributes) current.clone();
		original.payloadType = copy.payloadType;
		original.objectSchema = copy.objectSchema;
		original.objectType = copy.objectType;
		original.sortOrder = copy.sortOrder;
		original.multipleRecipients = copy.multipleRecipients;
		original.transactionalGrouping = copy.transactionalGrouping;
		original.userComment = copy.userComment;
		original.tablespace = copy.tablespace;
		original.compatible81 = copy.compatible81;
		original.primaryInstance = copy.primaryInstance;
		original.secondaryInstance = copy.secondaryInstance;
	}

	/**
	 * The name must be a valid identifier.
	 */
	protected void validate() throws VboValidateException
	{
		// Only the object name is checked here. The schema and the other attributes are not
		// checked.
		if (!VxxnStringUtil.isValidOracleID(getObjectName()))
			throw new VboValidateException(0, vboMsgBundle.getMessage("1506", true), new String[0]);
	}

	private static String nonNull(String value)
	{
		return (value == null) ? "" : value;
	}

	private static int number(String value)
	{
		// Null or empty gives 0, and any other text must parse as a number or this throws
		// NumberFormatException.
		return (value == null || value.equals("")) ? 0 : (int) Double.parseDouble(value);
	}

	private VboInitFailureException initFailure(int oracleError, String reason)
	{
		// The reason is traced and also appended to message 1508, so the caller sees the database
		// error text.
		VxxtTRACE.out("VbosQueueTableImpl: " + reason);
		return new VboInitFailureException(oracleError, vboMsgBundle.getMessage("1508", true) + reason, new String[0]);
	}
}
