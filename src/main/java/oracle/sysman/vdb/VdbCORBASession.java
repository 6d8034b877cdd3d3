/*
 * Declares the remote database session through which callers run DDL, DML and queries and read
 * connection, version, option, privilege and state details. Each query variant returns its rows in
 * one form: a String[][], a VdbStringResultSetEx or a VdbCachedResultSet. Every bind variant takes
 * its bind values as a String[]. Most calls that reach the database declare both VdbSQLException
 * and VdbLostConnectionException, so callers can tell an SQL failure apart from a lost connection.
 */
package oracle.sysman.vdb;

import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;

/**
 * Extending the CORBA Object type makes each implementation a CORBA object. Every argument and
 * result here is a primitive, a String, an array of these or another declared type, never a JDBC
 * class.
 */
public interface VdbCORBASession extends com.inprise.vbroker.CORBA.Object
{
	// Database privilege levels
	public static final int DBPRIV_UNINIT = -1;
	/**
	 * With DBPRIV_UNINIT at -1, the levels span -1 to 2 and no two share a value, so an unset
	 * level never equals DBPRIV_NONE at 0.
	 */
	public static final int DBPRIV_NONE = 0;
	public static final int DBPRIV_SYSDBA = 1;
	public static final int DBPRIV_SYSOPER = 2;

	// Database states
	public static final int DBSTATE_ERROR = -1;
	/**
	 * The states rise in declared order from -1 to 3, so a check such as state >= DBSTATE_MOUNTED
	 * passes for 2 and 3 and fails for -1, 0 and 1.
	 */
	public static final int DBSTATE_CLOSED = 0;
	public static final int DBSTATE_STARTED = 1;
	public static final int DBSTATE_MOUNTED = 2;
	public static final int DBSTATE_OPEN = 3;

	// Session methods
	// ---------------	
	boolean isOptionSupported(short optionId)
		throws VdbSQLException, VdbLostConnectionException;

	short[] getSupportedOptions(boolean refresh)
		throws VdbSQLException, VdbLostConnectionException;

	/**
	 * getSessionId through getPassword declare no checked exceptions, so callers need no handler
	 * for them.
	 */
	int getSessionId();
	
	int getLoginMode();
	
	String getUsername();

	String getPassword();

	void executeDDL(String ddl)
		throws VdbSQLException, VdbLostConnectionException;

	int executeDML(String dml)
		throws VdbSQLException, VdbLostConnectionException;

	int executeDMLWithBinds(String dml, String[] bindParams)
		throws VdbSQLException, VdbLostConnectionException;
	
	int executeSingletonIntQueryWithBinds(String query, String[] bindParams)
		throws VdbSQLException, VdbLostConnectionException;
	
	boolean hasAdditionalDbappsPrivs();
	
	/**
	* Gets the user's role.
	* @return the role
	*/
	String getRole();

	/**
	* Executes some SQL and returns the result as a 2D array of Strings.
	* @param sql the query to execute
	* @exception VdbSQLException
	* @exception VdbLostConnectionException
	*/
	String[][] executeQuery(String sql)
		throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Each Ex variant takes the same arguments as the plain call before it but returns a
	 * VdbStringResultSetEx instead of a String[][].
	 */
	VdbStringResultSetEx executeQueryEx(String sql)
		throws VdbSQLException, VdbLostConnectionException;
	
	String[][] executeQueryWithBinds(String sql, String[] params)
		throws VdbSQLException, VdbLostConnectionException;
	
	VdbStringResultSetEx executeQueryWithBindsEx(String sql, String[] params)
		throws VdbSQLException, VdbLostConnectionException;
	
	String getDatabaseProductName()
		throws VdbSQLException, VdbLostConnectionException;

	String getDatabaseProductVersion()
		throws VdbSQLException, VdbLostConnectionException;
	
	int compareDatabaseProductVersionTo(String versionToCompare)
		throws VdbSQLException, VdbLostConnectionException;

	boolean isEnterpriseEdition()
		throws VdbSQLException, VdbLostConnectionException;
	
	boolean isJavaOptionSupported()
		throws VdbSQLException, VdbLostConnectionException;

	boolean isItemInstalled(short item)
   	throws VdbSQLException, VdbLostConnectionException;
    
	String getTnsDescriptor(String dbDescriptor);
	
	public String getConnectDescriptor();

	String getConnectString() throws VdbSQLException, VdbLostConnectionException;

	String getService();
	
	void setQueryBatchSize(int size)
		throws VdbSQLException, VdbLostConnectionException;

	int getQueryBatchSize();

	/**
	 * The batch queries add a startRow argument to the matching plain and Ex calls and keep their
	 * return types.
	 */
	String[][] executeBatchQuery(String sql, int startRow)
		throws VdbSQLException, VdbLostConnectionException;

	VdbStringResultSetEx executeBatchQueryEx(String sql, int startRow)
		throws VdbSQLException, VdbLostConnectionException;
	
	String[][] executeBatchQueryWithBinds(String sql, String[] params, int startRow)
		throws VdbSQLException, VdbLostConnectionException;

	VdbStringResultSetEx executeBatchQueryWithBindsEx(String sql, String[] params, int startRow)
		throws VdbSQLException, VdbLostConnectionException;
	
	/**
	 * The cached variants return a VdbCachedResultSet, which is itself a CORBA object with its own
	 * release method, instead of row arrays.
	 */
	VdbCachedResultSet executeCachedQuery(String sql)
		throws VdbSQLException, VdbLostConnectionException;

	VdbCachedResultSet executeCachedQueryDF(String sql, boolean dataFirst)
		throws VdbSQLException, VdbLostConnectionException;

	VdbCachedResultSet executeCachedQueryTZL(String sql, int tzHourOffset, int tzMinuteOffset, String tzRegion)
		throws VdbSQLException, VdbLostConnectionException;

	VdbCachedResultSet executeCachedQueryWithBinds(String sql, String[] bindParams)
		throws VdbSQLException, VdbLostConnectionException;

	VdbCachedResultSet executeCachedQueryWithBindsTZL(String sql, String[] bindParams, int tzHourOffset,
		int tzMinuteOffset, String tzRegion)
		throws VdbSQLException, VdbLostConnectionException;

	int executeSingletonIntQuery(String sql)
		throws VdbSQLException, VdbLostConnectionException;	

	boolean checkSysPrivs()
		throws VdbSQLException, VdbLostConnectionException;

	String getNLSDateFormat();
	
	String getNLSTimestampFormat();
	
	String getDatabaseBannerText()
		throws VdbSQLException, VdbLostConnectionException;
	
	String getDatabaseCompatibleVersion()
		throws VdbSQLException, VdbLostConnectionException;
	
	boolean isRealConnection();
	
	boolean getDatabaseProductOption(String databaseProductOption)
		throws VdbSQLException, VdbLostConnectionException;
	
	void close()
		throws VdbSQLException, VdbLostConnectionException;
		
	void setSQLLoggingOn(short level);
	
	String[] getSQLLog(boolean clear);
	
	boolean setSQLTaggingOn(boolean onOff);

	void clearSQLLog();
	
	void resetCache();

	void setOemUserName(String oemUserName);
	
	VdbSPFileInfo getSPFileInfo() throws VdbSQLException, VdbLostConnectionException;
	
	int getDatabaseState();
	
	int userHasSYSDBAPrivilege();
	
	/**
	 * Unlike the other database calls, this one declares only VdbSQLException and leaves
	 * VdbLostConnectionException out of its throws clause.
	 */
	String[] getArchiveDetails() throws VdbSQLException;
}
