/*
 * Declares the operations a database server object offers: SQL text previews, facts about its
 * database, queries on its session and moving it to another session. VboDBObjectImpl implements
 * them, most by forwarding to its VdbAutoCommitSession.
 */
package oracle.sysman.vbo;

import oracle.sysman.vdb.VdbCORBASession;

/**
 * Operations of the VboDBObject interface, implemented by the server object that a tie delegates to.
 */
public interface VboDBObjectOperations extends VboObjectOperations
{
	/**
	 * In VboDBObjectImpl this runs doSQL in SHOW_SQL mode, as getDefinitionText does in DEFINITION
	 * mode; a SQL failure only leaves the text incomplete.
	 */
	public String getSQLText() throws VboInsufficientInitException;

	public String getDefinitionText() throws VboInsufficientInitException;

	public String getDBName();

	public String getDBUsername();

	public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public int compareDBVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public boolean getDBProductOption(String option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public String[][] executeQuery(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public String[][] executeQueryWithBinds(String sql, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public void doValidate() throws VboValidateException;

	public boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Returns 1 for SYSDBA or a user named internal, 2 for SYSOPER, and 0 otherwise or without a
	 * session.
	 */
	public int userHasSYSDBAPrivilege();

	public boolean hasAdditionalDbappsPrivs();

	public String generateReport(int baselineId, int targetId, String reportType, org.omg.CORBA.IntHolder spaceInUse) throws VboInitFailureException;

	public void setSession(VboServer server, VdbCORBASession connInfo);

	public VdbCORBASession getCORBASession() throws SessionNotFoundException;
}
