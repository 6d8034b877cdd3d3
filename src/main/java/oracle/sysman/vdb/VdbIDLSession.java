/*
 * Wraps a VdbCORBASession and passes each VdbCORBASessionOperations call on to it, keeping local
 * copies of answers that do not change during a session. Query, DML and DDL calls go straight
 * through. Getters for connection details, product data, privileges and option flags fetch their
 * value once and then return the stored copy. A null field, or -1 for an int field, marks a value
 * not yet fetched, so a remote answer equal to that marker is fetched again on the next call.
 * Version and option checks build on the cached product version and on a supported-options array
 * that several methods share and overwrite.
 */
package oracle.sysman.vdb;

import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;

public class VdbIDLSession implements VdbCORBASessionOperations {
	/**
	 * Remote session that every call goes to. It stays null when the no-argument constructor is
	 * used; then only the methods that test it for null return defaults, and the others throw
	 * NullPointerException.
	 */
	private VdbCORBASession m_CORBASess		= null;
	private boolean 		m_bSqlLoggingOn = false;

	/**
	 * Cached result of checkSysPrivs; null means the session has not been asked yet.
	 */
	private Boolean			m_bSysPrivs     = null;
	private Boolean 		m_bConnectMade	= null;

	/**
	 * -1 means not yet fetched; userHasSYSDBAPrivilege fills it on first use.
	 */
	private int				m_userHasSYSDBAPrivilege = -1;
	private int				m_userHasAdditionalDbappsPrivs = -1;
	private int				m_sessionID		= -1;
	private int				m_nQueryBatchSize = -1;

	private String			m_dbProductName = null;
	private String			m_dbProductVersion = null;
	private String			m_sBanner		= null;
	private String			m_sUsername		= null;
	private String			m_sPassword		= null;
	private String			m_sService		= null;
	private String 			m_sRole			= null;
	private String 			m_sConnectString = null;
	private String 			m_sConnectDesc  = null;
	private String			m_sTNSDesc      = null;
	private String 			m_sNLSDateFormat = null;
	private String 			m_sNLSTimestampFormat = null;

	/**
	 * Answers from getDatabaseProductOption, keyed by the upper-cased option name and created on
	 * first use.
	 */
	private Hashtable		m_htOptions		= null;
	/**
	 * Per-option flags indexed by the option IDs in VdbProdOptionConsts, where an entry of 1 means
	 * supported. getSupportedOptions sets it, and isItemInstalled and isOptionSupported replace
	 * it.
	 */
	private short[]			m_OptionSupported = null;

	private	int				javaOptionSupported = -1;

	private VdbSPFileInfo	_spfileInfo = null;



	// Constructors
	//

	public VdbIDLSession() {
	}

	public VdbIDLSession(VdbCORBASession p_CORBASess) {
		m_CORBASess = p_CORBASess;
	}



	//	Interface method implementations
	//

	public boolean checkSysPrivs()
									throws VdbSQLException,VdbLostConnectionException {
		// The first answer is kept for the life of this object; nothing here clears it.
		if (m_bSysPrivs == null) {
			m_bSysPrivs = new Boolean(m_CORBASess.checkSysPrivs());
		}

		return m_bSysPrivs.booleanValue();
	}

	public void clearSQLLog() {
		// SQL logging counts as on only after setSQLLoggingOn has been called on this wrapper, so
		// otherwise the remote log is left untouched.
		if (m_bSqlLoggingOn) {
			m_CORBASess.clearSQLLog();
		}
	}

	public void close()
									throws VdbSQLException,VdbLostConnectionException {
		m_CORBASess.close();
	}

	public int compareDatabaseCompatibleVersionTo(String p_version)
									throws VdbSQLException,VdbLostConnectionException {
		// With no session the database is treated as newer than any version, so callers get 1.
		int iRet = 1;

		if (m_CORBASess != null) {
			String sCompatVer = this.getDatabaseCompatibleVersion();
			iRet = compareVersion(sCompatVer, p_version);
		}

		return iRet;
	}

	public int compareDatabaseProductVersionTo(String p_version)
									throws VdbSQLException,VdbLostConnectionException {
		int iRet = 1;

		if (m_CORBASess != null) {
			String sDbVer = this.getDatabaseProductVersion();
			iRet = compareVersion(sDbVer, p_version);
		}

		return iRet;
	}
	
	/**
	 * Compares dotted numeric versions part by part and returns -1, 0 or 1. For example, "9.2.0"
	 * against "8.0" gives 1 at the first part. "8.1" against "8.1.7" gives 0, because parts past
	 * the end of the shorter string are ignored.
	 */
	public static int compareVersion( String a, String b) {
		int iRet = 0;
		
		// trim removes surrounding blanks first; a token that is not a decimal integer makes
		// Integer.parseInt throw NumberFormatException.
		StringTokenizer stka = new StringTokenizer(a.trim(), ".");
		StringTokenizer stkb = new StringTokenizer(b.trim(), ".");

		while (stka.hasMoreTokens() && stkb.hasMoreTokens()) {
			int ai = Integer.parseInt(stka.nextToken());
			int bi = Integer.parseInt(stkb.nextToken());
			if (ai < bi) {
				iRet = -1;
				break;
			} else {
				if (ai > bi) {
					iRet = 1;
					break;
				}
			}
		}
		return iRet;
	}

	public String[][] executeBatchQuery(String p_sql, int p_batchsize)
									throws VdbSQLException, VdbLostConnectionException {
		return m_CORBASess.executeBatchQuery(p_sql, p_batchsize);
	}

	public VdbStringResultSetEx executeBatchQueryEx(String p_sql, int p_batchsize)
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.executeBatchQueryEx(p_sql, p_batchsize);
	}

	public String[][] executeBatchQueryWithBinds(String p_sql, String[] p_binds, int p_batchsize)
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.executeBatchQueryWithBinds(p_sql, p_binds, p_batchsize);
	}

	public VdbStringResultSetEx executeBatchQueryWithBindsEx(String p_sql, String[] p_binds, int p_batchsize)
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.executeBatchQueryWithBindsEx(p_sql, p_binds, p_batchsize);
	}

	public VdbCachedResultSet executeCachedQuery(String p_sql)
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.executeCachedQuery(p_sql);
	}

	public VdbCachedResultSet executeCachedQueryDF(String p_sql, boolean p_typesOnly)
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.executeCachedQueryDF(p_sql, p_typesOnly);
	}

	public VdbCachedResultSet executeCachedQueryTZL(String p_sql,int p_startrow, int p_endrow, String p_szTZL)
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.executeCachedQueryTZL(p_sql,p_startrow,p_endrow,p_szTZL);
	}

	public VdbCachedResultSet executeCachedQueryWithBinds(String p_sql, String[] p_binds)
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.executeCachedQueryWithBinds(p_sql, p_binds);
	}

	public VdbCachedResultSet executeCachedQueryWithBindsTZL(String p_sql,String[] p_binds, int p_startrow, int p_endrow, String p_szTZL)
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.executeCachedQueryWithBindsTZL(p_sql,p_binds,p_startrow,p_endrow, p_szTZL);
	}

	public void executeDDL(String p_sql)
									throws VdbSQLException,VdbLostConnectionException {
		m_CORBASess.executeDDL(p_sql);
	}

	public int executeDML(String p_sql)
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.executeDML(p_sql);
	}

	public int executeDMLWithBinds(String p_sql, String[] p_binds)
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.executeDMLWithBinds(p_sql, p_binds);
	}

	public String[][] executeQuery(String p_sql)
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.executeQuery(p_sql);
	}

	public VdbStringResultSetEx executeQueryEx(String p_sql)
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.executeQueryEx(p_sql);
	}

	public String[][] executeQueryWithBinds(String p_sql, String[] p_binds)
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.executeQueryWithBinds(p_sql, p_binds);
	}

	public VdbStringResultSetEx executeQueryWithBindsEx(String p_sql, String[] p_binds)
									throws VdbSQLException, VdbLostConnectionException {
		return m_CORBASess.executeQueryWithBindsEx(p_sql, p_binds);
	}

	public int executeSingletonIntQuery(String p_sql)
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.executeSingletonIntQuery(p_sql);
	}

	public int executeSingletonIntQueryWithBinds(String p_sql, String[] p_binds)
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.executeSingletonIntQueryWithBinds(p_sql, p_binds);
	}

	public String[] getArchiveDetails()
									throws VdbSQLException {
		return m_CORBASess.getArchiveDetails();
	}

	public VdbCORBASession getCORBASession() {
		return m_CORBASess;
	}

	public String getConnectDescriptor() {
		// As in the other lazy getters, a null remote answer is not stored, so the remote call
		// repeats until it returns a value.
		if (m_sConnectDesc == null) {
			m_sConnectDesc = m_CORBASess.getConnectDescriptor();
		}

		return m_sConnectDesc;
	}

	public String getConnectString() throws VdbSQLException,VdbLostConnectionException {
		if ( m_sConnectString == null)
			m_sConnectString = m_CORBASess.getConnectString();

		return m_sConnectString;
	}

	public String getDatabaseBannerText()
									throws VdbSQLException,VdbLostConnectionException {
		if (m_sBanner == null)
			m_sBanner = m_CORBASess.getDatabaseBannerText();

		return m_sBanner;
	}

	public String getDatabaseCompatibleVersion()
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.getDatabaseCompatibleVersion();
	}

	public String getDatabaseProductName()
									throws VdbSQLException,VdbLostConnectionException {
		if (m_dbProductName == null) {
			m_dbProductName = m_CORBASess.getDatabaseProductName();
		}

		return m_dbProductName;
	}

	public boolean getDatabaseProductOption(String p_gdpoption)
									throws VdbSQLException,VdbLostConnectionException {
		boolean rtnValue = false;

		// With no session, every option is reported as available.
		if (m_CORBASess == null) {
			rtnValue = true;
		} else {
			if (m_htOptions == null) {
				m_htOptions = new Hashtable();
			}

			// Upper-casing the key makes "spatial" and "SPATIAL" share one cache entry, while the
			// remote call receives the name exactly as passed.
			Boolean optSupported = (Boolean) m_htOptions.get(p_gdpoption.toUpperCase());

			if (optSupported == null) {
				boolean boolValue = m_CORBASess.getDatabaseProductOption(p_gdpoption);
				m_htOptions.put(p_gdpoption.toUpperCase(), new Boolean(boolValue));
				optSupported = new Boolean(boolValue);
			}

			rtnValue = optSupported.booleanValue();
		}

		return rtnValue;
	}

	public String getDatabaseProductVersion()
									throws VdbSQLException,VdbLostConnectionException {
		// With no session the field stays null and null is returned.
		if ((m_dbProductVersion == null) && (m_CORBASess != null)) {
			m_dbProductVersion = m_CORBASess.getDatabaseProductVersion();
		}

		return m_dbProductVersion;
	}

	public int getDatabaseState() {
		return m_CORBASess.getDatabaseState();
	}

	public int getLoginMode() {
		return m_CORBASess.getLoginMode();
	}

	public String getNLSDateFormat() {
		if (m_sNLSDateFormat == null) {
			m_sNLSDateFormat = m_CORBASess.getNLSDateFormat();
		}

		return m_sNLSDateFormat;
	}

	public String getNLSTimestampFormat() {
		if (m_sNLSTimestampFormat == null) {
			m_sNLSTimestampFormat = m_CORBASess.getNLSTimestampFormat();
		}

		return m_sNLSTimestampFormat;
	}

	public String getPassword() {
		if (m_sPassword == null)
			m_sPassword = m_CORBASess.getPassword();

		return m_sPassword;
	}

	public int getQueryBatchSize() {
		// -1 marks the size as not fetched; setQueryBatchSize relies on the same marker.
		if (m_nQueryBatchSize == -1) {
			m_nQueryBatchSize = m_CORBASess.getQueryBatchSize();
		}

		return m_nQueryBatchSize;
	}

	public String getRole() {
		if (m_sRole == null)
			m_sRole = m_CORBASess.getRole();

		return m_sRole;
	}

	public VdbSPFileInfo getSPFileInfo()
									throws VdbSQLException,VdbLostConnectionException {
		if (_spfileInfo == null) {
			_spfileInfo = m_CORBASess.getSPFileInfo();
		}

		return _spfileInfo;
	}

	/**
	 * When logging was not turned on here, callers get a one-element array holding an empty string
	 * rather than null.
	 */
	public String[] getSQLLog(boolean p_clearLog) {
		String[] sSQL = new String[1];
		sSQL[0] = "";

		if (m_bSqlLoggingOn) {
			sSQL = m_CORBASess.getSQLLog(p_clearLog);
		}

		return sSQL;
	}

	public String getService() {
		if (m_sService == null)
			m_sService = m_CORBASess.getService();

		return m_sService;
	}

	public int getSessionId() {
		if (m_sessionID == -1) {
			m_sessionID = m_CORBASess.getSessionId();
		}

		return m_sessionID;
	}

	public short[] getSupportedOptions(boolean p_refresh)
									throws VdbSQLException,VdbLostConnectionException {
		// p_refresh reaches the remote call only while nothing is cached. Once the array is stored
		// it is returned as is, unless isItemInstalled or isOptionSupported has replaced it.
		if (m_OptionSupported == null) {
			m_OptionSupported = m_CORBASess.getSupportedOptions(p_refresh);
		}

		return m_OptionSupported;
	}

	public String getTnsDescriptor(String p_dbServiceName) {
		return m_CORBASess.getTnsDescriptor(p_dbServiceName);
	}

	public String getUsername() {
		if (m_sUsername == null)
			m_sUsername = m_CORBASess.getUsername();

		return m_sUsername;
	}

	public boolean hasAdditionalDbappsPrivs() {

		// No session means no extra privileges. Unlike most getters, this one is not cached and
		// asks the session each time.
		if (m_CORBASess == null)
			return false;
		
		return m_CORBASess.hasAdditionalDbappsPrivs();
	}

	public boolean isEnterpriseEdition()
									throws VdbSQLException,VdbLostConnectionException {
		return m_CORBASess.isEnterpriseEdition();
	}

	public boolean isItemInstalled(short p_optionID)
									throws VdbSQLException,VdbLostConnectionException {
		boolean rtnValue = false;

		if (m_CORBASess != null) {
			// Fetches a refreshed option array on every call and stores it as the shared cache.
			m_OptionSupported = m_CORBASess.getSupportedOptions(true);
			// An option ID outside the array's bounds throws ArrayIndexOutOfBoundsException; only
			// the value 1 counts as installed.
			rtnValue = (m_OptionSupported[p_optionID] == 1 ? true : false);
		}

		return rtnValue;
	}

	public boolean isJavaOptionSupported()
									throws VdbSQLException,VdbLostConnectionException {
		// Tri-state: -1 means not asked yet, 1 means supported and 0 means not supported.
		if (javaOptionSupported == -1) {
			javaOptionSupported = (m_CORBASess.isJavaOptionSupported()?1:0);
		}

		return(javaOptionSupported == 1 ? true : false);
	}

	public boolean isOptionSupported(short iOptType)
									throws VdbSQLException, VdbLostConnectionException {
		boolean rtnValue = true;

		if (m_CORBASess != null) {
			// Before database version 8.0, every option except the advanced
			// replication option is reported as unsupported.

			if (compareDatabaseProductVersionTo("8.0") < 0 &&
			    iOptType != VdbProdOptionConsts.ADVANCED_REPLICATION_OPTION)
				rtnValue = false;
			else {
				// A product version such as "7.3.4" compares as -1 against "8.0", so below 8.0
				// only ADVANCED_REPLICATION_OPTION reaches this lookup. From "8.0" on, the
				// non-refreshed array is fetched and stored as the shared cache.
				m_OptionSupported = m_CORBASess.getSupportedOptions(false);
				rtnValue = (m_OptionSupported[iOptType] == 1 ? true : false);
			}

		}

		return rtnValue;
	}

	public boolean isRealConnection() {
		return m_CORBASess.isRealConnection();
	}

	/**
	 * Only the SPFILE details are dropped; every other cached value stays.
	 */
	public void resetCache() {
		_spfileInfo = null;
	}

	public void setOemUserName(String p_oemUserName) {
		m_CORBASess.setOemUserName(p_oemUserName);
	}

	public void setQueryBatchSize(int p_batchSize)
									throws VdbSQLException,VdbLostConnectionException{
		// Cleared before the remote call, so that if the call throws, the next getQueryBatchSize
		// asks the session instead of returning the old size.
		m_nQueryBatchSize = -1;

		m_CORBASess.setQueryBatchSize(p_batchSize);

		// Stored only after the session has accepted the new size.
		m_nQueryBatchSize = p_batchSize;
	}

	public void setSQLLoggingOn(short p_maxEntries) {
		// The flag is never turned off here, so from now on getSQLLog and clearSQLLog pass their
		// calls on to the session.
		m_bSqlLoggingOn = true;
		m_CORBASess.setSQLLoggingOn(p_maxEntries);
	}

	public boolean setSQLTaggingOn(boolean p_tagStatus) {
		return m_CORBASess.setSQLTaggingOn(p_tagStatus);
	}

	public void setService(String p_service) {
		// Only the local copy changes; the remote session is not told, and getService returns this
		// value from now on.
		m_sService = p_service;
	}

	public int userHasSYSDBAPrivilege() {

		// With no session the privilege is reported as 0, and nothing is cached.
		if (m_CORBASess == null)
			return 0;
		
		if (m_userHasSYSDBAPrivilege == -1) {
			m_userHasSYSDBAPrivilege = m_CORBASess.userHasSYSDBAPrivilege();
		}

		return m_userHasSYSDBAPrivilege;
	}

}
