/*
 * Declares the same session methods as VdbCORBASession, in the same order and with matching names,
 * parameters, return types and throws clauses. It leaves out the privilege and state constants and
 * does not extend the CORBA Object type. Neither interface extends the other, so the compiler
 * never checks that their two method lists stay in step, and a method changed in one is not
 * checked against the other.
 */
package oracle.sysman.vdb;

import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;

public abstract interface VdbCORBASessionOperations
{

	boolean isOptionSupported(short optionId) throws VdbSQLException,
			VdbLostConnectionException;

	short[] getSupportedOptions(boolean refresh) throws VdbSQLException,
			VdbLostConnectionException;

	/**
	 * getSessionId, getLoginMode, getUsername and getPassword declare no checked exceptions, so
	 * implementations cannot throw VdbSQLException from them.
	 */
	int getSessionId();

	int getLoginMode();

	String getUsername();

	String getPassword();

	void executeDDL(String ddl) throws VdbSQLException,
			VdbLostConnectionException;

	int executeDML(String dml) throws VdbSQLException,
			VdbLostConnectionException;

	/**
	 * String bindParams[] is the C-style form of String[] bindParams, so this parameter has the
	 * same type as in VdbCORBASession, and the same holds for every other array parameter here.
	 */
	int executeDMLWithBinds(String dml, String bindParams[]) throws VdbSQLException,
			VdbLostConnectionException;

	int executeSingletonIntQueryWithBinds(String query, String bindParams[])
			throws VdbSQLException, VdbLostConnectionException;

	boolean hasAdditionalDbappsPrivs();

	String getRole();

	String[][] executeQuery(String sql) throws VdbSQLException,
			VdbLostConnectionException;

	/**
	 * The fully qualified oracle.sysman.vdb names denote the same types as the simple names in
	 * VdbCORBASession, since both files share that package.
	 */
	oracle.sysman.vdb.VdbStringResultSetEx executeQueryEx(String sql)
			throws VdbSQLException, VdbLostConnectionException;

	String[][] executeQueryWithBinds(String sql, String params[])
			throws VdbSQLException, VdbLostConnectionException;

	oracle.sysman.vdb.VdbStringResultSetEx executeQueryWithBindsEx(String sql,
			String params[]) throws VdbSQLException, VdbLostConnectionException;

	String getDatabaseProductName() throws VdbSQLException,
			VdbLostConnectionException;

	String getDatabaseProductVersion() throws VdbSQLException,
			VdbLostConnectionException;

	int compareDatabaseProductVersionTo(String versionToCompare) throws VdbSQLException,
			VdbLostConnectionException;

	boolean isEnterpriseEdition() throws VdbSQLException,
			VdbLostConnectionException;

	boolean isJavaOptionSupported() throws VdbSQLException,
			VdbLostConnectionException;

	boolean isItemInstalled(short item) throws VdbSQLException,
			VdbLostConnectionException;

	String getTnsDescriptor(String dbDescriptor);

	String getConnectDescriptor();

	String getConnectString() throws VdbSQLException, VdbLostConnectionException;

	String getService();

	void setQueryBatchSize(int size) throws VdbSQLException,
			VdbLostConnectionException;

	int getQueryBatchSize();

	/**
	 * startRow is the only argument the batch queries add to their plain counterparts.
	 */
	String[][] executeBatchQuery(String sql, int startRow) throws VdbSQLException,
			VdbLostConnectionException;

	oracle.sysman.vdb.VdbStringResultSetEx executeBatchQueryEx(String sql,
			int startRow) throws VdbSQLException, VdbLostConnectionException;

	String[][] executeBatchQueryWithBinds(String sql, String params[], int startRow)
			throws VdbSQLException, VdbLostConnectionException;

	oracle.sysman.vdb.VdbStringResultSetEx executeBatchQueryWithBindsEx(String sql,
			String params[], int startRow) throws VdbSQLException,
			VdbLostConnectionException;

	/**
	 * The cached queries return a VdbCachedResultSet, which is a CORBA object type even though
	 * this interface is not.
	 */
	oracle.sysman.vdb.VdbCachedResultSet executeCachedQuery(String sql)
			throws VdbSQLException, VdbLostConnectionException;

	oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryDF(String sql,
			boolean dataFirst) throws VdbSQLException, VdbLostConnectionException;

	oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryTZL(String sql,
			int tzHourOffset, int tzMinuteOffset, String tzRegion)
			throws VdbSQLException, VdbLostConnectionException;

	oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryWithBinds(String sql,
			String bindParams[]) throws VdbSQLException, VdbLostConnectionException;

	oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryWithBindsTZL(String sql,
			String bindParams[], int tzHourOffset, int tzMinuteOffset,
			String tzRegion) throws VdbSQLException, VdbLostConnectionException;

	int executeSingletonIntQuery(String sql) throws VdbSQLException,
			VdbLostConnectionException;

	boolean checkSysPrivs() throws VdbSQLException,
			VdbLostConnectionException;

	String getNLSDateFormat();

	String getNLSTimestampFormat();

	String getDatabaseBannerText() throws VdbSQLException,
			VdbLostConnectionException;

	String getDatabaseCompatibleVersion() throws VdbSQLException,
			VdbLostConnectionException;

	boolean isRealConnection();

	boolean getDatabaseProductOption(String databaseProductOption) throws VdbSQLException,
			VdbLostConnectionException;

	void close() throws VdbSQLException, VdbLostConnectionException;

	void setSQLLoggingOn(short level);

	String[] getSQLLog(boolean clear);

	boolean setSQLTaggingOn(boolean onOff);

	void clearSQLLog();

	void resetCache();

	void setOemUserName(String oemUserName);

	/**
	 * VdbSPFileInfo comes from VdbCORBASessionPackage, through the same import that
	 * VdbCORBASession uses.
	 */
	VdbSPFileInfo getSPFileInfo()
			throws VdbSQLException, VdbLostConnectionException;

	int getDatabaseState();

	int userHasSYSDBAPrivilege();

	/**
	 * Only VdbSQLException is declared here, matching the narrower throws clause on the same
	 * method in VdbCORBASession.
	 */
	String[] getArchiveDetails() throws VdbSQLException;
}
