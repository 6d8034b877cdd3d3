/*
 * Holds two attribute copies: initFromDataSource fills current from the data dictionary, the
 * setters edit current, and saveSelectiveState copies fields of current into original. Each getter
 * and setter first checks an init level, so the object must be read before use. doSQL builds
 * either a full CREATE from current or an ALTER from the gap between original and current, and
 * hands each statement to run, which executes it, collects it for display or keeps it as
 * definition text, by action. internalCompare reduces each state to one string and reports at most
 * one difference.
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
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Server object of a cluster: its key columns, size, hashing, tablespace and storage, and the
 * tables stored in it, read from sys.dba_clusters, sys.dba_tab_columns and sys.dba_tables. A new
 * cluster is written with CREATE CLUSTER, a changed one with ALTER CLUSTER (size, transactions and
 * extents), and it is dropped with DROP CLUSTER.
 */
public class VbosClusterImpl
	extends VbosStorageImpl
	implements VbosClusterOperations
{
	/**
	 * The state as last saved by saveSelectiveState; ALTER CLUSTER is built from its gap to
	 * current.
	 */
	private VbosClusterAttributes original = new VbosClusterAttributes();
	private VbosClusterAttributes current = new VbosClusterAttributes();
	/**
	 * Statements gathered for SHOW_SQL during one doSQL call, newline separated; doSQL empties it
	 * first.
	 */
	private StringBuffer shownSQL = new StringBuffer();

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

	public VbosTabColumn[] getClusterColumns() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		// A new array on each call, but it holds the same column structs as the list, so changing
		// a returned struct changes current.
		VbosTabColumn[] columns = new VbosTabColumn[current.columns.size()];
		current.columns.copyInto(columns);
		return columns;
	}

	public void setClusterColumns(VbosTabColumn[] columns) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		// The list is replaced, not merged; a null array throws NullPointerException after the old
		// columns are already gone.
		current.columns.removeAllElements();
		for (int i = 0; i < columns.length; i++)
			current.columns.addElement(columns[i]);
	}

	public int getSize() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		return current.size;
	}

	public void setSize(int size) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		current.size = size;
	}

	public boolean isHashCluster() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		return current.hash;
	}

	public void setHashCluster(boolean hash) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		current.hash = hash;
	}

	public int getHashKeys() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		return current.hashKeys;
	}

	public void setHashKeys(int hashKeys) throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		current.hashKeys = hashKeys;
	}

	public String[] getClusteredTables() throws VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		String[] tables = new String[current.tables.size()];
		current.tables.copyInto(tables);
		return tables;
	}

	public String getAvgBlocksPerKey() throws VboInsufficientInitException
	{
		// Needs the statistics level, not the general one the other accessors check.
		checkInit(VbosStorage.STATISTICS_INIT);
		return current.avgBlocksPerKey;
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
		current = (VbosClusterAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		original = (VbosClusterAttributes) attributes;
	}

	protected VboObjectImpl getImplObject(VboObject tieObject)
	{
		// Only a _tie_VbosCluster carries this class's implementation; any other tie type fails
		// the cast.
		return (VboObjectImpl) ((_tie_VbosCluster) tieObject)._delegate();
	}

	public VboObject getTieObject()
	{
		return new _tie_VbosCluster(this);
	}

	/**
	 * Every level is read at once: the cluster's row of sys.dba_clusters gives its kind, size,
	 * tablespace, storage and statistics; its key columns and tables are read beside it.
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		// The same two bind values, owner then name, serve all three queries.
		String[] names = new String[] { getSchemaName(), getObjectName() };
		try
		{
			String[][] rows = executeQueryWithBinds("SELECT tablespace_name, key_size, cluster_type, hashkeys, "
				+ "avg_blocks_per_key, pct_free, pct_used, ini_trans, max_trans, initial_extent, next_extent, "
				+ "min_extents, max_extents, pct_increase FROM sys.dba_clusters WHERE owner = ? AND cluster_name = ?", names);
			// With no row in dba_clusters these fields keep their earlier values; the column and
			// table queries still run.
			if (rows != null && rows.length > 0)
			{
				String[] r = rows[0];
				current.tablespace = nonNull(r[0]);
				current.size = number(r[1]);
				// Any other cluster_type, null included, counts as an indexed cluster.
				current.hash = "HASH".equals(r[2]);
				current.hashKeys = number(r[3]);
				current.avgBlocksPerKey = nonNull(r[4]);
				current.pctFree = number(r[5]);
				current.pctUsed = number(r[6]);
				current.iniTrans = number(r[7]);
				current.maxTrans = number(r[8]);
				current.iniExtent = number(r[9]);
				current.nextExtent = number(r[10]);
				current.minExtent = number(r[11]);
				current.maxExtent = number(r[12]);
				current.pctIncrease = number(r[13]);
			}
			current.columns.removeAllElements();
			rows = executeQueryWithBinds("SELECT column_name, data_type, data_length, data_precision, data_scale "
				+ "FROM sys.dba_tab_columns WHERE owner = ? AND table_name = ? ORDER BY column_id", names);
			for (int i = 0; rows != null && i < rows.length; i++)
			{
				VbosTabColumn column = VbosTabColumnList.createAColumn((short) i);
				column.name = rows[i][0];
				column.datatype = rows[i][1];
				// NUMBER columns take their size from data_precision, others from data_length; a
				// missing value reads as -1 and is raised to 0. For NUMBER(10,2): length 10,
				// precision 2 (from data_scale); for VARCHAR2(30): length 30, precision 0.
				column.length = (short) Math.max(0, number("NUMBER".equals(rows[i][1]) ? rows[i][3] : rows[i][2]));
				column.precision = (short) Math.max(0, number(rows[i][4]));
				column.isNew = false;
				current.columns.addElement(column);
			}
			current.tables.removeAllElements();
			rows = executeQueryWithBinds("SELECT owner, table_name FROM sys.dba_tables WHERE owner = ? AND cluster_name = ? "
				+ "ORDER BY table_name", names);
			for (int i = 0; rows != null && i < rows.length; i++)
				current.tables.addElement(rows[i][0] + "." + rows[i][1]);
		}
		catch (VdbSQLException e)
		{
			// Either failure goes through initFailure, which traces the reason; setInit below is
			// then never reached, so no level is marked.
			throw initFailure(e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure(e.oracleError, e.reason);
		}
		setInit(VbosStorage.GENERAL_INIT | VbosStorage.STORAGE_INIT | VbosStorage.OPTIONS_INIT | VbosStorage.STATISTICS_INIT);
	}

	/**
	 * A cluster needs a valid name and at least one key column, each with a valid name, a
	 * datatype, and a name no other key column has.
	 */
	protected void validate() throws VboValidateException
	{
		if (!VxxnStringUtil.isValidOracleID(getObjectName()))
			throw new VboValidateException(0, vboMsgBundle.getMessage("1506", true), new String[0]);
		if (current.columns.size() == 0)
			throw new VboValidateException(0, vboMsgBundle.getMessage("1540", true), new String[0]);
		// Upper-cased names seen so far; "id" and "ID" count as the same name, so the second one
		// fails.
		Vector names = new Vector();
		for (int i = 0; i < current.columns.size(); i++)
		{
			VbosTabColumn column = (VbosTabColumn) current.columns.elementAt(i);
			if (!VxxnStringUtil.isValidOracleID(column.name) || column.datatype == null || column.datatype.equals("")
				|| names.contains(column.name.toUpperCase()))
				throw new VboValidateException(0, vboMsgBundle.getMessage("1511", true, new String[] { column.name }), new String[] { column.name });
			names.addElement(column.name.toUpperCase());
		}
	}

	protected void doSQL(short action)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		// Fails before any SQL is built when the general level was never read.
		checkInit(VbosStorage.GENERAL_INIT);
		shownSQL.setLength(0);
		// Schema and name are each double-quoted with inner quotes doubled, e.g. a"b becomes
		// "a""b".
		String name = "\"" + quoteName(getSchemaName()) + "\".\"" + quoteName(getObjectName()) + "\"";
		// DEFINITION gets the full CREATE statement even for a cluster that already exists; run
		// then stores it as definition text.
		if (isCreating() || action == VboDBObjectImpl.DEFINITION)
		{
			StringBuffer sql = new StringBuffer("CREATE CLUSTER ").append(name).append(" (");
			for (int i = 0; i < current.columns.size(); i++)
			{
				VbosTabColumn column = (VbosTabColumn) current.columns.elementAt(i);
				sql.append(i > 0 ? ", " : "").append('"').append(quoteName(column.name)).append("\" ").append(column.datatype);
				// Size is written only for a positive length and never for DATE, giving e.g.
				// NUMBER(10, 2), VARCHAR2(30), DATE; a DATE column read back keeps its positive
				// data_length, which DATE does not take in DDL.
				if (column.length > 0 && !"DATE".equalsIgnoreCase(column.datatype))
					sql.append('(').append(column.length).append(column.precision > 0 ? ", " + column.precision : "").append(')');
			}
			sql.append(')');
			// setting gets -1 as the old value here, the same value number() gives for an unset
			// size.
			sql.append(setting("SIZE", -1, current.size));
			// HASHKEYS is written only for a hash cluster; the key count is ignored otherwise.
			if (current.hash)
				sql.append(setting("HASHKEYS", -1, current.hashKeys));
			if (!current.tablespace.equals(""))
				sql.append(" TABLESPACE \"").append(quoteName(current.tablespace)).append('"');
			// The null in place of original stands for no previous state, as in definition().
			sql.append(segmentClause(null, current));
			run(action, sql.toString());
			return;
		}
		// Only size and the storage clause can change in place; a changed tablespace, key column
		// or hash setting yields no ALTER.
		String changes = setting("SIZE", original.size, current.size) + segmentClause(original, current);
		// With nothing changed no statement is run or shown.
		if (!changes.equals(""))
			run(action, "ALTER CLUSTER " + name + changes);
	}

	private void run(short action, String sql) throws VdbSQLException, VdbLostConnectionException
	{
		if (action == VboDBObjectImpl.EXECUTE)
			executeDDL(sql);
		else if (action == VboDBObjectImpl.SHOW_SQL)
		{
			// Statements of one call are joined by newlines; the full text is set again after each
			// one.
			if (shownSQL.length() > 0)
				shownSQL.append('\n');
			shownSQL.append(sql);
			setSQLText(shownSQL.toString());
		}
		else
			setDefinitionText(sql);
	}

	/**
	 * Two states differ when what the DDL writes of them differs.
	 */
	protected void internalCompare(VboAttributesObject attrs1, VboAttributesObject attrs2, VbzuDiffCollection diffs)
	{
		// The base class compares its own attributes first; this adds at most one BODY entry.
		super.internalCompare(attrs1, attrs2, diffs);
		String def1 = definition((VbosClusterAttributes) attrs1);
		String def2 = definition((VbosClusterAttributes) attrs2);
		if (!def1.equals(def2))
			diffs.insertScalarEntry(VbzuDiffAttribute.BODY, new VbzuStringDiffValue(def1), new VbzuStringDiffValue(def2));
	}

	private static String definition(VbosClusterAttributes a)
	{
		StringBuffer columns = new StringBuffer();
		for (int i = 0; i < a.columns.size(); i++)
		{
			VbosTabColumn column = (VbosTabColumn) a.columns.elementAt(i);
			// Each column adds name, space, datatype and length, e.g. "ID NUMBER10,"; precision
			// and the table list are not part of the string.
			columns.append(column.name).append(' ').append(column.datatype).append(column.length).append(',');
		}
		// The hash flag and key count run together, e.g. true100.
		return a.tablespace + "|" + columns + "|" + a.size + "|" + a.hash + a.hashKeys + "|" + segmentClause(null, a);
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			executeDDL("DROP CLUSTER \"" + quoteName(getSchemaName()) + "\".\"" + quoteName(getObjectName()) + "\"");
		}
		catch (VdbLostConnectionException e)
		{
			// The lost-connection case passes no statement in the params; the SQL case passes the
			// failed statement.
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
		// current is cloned so original gets its own column list; the column structs inside are
		// still shared, since Vector.clone is shallow.
		VbosClusterAttributes copy = (VbosClusterAttributes) current.clone();
		// The fields below are copied into the existing original whatever the mask; the mask
		// reaches only the base class.
		original.tablespace = copy.tablespace;
		original.columns = copy.columns;
		original.size = copy.size;
		original.hash = copy.hash;
		original.hashKeys = copy.hashKeys;
		original.pctFree = copy.pctFree;
		original.pctUsed = copy.pctUsed;
		original.iniTrans = copy.iniTrans;
		original.maxTrans = copy.maxTrans;
		original.nextExtent = copy.nextExtent;
		original.maxExtent = copy.maxExtent;
		original.pctIncrease = copy.pctIncrease;
	}

	private static String quoteName(String name)
	{
		return (name == null) ? "" : name.replace("\"", "\"\"");
	}

	private static String nonNull(String value)
	{
		return (value == null) ? "" : value;
	}

	private static int number(String value)
	{
		// Null or empty reads as -1; otherwise the text is parsed as a double and truncated, so
		// "8192" gives 8192 and "2.5" gives 2.
		return (value == null || value.equals("")) ? -1 : (int) Double.parseDouble(value);
	}

	private VboInitFailureException initFailure(int oracleError, String reason)
	{
		VxxtTRACE.out("VbosClusterImpl.java: initFromDataSource(): " + reason);
		// The reason is appended to the message text; no params are passed.
		return new VboInitFailureException(oracleError, vboMsgBundle.getMessage("1508", true) + reason, new String[0]);
	}
}
