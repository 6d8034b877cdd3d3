package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Base of the dependency queries: a subclass builds, for one kind of object, the query of the
 * objects it depends on (getDependencies) or that depend on it (getDependents) and runs it through
 * execute; the rows (type, name, owner, HARD or SOFT, relation[, detail]) are kept for getRows.
 */
public abstract class VboxDependQuery
{
	private VdbAutoCommitSession	m_acSess = null;
	private VdbIDLSession			m_idlSess = null;
	private boolean					m_hasDependents = true;
	private String[][]				m_rows = new String[0][];

	public VboxDependQuery(VdbAutoCommitSession a_sess) throws VdbSQLException
	{
		m_acSess = a_sess;
	}

	public VboxDependQuery(VdbIDLSession a_sess) throws VdbSQLException
	{
		m_idlSess = a_sess;
	}

	/**
	 * Starts a query of the objects that the named object depends on: the rows of the last query
	 * are dropped. Subclasses build and execute the query.
	 */
	public void getDependencies(String a_name, String a_owner)
		throws VdbSQLException, VdbLostConnectionException
	{
		m_rows = new String[0][];
	}

	/**
	 * Starts a query of the objects that depend on the named object: the rows of the last query
	 * are dropped. Subclasses build and execute the query.
	 */
	public void getDependents(String a_name, String a_owner)
		throws VdbSQLException, VdbLostConnectionException
	{
		m_rows = new String[0][];
	}

	/** The object type that the name and owner given to the queries identify. */
	public abstract String getQuerySourceType();

	/** True where constraints are among the object's dependents. */
	public boolean isConstrRelevant()
	{
		return false;
	}

	/** False for object kinds whose dependents are not looked for. */
	public boolean hasDependents()
	{
		return m_hasDependents;
	}

	/** The rows of the last query. */
	public String[][] getRows()
	{
		return m_rows;
	}

	protected void setNoDependents()
	{
		m_hasDependents = false;
	}

	/** Runs the built query on the session and keeps its rows. */
	protected void execute(String a_sql) throws VdbSQLException, VdbLostConnectionException
	{
		m_rows = executeQuery(a_sql);
	}

	/** Runs a query on the session and returns its rows. */
	protected String[][] executeQuery(String a_sql) throws VdbSQLException, VdbLostConnectionException
	{
		return (m_idlSess != null) ? m_idlSess.executeQuery(a_sql) : m_acSess.executeQuery(a_sql);
	}

	/** True if the database has the option with the given id. */
	protected boolean isOptionSupported(short a_option) throws VdbSQLException, VdbLostConnectionException
	{
		return (m_idlSess != null) ? m_idlSess.isOptionSupported(a_option) : m_acSess.isOptionSupported(a_option);
	}

	/** Below zero if the database is older than the version, zero if equal, above zero if newer. */
	public int compareDBVersionTo(String a_version) throws VdbSQLException, VdbLostConnectionException
	{
		return (m_idlSess != null) ? m_idlSess.compareDatabaseProductVersionTo(a_version)
			: m_acSess.compareDatabaseProductVersionTo(a_version);
	}

	/**
	 * Template (owner, owner, name) of the owner row and the objects that the named object of
	 * this query's type references.
	 */
	protected String getDbaDependenciesAndOwner()
	{
		return "SELECT 'USER', '%s', NULL, 'HARD', 'OWNER', NULL FROM DUAL"
			+ " UNION SELECT referenced_type, referenced_name, referenced_owner, 'SOFT', 'REFERENCES', NULL"
			+ " FROM SYS.DBA_DEPENDENCIES WHERE owner = '%s' AND name = '%s'"
			+ " AND type = '" + getQuerySourceType() + "'";
	}

	/**
	 * Template (type code, owner, name) of the objects that reference the named object; the
	 * code is the dictionary's object type number.
	 */
	protected String getDbaDependents()
	{
		return "SELECT type, name, owner, 'SOFT', 'REFERENCED', NULL FROM SYS.DBA_DEPENDENCIES"
			+ " WHERE referenced_type = DECODE(%s, 2, 'TABLE', 4, 'VIEW', 6, 'SEQUENCE', 7, 'PROCEDURE',"
			+ " 8, 'FUNCTION', 9, 'PACKAGE', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE')"
			+ " AND referenced_owner = '%s' AND referenced_name = '%s'";
	}
}
