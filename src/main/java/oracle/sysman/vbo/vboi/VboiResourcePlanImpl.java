/*
 * Serves one resource plan to the object layer. initFromDataSource reads the plan's details and,
 * separately, its directives into the single VboiResourcePlanAttributes held in m_current. Every
 * getter first calls checkInit for the level its value comes from. Both reads use statements named
 * in VboiResourcePlanSQLList, bound to the plan's name. activate and removeFromDataSource go
 * through run, which turns database failures into VboDataSourceUpdateException carrying the SQL
 * text. There is no original copy and doSQL does nothing, so changes reach the database only
 * through those two methods.
 */
package oracle.sysman.vbo.vboi;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A resource plan, named by its plan name: its details and whether it is the instance's active
 * plan (GENERAL_INIT), and its directives (DIRECTIVES_INIT), read with VboiResourcePlanSQLList.
 * It is made the active plan, and dropped with its directives; it is read, not edited.
 */
public class VboiResourcePlanImpl extends VboDBObjectImpl implements VboiResourcePlanOperations
{
	/**
	 * Holds every value the init levels load. setCurrent replaces the whole object, so the getters
	 * read whatever object was last set.
	 */
	private VboiResourcePlanAttributes m_current = new VboiResourcePlanAttributes();

	/**
	 * Returns a new _tie_VboiResourcePlan around this object on each call.
	 */
	public VboObject getTieObject()
	{
		return new _tie_VboiResourcePlan(this);
	}

	protected VboAttributesObject getCurrent()
	{
		return m_current;
	}

	/**
	 * A plan is only read; nothing is kept to compare.
	 */
	protected VboAttributesObject getOriginal()
	{
		return null;
	}

	protected void setCurrent(VboAttributesObject attributes)
	{
		// The cast throws ClassCastException when given attributes of another class.
		m_current = (VboiResourcePlanAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
	}

	protected void validate() throws VboValidateException
	{
	}

	/**
	 * Issues no SQL. The database is changed only by the DDL that activate and
	 * removeFromDataSource run.
	 */
	protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
	}

	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		try
		{
			// Each bit of mask is handled on its own. A mask of 3 runs initGeneral and then
			// initDirectives. setInit marks a level only after that level's read succeeds, so a
			// failure while reading directives still leaves GENERAL_INIT marked.
			if ((mask & VboiResourcePlan.GENERAL_INIT) > 0)
			{
				initGeneral();
				setInit(VboiResourcePlan.GENERAL_INIT);
			}
			if ((mask & VboiResourcePlan.DIRECTIVES_INIT) > 0)
			{
				initDirectives();
				setInit(VboiResourcePlan.DIRECTIVES_INIT);
			}
		}
		catch (VdbSQLException e)
		{
			// An SQL failure keeps the database error code and the failing statement text. A lost
			// connection has no code, so 0 is used and no statement is attached.
			VxxtTRACE.out("VboiResourcePlanImpl.initFromDataSource: " + e.reason);
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
	}

	/**
	 * Maps a null column to an empty string, so the text getters do not return null for these
	 * fields.
	 */
	private static String text(String value)
	{
		return (value == null) ? "" : value;
	}

	private void initGeneral() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
	{
		// The object's name is the plan name that both queries bind.
		m_current.planName = m_current.name;
		// from 9.0 the plan view has the active session pool method in place of the target method
		String item = (compareDBVersionTo("9.0") >= 0) ? "ResourcePlanDetails82" : "ResourcePlanDetails";
		VdbStatement stmt = createStatement(VboiResourcePlanSQLList.sqlList.getSQLItem(item));
		stmt.bindParameter(m_current.planName);
		try
		{
			VdbResultSet rs = executeQuery(stmt);
			// Checking for null before next() treats a null result set the same as no row. Either
			// case fails with message 1500, naming the plan.
			if (rs == null || !rs.next())
				throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[] { m_current.planName });
			// Columns are read by position starting at 2; column 1 is not used here.
			m_current.directiveEntries = rs.getLong(2);
			m_current.cpuMethod = text(rs.getString(3));
			m_current.maxActiveSessTargetMethod = text(rs.getString(4));
			m_current.parallelDegreeLimitMethod = text(rs.getString(5));
			m_current.description = text(rs.getString(6));
			// status is true unless column 7 is exactly PENDING, so a null column gives true.
			// mandatory is true only for exactly YES, so a null column gives false.
			m_current.status = !"PENDING".equals(rs.getString(7));
			m_current.mandatory = "YES".equals(rs.getString(8));
		}
		finally
		{
			// Closed in finally, so the statement is released even when no row was found.
			stmt.close();
		}
		// The active plan comes from a separate query that returns rows of strings. Only the first
		// column of the first row is compared, ignoring case. When that query returns no rows, the
		// plan counts as not active.
		String[][] active = executeQuery(VboiResourcePlanSQLList.sqlList.getSQLItem("GetActivePlan").getStatement());
		m_current.isActive = active.length > 0 && m_current.planName.equalsIgnoreCase(active[0][0]);
	}

	private void initDirectives() throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement stmt = createStatement(VboiResourcePlanSQLList.sqlList.getSQLItem("ResourcePlanDirectiveDetails"));
		stmt.bindParameter(m_current.name);
		// A fresh Vector replaces the old list, so a reload does not append to earlier directives.
		Vector directives = new Vector();
		VdbResultSet rs = executeQuery(stmt);
		// Each row becomes one directive, kept in the order the query returns them. A query with
		// no rows leaves an empty list.
		while (rs != null && rs.next())
		{
			VboiResourcePlanDirective directive = new VboiResourcePlanDirective();
			directive.groupOrSubplan = text(rs.getString(1));
			directive.type = text(rs.getString(2));
			directive.cpu_p1 = rs.getInt(3);
			directive.cpu_p2 = rs.getInt(4);
			directive.cpu_p3 = rs.getInt(5);
			directive.cpu_p4 = rs.getInt(6);
			directive.cpu_p5 = rs.getInt(7);
			directive.cpu_p6 = rs.getInt(8);
			directive.cpu_p7 = rs.getInt(9);
			directive.cpu_p8 = rs.getInt(10);
			directive.parallelDegreeLimit_p1 = rs.getInt(11);
			directive.description = text(rs.getString(12));
			directives.addElement(directive);
		}
		stmt.close();
		m_current.directives = directives;
	}

	/**
	 * This is the count column of the details row. It is independent of how many directives
	 * DIRECTIVES_INIT loaded.
	 */
	public long getDirectiveCount() throws VboInsufficientInitException
	{
		checkInit(VboiResourcePlan.GENERAL_INIT);
		return m_current.directiveEntries;
	}

	public String getCpuMethod() throws VboInsufficientInitException
	{
		checkInit(VboiResourcePlan.GENERAL_INIT);
		return m_current.cpuMethod;
	}

	public String getMaxActiveSessTargetMethod() throws VboInsufficientInitException
	{
		checkInit(VboiResourcePlan.GENERAL_INIT);
		return m_current.maxActiveSessTargetMethod;
	}

	public String getParallelDegreeLimitMethod() throws VboInsufficientInitException
	{
		checkInit(VboiResourcePlan.GENERAL_INIT);
		return m_current.parallelDegreeLimitMethod;
	}

	public String getDescription() throws VboInsufficientInitException
	{
		checkInit(VboiResourcePlan.GENERAL_INIT);
		return m_current.description;
	}

	public boolean getStatus() throws VboInsufficientInitException
	{
		checkInit(VboiResourcePlan.GENERAL_INIT);
		return m_current.status;
	}

	public boolean isMandatory() throws VboInsufficientInitException
	{
		checkInit(VboiResourcePlan.GENERAL_INIT);
		return m_current.mandatory;
	}

	public boolean isActive() throws VboInsufficientInitException
	{
		checkInit(VboiResourcePlan.GENERAL_INIT);
		return m_current.isActive;
	}

	public VboiResourcePlanDirective[] getDirectives() throws VboInsufficientInitException
	{
		checkInit(VboiResourcePlan.DIRECTIVES_INIT);
		// Copies the list into a new array, so changing the array does not change the stored list.
		// The directive objects themselves are shared with the list.
		VboiResourcePlanDirective[] directives = new VboiResourcePlanDirective[m_current.directives.size()];
		m_current.directives.copyInto(directives);
		return directives;
	}

	/**
	 * Runs one DDL statement. The exception keeps the database error code, or 0 for a lost
	 * connection, and takes the statement text as its argument.
	 */
	private void run(String sql) throws VboDataSourceUpdateException
	{
		try
		{
			executeDDL(sql);
		}
		catch (VdbSQLException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { sql });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(0, e.reason, new String[] { sql });
		}
	}

	/**
	 * Makes the plan the instance's active plan.
	 */
	public void activate() throws VboDataSourceUpdateException
	{
		// The statement is the SetActivePlan text followed by the plan name in single quotes.
		// Quotes inside the name are passed through fixQuotes first.
		run(VboiResourcePlanSQLList.sqlList.getSQLItem("SetActivePlan").getStatement() + "'" + VdbSQLItem.fixQuotes(m_current.name) + "'");
		// Set only after run returns, so a failed statement leaves isActive as it was.
		m_current.isActive = true;
	}

	/**
	 * Drops the plan with its directives.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		VdbParamList args = new VdbParamList();
		// The plan name is the only parameter substituted into the DropResourcePlan text.
		args.addItem(m_current.name, true);
		run(VboiResourcePlanSQLList.sqlList.getSQLItem("DropResourcePlan").doSubs(args));
	}
}
