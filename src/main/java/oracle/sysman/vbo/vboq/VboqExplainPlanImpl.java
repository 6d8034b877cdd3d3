package oracle.sysman.vbo.vboq;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Explain plan server object: explains a statement into the plan table under a statement id of
 * its own, reads the plan's rows back (in plan order: each step followed by its children by
 * position, the operation indented by its depth), and removes them from the plan table.
 */
public class VboqExplainPlanImpl extends VboDBObjectImpl implements VboqExplainPlanOperations
{
	/** Plan table columns, as the database's plan table script creates them. */
	private static final String PLAN_TABLE_COLUMNS =
		" (statement_id VARCHAR2(30), timestamp DATE, remarks VARCHAR2(80), operation VARCHAR2(30),"
		+ " options VARCHAR2(255), object_node VARCHAR2(128), object_owner VARCHAR2(30),"
		+ " object_name VARCHAR2(30), object_instance NUMBER, object_type VARCHAR2(30),"
		+ " optimizer VARCHAR2(255), search_columns NUMBER, id NUMBER, parent_id NUMBER,"
		+ " position NUMBER, cost NUMBER, cardinality NUMBER, bytes NUMBER, other_tag VARCHAR2(255))";

	/**
	 * Shared by every instance and only raised under the class lock, so no two fetches in this
	 * process use the same statement id.
	 */
	private static int s_statementCount = 0;

	/**
	 * Setters, getters and the fetch use m_current only; m_original is only handed to and taken
	 * from the base class.
	 */
	private Attributes m_current = new Attributes();
	private Attributes m_original = new Attributes();

	/** What the client set: the plan table, the statement, the display format and version. */
	static class Attributes extends VboAttributesObject
	{
		String planTable = "PLAN_TABLE";
		String currentSQL = "";
		int displayFormat = 0;
		boolean autoCreate = false;
		String usedDBVersion = "";
	}

	public VboObject getTieObject()
	{
		return new _tie_VboqExplainPlan(this);
	}

	protected VboAttributesObject getCurrent()
	{
		return m_current;
	}

	protected VboAttributesObject getOriginal()
	{
		return m_original;
	}

	protected void setCurrent(VboAttributesObject attributes)
	{
		m_current = (Attributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		m_original = (Attributes) attributes;
	}

	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
	}

	protected void validate() throws VboValidateException
	{
	}

	protected void doSQL(short mode)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
	}

	/**
	 * The session comes from the object server that made this object; the connect values are
	 * only traced.
	 */
	public void initBackend(String userName, String password, String role, String dbhost, String dbport)
	{
		VxxtTRACE.out("VBOQ - initBackend for " + userName + "@" + dbhost + ":" + dbport);
	}

	public void setPlanTable(String planTable)
	{
		m_current.planTable = planTable;
	}

	public String getPlanTable()
	{
		return m_current.planTable;
	}

	public void setCurrentSQL(String sqlText)
	{
		m_current.currentSQL = sqlText;
	}

	public String getCurrentSQL()
	{
		return m_current.currentSQL;
	}

	public void setPlanDisplayFormat(int planFormat)
	{
		m_current.displayFormat = planFormat;
	}

	public int getPlanDisplayFormat()
	{
		return m_current.displayFormat;
	}

	public void setAutoCreatePlanTable(boolean autoCreate)
	{
		m_current.autoCreate = autoCreate;
	}

	public boolean getAutoCreatePlanTable()
	{
		return m_current.autoCreate;
	}

	/**
	 * Only stored and returned; the fetch does not read it.
	 */
	public void setusedDBVersion(String serverVersion)
	{
		m_current.usedDBVersion = serverVersion;
	}

	public String getusedDBVersion()
	{
		return m_current.usedDBVersion;
	}

	public String[][] fetchExplainPlanData(String planTable, String sqlText) throws VboqFetchException
	{
		return fetchExplainPlanData2(m_current.displayFormat, planTable, sqlText);
	}

	/**
	 * Explains sqlText into planTable (the object's plan table when null or empty; made first
	 * when missing and auto-create is on) and returns the plan's rows: id, parent id, operation
	 * (indented two blanks a level when displayFormat is 0), options, object owner, object name,
	 * optimizer, cost, cardinality, bytes.
	 */
	public String[][] fetchExplainPlanData2(int displayFormat, String planTable, String sqlText)
		throws VboqFetchException
	{
		// A null or blank argument falls back to the object's own plan table or current statement.
		if (planTable == null || planTable.trim().equals(""))
			planTable = m_current.planTable;
		if (sqlText == null || sqlText.trim().equals(""))
			sqlText = m_current.currentSQL;
		// The statement used is kept, so a later fetch with blank text explains it again.
		m_current.currentSQL = sqlText;
		String id;
		synchronized (VboqExplainPlanImpl.class)
		{
			// The third fetch in this process gets the id "VBOQ3".
			id = "VBOQ" + (++s_statementCount);
		}
		try
		{
			checkPlanTable(planTable);
			String[] binds = new String[] { id };
			// Clears any rows already under this id, so the query reads only this plan's rows.
			getSession().executeDMLWithBinds("DELETE FROM " + planTable + " WHERE statement_id = ?", binds);
			executeDDL("EXPLAIN PLAN SET STATEMENT_ID = '" + id + "' INTO " + planTable + " FOR " + sqlText);
			// Sorting by parent_id and position gives addChildren each step's children in position
			// order.
			String[][] rows = executeQueryWithBinds("SELECT id, parent_id, operation, options, object_owner,"
				+ " object_name, optimizer, cost, cardinality, bytes FROM " + planTable
				+ " WHERE statement_id = ? ORDER BY parent_id, position, id", binds);
			// Removes this plan's rows after reading. An exception from an earlier step skips
			// this, and the rows then stay in the plan table.
			getSession().executeDMLWithBinds("DELETE FROM " + planTable + " WHERE statement_id = ?", binds);
			Vector ordered = new Vector();
			// Starts with the step that has no parent, at depth 0.
			addChildren(rows, null, 0, displayFormat, ordered);
			String[][] result = new String[ordered.size()][];
			ordered.copyInto(result);
			return result;
		}
		catch (VdbSQLException e)
		{
			// Both kinds of database failure reach the client as a VboqFetchException carrying the
			// same reason.
			VxxtTRACE.out("VBOQ - fetchExplainPlanData: " + e.reason);
			throw new VboqFetchException(e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VBOQ - fetchExplainPlanData: " + e.reason);
			throw new VboqFetchException(e.reason);
		}
	}

	/** Makes the plan table when it can't be read and auto-create is on. */
	private void checkPlanTable(String planTable) throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			// Reads no rows and only checks that the table can be queried. Any SQL failure here
			// leads to the create when auto-create is on.
			executeQuery("SELECT statement_id FROM " + planTable + " WHERE 1 = 0");
		}
		catch (VdbSQLException e)
		{
			if (!m_current.autoCreate)
				throw e;
			// A failing create is thrown to the caller.
			executeDDL("CREATE TABLE " + planTable + PLAN_TABLE_COLUMNS);
		}
	}

	/** Appends the steps whose parent is parentId (null: the top step), each before its children. */
	private static void addChildren(String[][] rows, String parentId, int depth, int displayFormat, Vector out)
	{
		for (int i = 0; i < rows.length; i++)
		{
			String parent = rows[i][1];
			// The top step has no parent (read back as an empty value).
			if (parentId == null ? parent != null && parent.length() > 0 : !parentId.equals(parent))
				continue;
			// The copy is indented, so rows[i] stays as read.
			String[] row = (String[]) rows[i].clone();
			if (displayFormat == 0)
			{
				StringBuffer op = new StringBuffer();
				// At depth 2 the operation gets four leading blanks.
				for (int d = 0; d < depth; d++)
					op.append("  ");
				row[2] = op.append(row[2]).toString();
			}
			out.addElement(row);
			// A row whose parent id matches no step reached from the top is never added.
			addChildren(rows, row[0], depth + 1, displayFormat, out);
		}
	}
}
