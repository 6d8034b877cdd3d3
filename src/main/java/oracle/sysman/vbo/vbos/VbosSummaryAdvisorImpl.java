/*
 * Runs each query or package call as a SQL item fetched by name from VbosSumAdvSQLList.sqlList,
 * filled with a VdbParamList built by the helpers at the end. Plain values go in as they are, and
 * names and free text as quoted items. List queries are read row by row into a Vector and copied
 * into an array for the CORBA caller, while calls that change advisor state run as DDL. An id must
 * exist before it is used: createID hands one out, loadWorkload takes a fresh one for the
 * workload, and recommendMView runs the package and then reads back the rows of the run it was
 * given.
 */
package oracle.sysman.vbo.vbos;

import java.sql.Types;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Server object of the summary advisor of a database: the fact tables, materialized views and
 * their sizes it works on, the workloads and filters it is given, and its recommendations of
 * materialized views to create, keep or drop (the database's OLAP package, run on the tables, a
 * workload or a cube, then its recommendation table read). It has no attributes of its own and
 * writes nothing when updated.
 */
public class VbosSummaryAdvisorImpl
	extends VboDBObjectImpl
	implements VbosSummaryAdvisorOperations
{
	/**
	 * A word's position is the action code that action() returns, so reordering this array changes
	 * the codes handed to clients.
	 */
	private static final String[] s_actions = { "CREATE", "DROP", "RETAIN" };

	/**
	 * The framework swaps these through the get and set methods near the end; they carry only the
	 * name.
	 */
	private VboAttributesObject original = new Attributes();
	private VboAttributesObject current = new Attributes();

	/** The advisor has no attributes beyond the name. */
	private static class Attributes extends VboAttributesObject
	{
		static final long serialVersionUID = 1L;
	}

	//------------------------------------------------------------------------------------------
	// Schema objects
	//------------------------------------------------------------------------------------------

	/**
	 * The tables that refer to a dimension's tables but are none themselves.
	 */
	public VbosSumAdvSchemaObject[] getFactTables() throws VdbLostConnectionException, VdbSQLException
	{
		// The item takes no placeholders, so an empty parameter list is passed.
		return schemaObjects("GetFact", new VdbParamList());
	}

	public VbosSumAdvSchemaObject[] getAllMViews() throws VdbLostConnectionException, VdbSQLException
	{
		return schemaObjects("GetAll", new VdbParamList());
	}

	/**
	 * The materialized views on the tables given.
	 */
	public VbosSumAdvSchemaObject[] getDependentMViews(VbosSumAdvSchemaObject[] removeList)
		throws VdbLostConnectionException, VdbSQLException
	{
		// An empty list returns without a query, because pairs would otherwise leave the IN list
		// with nothing in it.
		if (removeList.length == 0)
			return new VbosSumAdvSchemaObject[0];
		return schemaObjects("GetDependent", params(new String[] { pairs(removeList) }));
	}

	public VbosSumAdvMViewSize[] getMViewSizes(VbosSumAdvSchemaObject[] mviewList)
		throws VdbLostConnectionException, VdbSQLException
	{
		if (mviewList.length == 0)
			return new VbosSumAdvMViewSize[0];
		// The single parameter is the IN list of owner and name pairs; each row gives owner, name
		// and size, all read as strings.
		VdbStatement stmt = createStatement(VbosSumAdvSQLList.sqlList.getSQLItem("GetSizes"), params(new String[] { pairs(mviewList) }));
		VdbResultSet rs = executeQuery(stmt);
		Vector v = new Vector();
		while (rs.next())
		{
			VbosSumAdvMViewSize size = new VbosSumAdvMViewSize();
			size.owner = rs.getString(1);
			size.name = rs.getString(2);
			size.size = rs.getString(3);
			v.addElement(size);
		}
		stmt.close();
		VbosSumAdvMViewSize[] sizes = new VbosSumAdvMViewSize[v.size()];
		v.copyInto(sizes);
		return sizes;
	}

	/**
	 * Of the tables "OWNER.TABLE,..." given, those without statistics, in the same form.
	 */
	public String getUnAnalyzedTables(String tableList) throws VdbLostConnectionException, VdbSQLException
	{
		// Entries without a dot are dropped by tables, so "SCOTT.EMP, HR" checks only SCOTT.EMP;
		// if nothing remains, "" is returned without a query.
		VbosSumAdvSchemaObject[] tables = tables(tableList);
		if (tables.length == 0)
			return "";
		VbosSumAdvSchemaObject[] found = schemaObjects("GetUnanalyzedTables", params(new String[] { pairs(tables) }));
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < found.length; i++)
			list.append(i > 0 ? "," : "").append(found[i].owner).append('.').append(found[i].name);
		return list.toString();
	}

	/**
	 * Gathers the statistics of the tables "OWNER.TABLE,..." given.
	 */
	public void analyzeTables(String tableList) throws VdbLostConnectionException, VdbSQLException
	{
		// One AnalyzeTable statement runs per table, with owner and name as quoted items. The
		// first failure propagates, so the later tables are not analyzed.
		VbosSumAdvSchemaObject[] tables = tables(tableList);
		for (int i = 0; i < tables.length; i++)
			executeDDL(VbosSumAdvSQLList.sqlList.getSQLItem("AnalyzeTable"), quoted(new String[] { tables[i].owner, tables[i].name }));
	}

	//------------------------------------------------------------------------------------------
	// Runs, workloads and filters
	//------------------------------------------------------------------------------------------

	/**
	 * A new id of the advisor (for a run, a workload or a filter).
	 */
	public int createID() throws VdbLostConnectionException, VdbSQLException
	{
		// The id comes back through the single OUT parameter, and the finally block closes the
		// statement even when execution fails.
		VdbCallableStatement stmt = getSession().createCallableStatement("BEGIN DBMS_OLAP.CREATE_ID(?); END;");
		stmt.registerOutParameter(1, Types.INTEGER);
		try
		{
			stmt.execute();
			return stmt.getInt(1);
		}
		finally
		{
			stmt.close();
		}
	}

	public void cancelOperation(int runId) throws VdbLostConnectionException, VdbSQLException
	{
		// The run id goes in as a plain number.
		executeDDL(VbosSumAdvSQLList.sqlList.getSQLItem("CancelOperation"), params(new String[] { Integer.toString(runId) }));
	}

	public void executeDDL(String sql) throws VdbLostConnectionException, VdbSQLException
	{
		// The statement text goes straight to the inherited executeDDL, with no SQL item or
		// parameters.
		super.executeDDL(sql);
	}

	/**
	 * Loads a workload: from the workload table given (source 1), the SQL cache (2) or a trace
	 * (3); the id of the workload is returned.
	 */
	public int loadWorkload(int source, int flags, int filterId, String ownerName, String tableName,
		int collectionId, String application, int priority) throws VdbLostConnectionException, VdbSQLException
	{
		// The id is created before loading so the package can file the workload under it; that
		// same id is returned.
		int workloadId = createID();
		String id = Integer.toString(workloadId);
		String fl = Integer.toString(flags);
		String filter = Integer.toString(filterId);
		String prio = Integer.toString(priority);
		// Any source other than 1 or 2 takes the trace branch. The three ids go first as plain
		// numbers, then the branch's text values as quoted items, in the order the item's
		// placeholders expect.
		if (source == 1)
			executeDDL(VbosSumAdvSQLList.sqlList.getSQLItem("LoadWorkloadUser"), mixed(new String[] { id, fl, filter }, new String[] { ownerName, tableName }));
		else if (source == 2)
		{
			VdbParamList params = params(new String[] { id, fl, filter });
			params.addItem(application, true);
			params.addItem(prio);
			executeDDL(VbosSumAdvSQLList.sqlList.getSQLItem("LoadWorkloadCache"), params);
		}
		else
		{
			VdbParamList params = params(new String[] { id, fl, filter });
			params.addItem(application, true);
			params.addItem(prio);
			params.addItem(ownerName, true);
			executeDDL(VbosSumAdvSQLList.sqlList.getSQLItem("LoadWorkloadTrace"), params);
		}
		return workloadId;
	}

	/**
	 * The number of queries of the workload; an empty workload gives its message.
	 */
	public void validateWorkload(int workloadId, String validUsername, String application, IntHolder queryCount,
		StringHolder errorMessage) throws VdbLostConnectionException, VdbSQLException
	{
		VdbStatement stmt = createStatement(VbosSumAdvSQLList.sqlList.getSQLItem("GetQueryCount"),
			params(new String[] { Integer.toString(workloadId) }));
		VdbResultSet rs = executeQuery(stmt);
		// A query that returns no row counts as 0 queries.
		queryCount.value = rs.next() ? rs.getInt(1) : 0;
		stmt.close();
		// Message 1500 is set only when the count is not above 0; otherwise the message is "".
		errorMessage.value = (queryCount.value > 0) ? "" : vboMsgBundle.getMessage("1500", false);
	}

	/**
	 * Adds to the filter given an item for each list that is set, named by what it lists.
	 */
	public void addFilterItems(int filterID, boolean resourceGroupListIsSet, String resourceGroupListE,
		boolean resourcePlanListIsSet, String resourcePlanListE, String fromStateE, boolean privilegeListIsSet,
		String privilegeListE, String toStateE, boolean plan_NameIsSet, String planNameE, String grantTypeE,
		boolean grantOptionIsSet, String grantOptionE, boolean processListIsSet, String processListE,
		String propertyNameE, boolean propertyPlanIsSet, String propertyPlanE, boolean usersIsSet, String usersE,
		String resourcePlanE, boolean resourceGroupIsSet, String resourceGroupE)
		throws VdbLostConnectionException, VdbSQLException
	{
		// These three arrays are read by the same index, so the flag, keyword and value of each
		// list must stay at the same position and the arrays the same length.
		boolean[] set = { resourceGroupListIsSet, resourcePlanListIsSet, privilegeListIsSet, plan_NameIsSet,
			grantOptionIsSet, processListIsSet, propertyPlanIsSet, usersIsSet, resourceGroupIsSet };
		String[] names = { "RESOURCE_GROUP_LIST", "RESOURCE_PLAN_LIST", "PRIVILEGE_LIST", "PLAN_NAME", "GRANT_OPTION",
			"PROCESS_LIST", "PROPERTY_PLAN", "USERS", "RESOURCE_GROUP" };
		String[] values = { resourceGroupListE, resourcePlanListE, privilegeListE, planNameE, grantOptionE,
			processListE, propertyPlanE, usersE, resourceGroupE };
		// A set list adds the filter id as a plain value, the keyword and value as quoted items,
		// then four NULL items. For example, usersIsSet with "SCOTT" gives filterID, USERS, SCOTT,
		// NULL, NULL, NULL, NULL.
		for (int i = 0; i < set.length; i++)
			if (set[i])
				executeDDL(VbosSumAdvSQLList.sqlList.getSQLItem("AddFilterItem"),
					mixed(new String[] { Integer.toString(filterID) }, new String[] { names[i], values[i] }, "NULL", 4));
	}

	//------------------------------------------------------------------------------------------
	// Recommendations
	//------------------------------------------------------------------------------------------

	/**
	 * Runs the advisor and returns its recommendations: on the fact tables given, with a
	 * workload when workload based, or on the cube named by the two additional arguments (owner,
	 * cube; partitioned when the additional list is not empty). Before 9i the advisor has no runs.
	 */
	public VbosSumAdvRecommend[] recommendMView(String[] factTables, String storageInBytes, String[] retentionList,
		int retentionPct, boolean workloadBased, int workloadId, int filterId, int runId, String[] additionalList,
		String additionalArg1, String additionalArg2) throws VdbLostConnectionException, VdbSQLException
	{
		String facts = list(factTables);
		// A missing or empty storage size is passed as the SQL literal NULL.
		String storage = (storageInBytes == null || storageInBytes.equals("")) ? "NULL" : storageInBytes;
		String retention = list(retentionList);
		String pct = Integer.toString(retentionPct);
		String run = Integer.toString(runId);
		// A cube run is chosen first, whatever the database version or workloadBased; it passes
		// the run id, owner and cube quoted, and TRUE or FALSE for partitioning.
		if (additionalArg2 != null && !additionalArg2.equals(""))
		{
			VdbParamList params = params(new String[] { run });
			params.addItem(additionalArg1, true);
			params.addItem(additionalArg2, true);
			params.addItem(additionalList != null && additionalList.length > 0 ? "TRUE" : "FALSE");
			executeDDL(VbosSumAdvSQLList.sqlList.getSQLItem("RecommendMVFromCube"), params);
			return cubeRecommendations(run);
		}
		// Before 9.0 the 8.1 items take no run id, and their table is read back without one.
		if (compareDBVersionTo("9.0") < 0)
		{
			executeDDL(VbosSumAdvSQLList.sqlList.getSQLItem(workloadBased ? "RecommendMV_w_81" : "RecommendMV_81"),
				params(new String[] { facts, storage, retention, pct }));
			return recommendations("GetRecommend_81", params(new String[] { "" }), false);
		}
		if (workloadBased)
		{
			// The 9.x workload run also passes the filter and workload ids, and its rows carry the
			// query text instead of the clause columns.
			executeDDL(VbosSumAdvSQLList.sqlList.getSQLItem("RecommendMV_w_82"), params(new String[] { facts, storage, retention, pct,
				Integer.toString(filterId), Integer.toString(workloadId), run }));
			return recommendations("GetRecommend_82", params(new String[] { run, "" }), true);
		}
		executeDDL(VbosSumAdvSQLList.sqlList.getSQLItem("RecommendMV_82"), params(new String[] { facts, storage, retention, pct, run }));
		return recommendations("GetRecommend_82_No_Workload", params(new String[] { run, "" }), false);
	}

	/**
	 * The rows of a recommendation table: with the query text of the view (from a workload) or
	 * its group by, where, from and measures.
	 */
	private VbosSumAdvRecommend[] recommendations(String item, VdbParamList params, boolean queryText)
		throws VdbLostConnectionException, VdbSQLException
	{
		VdbStatement stmt = createStatement(VbosSumAdvSQLList.sqlList.getSQLItem(item), params);
		VdbResultSet rs = executeQuery(stmt);
		Vector v = new Vector();
		while (rs.next())
		{
			VbosSumAdvRecommend r = emptyRecommendation();
			r.rank = rs.getInt(1);
			r.action = action(rs.getString(2));
			r.mviewOwner = nonNull(rs.getString(3));
			r.mviewName = nonNull(rs.getString(4));
			// Columns 1 to 4 are rank, action, owner and name. With query text, column 5 is the
			// text and storageBytes through refreshMethod fall in 6 to 10; otherwise columns 5 to
			// 8 hold group by, where, from and measure, and the common tail falls in 9 to 13.
			int c = 5;
			if (queryText)
				r.queryText = nonNull(rs.getString(c++));
			else
			{
				r.groupByCol = nonNull(rs.getString(c++));
				r.whereClause = nonNull(rs.getString(c++));
				r.fromClause = nonNull(rs.getString(c++));
				r.measure = nonNull(rs.getString(c++));
			}
			r.storageBytes = nonNull(rs.getString(c++));
			r.pctPerfGain = (float) rs.getDouble(c++);
			r.bcRatio = nonNull(rs.getString(c++));
			r.tablespace = nonNull(rs.getString(c++));
			r.refreshMethod = nonNull(rs.getString(c++));
			v.addElement(r);
		}
		stmt.close();
		VbosSumAdvRecommend[] result = new VbosSumAdvRecommend[v.size()];
		v.copyInto(result);
		return result;
	}

	private VbosSumAdvRecommend[] cubeRecommendations(String run) throws VdbLostConnectionException, VdbSQLException
	{
		// Cube rows have six columns. Action stays CREATE from emptyRecommendation, and owner and
		// name stay "".
		VdbStatement stmt = createStatement(VbosSumAdvSQLList.sqlList.getSQLItem("GetRecommendFromCube"), params(new String[] { run }));
		VdbResultSet rs = executeQuery(stmt);
		Vector v = new Vector();
		while (rs.next())
		{
			VbosSumAdvRecommend r = emptyRecommendation();
			r.rank = rs.getInt(1);
			r.queryText = nonNull(rs.getString(2));
			r.storageBytes = nonNull(rs.getString(3));
			r.indexNameList = nonNull(rs.getString(4));
			r.indexColNameList = nonNull(rs.getString(5));
			r.partitionClause = nonNull(rs.getString(6));
			v.addElement(r);
		}
		stmt.close();
		VbosSumAdvRecommend[] result = new VbosSumAdvRecommend[v.size()];
		v.copyInto(result);
		return result;
	}

	private static VbosSumAdvRecommend emptyRecommendation()
	{
		// A CORBA string cannot be null, so every string field starts as "" and numbers start at
		// 0.
		return new VbosSumAdvRecommend(0, VbosSummaryAdvisor.RECOMMEND_ACTION_CREATE, "", "", "", "", "", "", "", "", 0,
			"", "", "", "", "", "");
	}

	private static int action(String text)
	{
		// Matching ignores case, so "retain" gives 2. Null or unknown text matches nothing and
		// falls back to CREATE.
		for (int i = 0; i < s_actions.length; i++)
			if (s_actions[i].equalsIgnoreCase(text))
				return i;
		return VbosSummaryAdvisor.RECOMMEND_ACTION_CREATE;
	}

	//------------------------------------------------------------------------------------------
	// Helpers
	//------------------------------------------------------------------------------------------

	private VbosSumAdvSchemaObject[] schemaObjects(String item, VdbParamList params)
		throws VdbLostConnectionException, VdbSQLException
	{
		VdbStatement stmt = createStatement(VbosSumAdvSQLList.sqlList.getSQLItem(item), params);
		VdbResultSet rs = executeQuery(stmt);
		Vector v = new Vector();
		while (rs.next())
		{
			VbosSumAdvSchemaObject o = new VbosSumAdvSchemaObject();
			// Column 1 is the owner and column 2 the name, for every item read this way.
			o.owner = rs.getString(1);
			o.name = rs.getString(2);
			v.addElement(o);
		}
		stmt.close();
		VbosSumAdvSchemaObject[] result = new VbosSumAdvSchemaObject[v.size()];
		v.copyInto(result);
		return result;
	}

	/** The tables of a list "OWNER.TABLE,OWNER.TABLE". */
	private static VbosSumAdvSchemaObject[] tables(String tableList)
	{
		Vector v = new Vector();
		// Null gives no tables. Only the first dot splits an entry, so "A.B.C" gives owner A and
		// name "B.C".
		String[] items = (tableList == null) ? new String[0] : tableList.split(",");
		for (int i = 0; i < items.length; i++)
		{
			String item = items[i].trim();
			int dot = item.indexOf('.');
			if (dot < 0)
				continue;
			VbosSumAdvSchemaObject o = new VbosSumAdvSchemaObject();
			o.owner = item.substring(0, dot);
			o.name = item.substring(dot + 1);
			v.addElement(o);
		}
		VbosSumAdvSchemaObject[] result = new VbosSumAdvSchemaObject[v.size()];
		v.copyInto(result);
		return result;
	}

	/** ('OWNER','NAME'), ... for an IN list of pairs. */
	private static String pairs(VbosSumAdvSchemaObject[] objects)
	{
		StringBuffer b = new StringBuffer();
		// Builds an IN list such as ('SCOTT', 'EMP'), ('HR', 'DEPT'), with quotes inside each
		// value escaped by fixQuotes.
		for (int i = 0; i < objects.length; i++)
			b.append(i > 0 ? ", " : "").append("('").append(VdbSQLItem.fixQuotes(objects[i].owner)).append("', '")
				.append(VdbSQLItem.fixQuotes(objects[i].name)).append("')");
		return b.toString();
	}

	/** 'A,B' for a list argument of the OLAP package, NULL for none. */
	private static String list(String[] items)
	{
		// The unquoted NULL reaches the package as SQL NULL; otherwise {"S.SALES","S.COSTS"} gives
		// 'S.SALES,S.COSTS'.
		if (items == null || items.length == 0)
			return "NULL";
		StringBuffer b = new StringBuffer("'");
		for (int i = 0; i < items.length; i++)
			b.append(i > 0 ? "," : "").append(VdbSQLItem.fixQuotes(items[i]));
		return b.append("'").toString();
	}

	private static VdbParamList params(String[] values)
	{
		VdbParamList params = new VdbParamList();
		// Items are added unquoted, in order, and match the item's placeholders by position.
		for (int i = 0; i < values.length; i++)
			params.addItem(values[i]);
		return params;
	}

	/** Values that go inside quotes have their quotes doubled. */
	private static VdbParamList quoted(String[] values)
	{
		VdbParamList params = new VdbParamList();
		for (int i = 0; i < values.length; i++)
			params.addItem(values[i], true);
		return params;
	}

	private static VdbParamList mixed(String[] plain, String[] quotedValues)
	{
		return mixed(plain, quotedValues, null, 0);
	}

	private static VdbParamList mixed(String[] plain, String[] quotedValues, String rest, int restCount)
	{
		// Plain values come first, then quoted ones, then restCount copies of rest. The
		// two-argument form adds no rest.
		VdbParamList params = params(plain);
		for (int i = 0; i < quotedValues.length; i++)
			params.addItem(quotedValues[i], true);
		for (int i = 0; i < restCount; i++)
			params.addItem(rest);
		return params;
	}

	private static String nonNull(String value)
	{
		return (value == null) ? "" : value;
	}

	//------------------------------------------------------------------------------------------
	// Server object
	//------------------------------------------------------------------------------------------

	protected void doSQL(short action)
	{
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
		current = attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		original = attributes;
	}

	protected VboObjectImpl getImplObject(VboObject tieObject)
	{
		// The cast throws ClassCastException for any tie object that is not a
		// _tie_VbosSummaryAdvisor.
		return (VboObjectImpl) ((_tie_VbosSummaryAdvisor) tieObject)._delegate();
	}

	public VboObject getTieObject()
	{
		// A new tie wrapping this object is made on every call.
		return new _tie_VbosSummaryAdvisor(this);
	}

	/**
	 * The advisor reads what it needs when asked.
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		// Marks the requested levels as initialized without any query, since each method above
		// queries the database itself.
		setInit(mask);
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
	}

	protected void validate() throws VboValidateException
	{
	}
}
