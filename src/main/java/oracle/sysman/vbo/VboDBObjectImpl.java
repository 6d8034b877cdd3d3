package oracle.sysman.vbo;

import java.util.Locale;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb._tie_VdbCORBASession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base of the server objects that live in a database. The object works on a database session
 * given to it by the object server (initExisting / initCreating) and reaches the server through
 * getDBServer.
 * <p>
 * All SQL an object runs for an update goes through doSQL, which the subclass writes for three
 * modes: EXECUTE runs the statements, SHOW_SQL only sets the text they would run (setSQLText),
 * and DEFINITION sets the text that would create the object as it is (setDefinitionText).
 * getSQLText and getDefinitionText return those texts; updateDataSource validates, runs doSQL in
 * EXECUTE mode and makes the current attributes the original ones.
 */
public abstract class VboDBObjectImpl extends VboObjectImpl implements VboDBObjectOperations
{
	/**
	 * doSQL mode: run the statements.
	 */
	public static final short EXECUTE = 0;

	/**
	 * doSQL mode: only set the text of the statements an update would run.
	 */
	public static final short SHOW_SQL = 1;

	/**
	 * doSQL mode: set the text that would create the object as it is now.
	 */
	public static final short DEFINITION = 2;

	/**
	 * Given by the init methods or setSession. It belongs to this object only when
	 * setReleaseSessOnCleanUp(true) was called.
	 */
	private VdbAutoCommitSession m_session = null;

	private VboDBServerTemp m_dbServer = null;

	/**
	 * By default the session stays open after cleanUp, since it belongs to whoever gave it.
	 */
	private boolean m_releaseSessOnCleanUp = false;

	/**
	 * Filled by doSQL in SHOW_SQL mode through setSQLText. It is never null.
	 */
	private String m_sqlText = "";

	private String m_definitionText = "";

	public VboDBObjectImpl()
	{
	}

	/**
	 * Runs (EXECUTE) or shows (SHOW_SQL, DEFINITION) the SQL of an update of this object.
	 */
	protected abstract void doSQL(short mode)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

	//------------------------------------------------------------------------------------------
	// Server and session
	//------------------------------------------------------------------------------------------

	public void setDBServer(VboDBServerTemp server)
	{
		m_dbServer = server;
	}

	public VboDBServerTemp getDBServer()
	{
		return m_dbServer;
	}

	/**
	 * When set, cleanUp closes the session, which then belongs to this object.
	 */
	public void setReleaseSessOnCleanUp(boolean release)
	{
		m_releaseSessOnCleanUp = release;
	}

	public VdbAutoCommitSession getSession()
	{
		return m_session;
	}

	/**
	 * Sets the object up for creation on a session.
	 */
	public void initCreating(Locale locale, VdbAutoCommitSession session) throws VboInitFailureException
	{
		// The session is set, and the object listed for clean-up, before the base initialization
		// runs.
		attach(session);
		super.initCreating(locale);
	}

	/**
	 * Sets the object up for creation on a session, with the attributes of another object.
	 */
	public void initCreating(Locale locale, VboObjectImpl likeObject, VdbAutoCommitSession session)
		throws VboInitFailureException
	{
		attach(session);
		super.initCreating(locale, likeObject);
	}

	/**
	 * Sets the object up as an existing database object, by name and id, on a session.
	 */
	public void initExisting(Locale locale, VdbAutoCommitSession session, String name, int id)
		throws VboInitFailureException
	{
		attach(session);
		super.initExisting(locale, name, id);
	}

	private void attach(VdbAutoCommitSession session)
	{
		m_session = session;
		// Listed only when a server was set before init, through the constructor or setDBServer.
		if (m_dbServer != null)
			m_dbServer.addObjectToCleanUpList(this);
	}

	/**
	 * Moves the object onto the session of an IDL session handle, on the given server.
	 */
	public void setSession(VboServer server, VdbCORBASession connInfo)
	{
		// A server of another kind leaves the current server unchanged.
		if (server instanceof VboDBServerTemp)
			m_dbServer = (VboDBServerTemp) server;
		// A tie from this process holds the session object itself; other handles go through
		// VboDBServerFat. A null handle leaves the session unchanged.
		if (connInfo instanceof _tie_VdbCORBASession)
			m_session = (VdbAutoCommitSession) ((_tie_VdbCORBASession) connInfo)._delegate();
		else if (connInfo != null)
			m_session = VboDBServerFat.getACSessionFromIDLSession(connInfo);
	}

	public VdbCORBASession getCORBASession() throws SessionNotFoundException
	{
		// Also reached after cleanUp, which clears the session.
		if (m_session == null)
			throw new SessionNotFoundException(vboMsgBundle.getMessage("1507", true));
		return m_session.getTieObject();
	}

	/**
	 * Leaves the server's clean-up list and, if the session belongs to this object, closes it.
	 */
	public void cleanUp()
	{
		super.cleanUp();
		if (m_dbServer != null)
			m_dbServer.removeObjectFromCleanUpList(this);
		// The close failing is only traced; the session field is cleared anyway.
		if (m_releaseSessOnCleanUp && m_session != null)
		{
			VxxtTRACE.out("VboDBObjectImpl.cleanUp: closing the session of " + getName());
			try
			{
				m_session.close();
			}
			catch (Exception e)
			{
				VxxtTRACE.out("VboDBObjectImpl.cleanUp: session not closed: " + e);
			}
		}
		// Cleared whether or not the object owned it. The SQL helpers below use m_session with no
		// null check.
		m_session = null;
	}

	//------------------------------------------------------------------------------------------
	// Update, SQL text
	//------------------------------------------------------------------------------------------

	/**
	 * Writes the object to the database: validates it if asked, runs its SQL and makes the
	 * current attributes the original ones. An object that is neither created nor changed is
	 * left alone.
	 */
	public void updateDataSource(boolean validate)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		// Validation is skipped as well for an object with no changes.
		if (!isModified())
			return;
		if (validate)
			validate();
		try
		{
			doSQL(EXECUTE);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VboDBObjectImpl.updateDataSource: " + e.reason);
			// The failed statement goes into the exception's data; a lost connection has none to
			// give.
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VboDBObjectImpl.updateDataSource: " + e.reason);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		// Reached only when doSQL succeeded. A failed update keeps the creating flag and the
		// original attributes as they were.
		setCreating(false);
		saveState();
	}

	public void doValidate() throws VboValidateException
	{
		validate();
	}

	/**
	 * Returns the SQL an update of the object would run now, without running it.
	 */
	public String getSQLText() throws VboInsufficientInitException
	{
		// Reset first, so text from an earlier call does not come back if doSQL sets none.
		m_sqlText = "";
		showSQL(SHOW_SQL);
		return m_sqlText;
	}

	/**
	 * Returns the SQL that would create the object as it is now.
	 */
	public String getDefinitionText() throws VboInsufficientInitException
	{
		m_definitionText = "";
		showSQL(DEFINITION);
		return m_definitionText;
	}

	private void showSQL(short mode) throws VboInsufficientInitException
	{
		try
		{
			// SQL and connection errors are only traced, and the text built so far is returned.
			// VboInsufficientInitException passes through.
			doSQL(mode);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VboDBObjectImpl: SQL text not complete: " + e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VboDBObjectImpl: SQL text not complete: " + e.reason);
		}
	}

	protected void setSQLText(String text)
	{
		// null is stored as "", so the text getters never return null.
		m_sqlText = (text == null) ? "" : text;
	}

	protected void setDefinitionText(String text)
	{
		m_definitionText = (text == null) ? "" : text;
	}

	//------------------------------------------------------------------------------------------
	// SQL on the object's session
	//------------------------------------------------------------------------------------------

	/**
	 * Returns the text of a SQL item with its parameters put in, as doSQL shows it.
	 */
	protected String doShowSQLText(VdbSQLItem item, VdbParamList params)
	{
		return item.doSubs(params);
	}

	protected VdbStatement createStatement(String sql) throws VdbSQLException, VdbLostConnectionException
	{
		return m_session.createStatement(sql);
	}

	/**
	 * Creates a statement for SQL text whose parameters are put in as a SQL item's are.
	 */
	protected VdbStatement createStatement(String sql, VdbParamList params)
		throws VdbSQLException, VdbLostConnectionException
	{
		// The raw text is wrapped in an unnamed VdbSQLItem only to put its parameters in as a SQL
		// item's would be.
		return m_session.createStatement(new VdbSQLItem("", sql).doSubs(params));
	}

	protected VdbStatement createStatement(VdbSQLItem item) throws VdbSQLException, VdbLostConnectionException
	{
		return m_session.createStatement(item.getStatement());
	}

	protected VdbStatement createStatement(VdbSQLItem item, VdbParamList params)
		throws VdbSQLException, VdbLostConnectionException
	{
		return m_session.createStatement(item.doSubs(params));
	}

	protected VdbResultSet executeQuery(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException
	{
		return m_session.executeQuery(stmt);
	}

	public String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException
	{
		return m_session.executeQuery(sql);
	}

	public String[][] executeQueryWithBinds(String sql, String[] binds)
		throws VdbSQLException, VdbLostConnectionException
	{
		return m_session.executeQueryWithBinds(sql, binds);
	}

	protected void executeDDL(String sql) throws VdbSQLException, VdbLostConnectionException
	{
		m_session.executeDDL(sql);
	}

	protected void executeDDL(VdbSQLItem item, VdbParamList params) throws VdbSQLException, VdbLostConnectionException
	{
		m_session.executeDDL(item.doSubs(params));
	}

	/**
	 * Runs a statement whose parameters hold a secret (a password); the log shows it with the
	 * masked parameters instead.
	 */
	protected void executeDDL(VdbSQLItem item, VdbParamList params, VdbParamList maskedParams)
		throws VdbSQLException, VdbLostConnectionException
	{
		// One item gets both lists: the first text runs, and the second is the one logged.
		m_session.executeDDL(item.doSubs(params), item.doSubs(maskedParams));
	}

	protected int executeDML(String sql) throws VdbSQLException, VdbLostConnectionException
	{
		return m_session.executeDML(sql);
	}

	protected int executeDML(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException
	{
		return m_session.executeDML(stmt);
	}

	//------------------------------------------------------------------------------------------
	// Database facts
	//------------------------------------------------------------------------------------------

	public String getDBName()
	{
		// "" when there is no session. getDBVersion and the SQL helpers need one.
		return (m_session == null) ? "" : m_session.getService();
	}

	public String getDBUsername()
	{
		return (m_session == null) ? "" : m_session.getUsername();
	}

	public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
	{
		return m_session.getDatabaseProductVersion();
	}

	/**
	 * Compares the database version with a version such as "8.1.6": below zero if the database
	 * is older, zero if equal, above zero if newer.
	 */
	public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
	{
		return m_session.compareDatabaseProductVersionTo(version);
	}

	/**
	 * True if the database has the named option (V$OPTION) turned on.
	 */
	public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException
	{
		String[][] rows = m_session.executeQueryWithBinds(
			"select VALUE from V$OPTION where PARAMETER = ?", new String[] { option });
		// No row counts as off, and so does a null value. The match ignores case, so "true" counts
		// as on.
		return rows != null && rows.length > 0 && "TRUE".equalsIgnoreCase(rows[0][0]);
	}

	public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
	{
		return m_session.isOptionSupported(option);
	}

	/**
	 * 1 if the session is connected as SYSDBA (or as internal), 2 as SYSOPER, 0 otherwise.
	 */
	public int userHasSYSDBAPrivilege()
	{
		if (m_session == null)
			return 0;
		String role = m_session.getRole();
		// The user "internal" counts as SYSDBA, whatever the role.
		if ("internal".equalsIgnoreCase(m_session.getUsername()) || "SYSDBA".equalsIgnoreCase(role))
			return 1;
		if ("SYSOPER".equalsIgnoreCase(role))
			return 2;
		return 0;
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return (m_session != null) && m_session.hasAdditionalDbappsPrivs();
	}

	/**
	 * Objects that make reports override this; the others have none to give.
	 */
	public String generateReport(int baselineId, int targetId, String format,
			org.omg.CORBA.IntHolder baselineSpaceInUse) throws VboInitFailureException
	{
		// Always throws here, with error code 0.
		throw new VboInitFailureException(0, vboMsgBundle.getMessage("7503", true), new String[0]);
	}
}
