package oracle.sysman.vdb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A database session: one JDBC connection opened from target credentials (user, password,
 * connect string and role) with the URL that VdbUtil.buildConnectString makes. It creates the
 * statements that run on it, maps JDBC errors to VdbSQLException and VdbLostConnectionException,
 * and answers the questions about the database that the console asks (version, options, NLS
 * formats, privileges), reading them from the database's dictionary and performance views.
 * Sessions are made by a VdbSessionFactory, which numbers them.
 */
public class VdbSession
{
	/** The JDBC driver class that takes jdbc:oracle: URLs. */
	public static final String DRIVER_CLASS = "oracle.jdbc.driver.OracleDriver";

	/** The names the database gives the product options, by VdbProdOptionConsts id. */
	private static final String[] OPTION_NAMES = {
		"Partitioning", "Objects", "Parallel Server", "Advanced replication",
		"Bit-mapped indexes", "Connection multiplexing", "Connection pooling",
		"Database queuing", "Incremental backup and recovery", "Instead-of triggers",
		"Parallel backup and recovery", "Parallel execution", "Parallel execution",
		"Parallel execution", "Parallel execution", "Parallel load", "Parallel execution",
		"Point-in-time tablespace recovery", "Spatial", "Java", "Oracle Workspace Manager",
		"OLAP" };

	/** True while the session's server objects are reached through the broker. */
	public boolean usingOrb = false;

	/** The JDBC connection; null while the session is not connected. */
	protected Connection connection = null;

	/** Kind of session: 1 auto-commit, 2 transaction. */
	protected int type = 0;

	private VxxTargetCredentials m_credentials;
	private VdbSessionFactory m_factory;
	/**
	 * The number stays -1 until a factory registers the session, and remains -1 for a session made
	 * without a factory.
	 */
	private int m_sessionId = -1;
	/**
	 * The default fetch size of 10 rows is given to each statement that createStatement makes.
	 */
	private int m_nQueryBatchSize = 10;
	private String m_sOemUserName = null;
	private boolean m_bCRSActive = false;
	private boolean m_bSQLTagging = Vdb.SQL_TAGGING_ENABLED;
	/**
	 * The cached values below are null until first read, and resetCache sets them back to null.
	 */
	private String m_sNLSDateFormat = null;
	private String m_sNLSTimestampFormat = null;
	private String m_sProductVersion = null;
	private short[] m_options = null;
	private VdbSPFileInfo m_spfileInfo = null;

	/**
	 * Makes a session on the connection of another, e.g. to use it in another mode. Both then
	 * share the connection, the credentials and the session number.
	 */
	VdbSession(VdbSession session)
	{
		// The connection object is shared. Closing either session closes it for both, and the
		// other then sees isConnected() false.
		connection = session.connection;
		m_credentials = session.m_credentials;
		m_factory = session.m_factory;
		m_sessionId = session.m_sessionId;
		usingOrb = session.usingOrb;
		// The cached NLS, version, option and spfile values are not copied and are read again. CRS
		// state, tagging and the OEM user name start at their defaults.
		m_nQueryBatchSize = session.m_nQueryBatchSize;
	}

	/**
	 * Opens a session with the given credentials.
	 */
	VdbSession(VxxTargetCredentials credentials, VdbSessionFactory factory)
		throws VdbSQLException, VdbLostConnectionException
	{
		this(credentials, factory, true);
	}

	/**
	 * Makes a session with the given credentials, connected at once or, when p_bConnect is false,
	 * only when setConnection is called.
	 */
	VdbSession(VxxTargetCredentials credentials, VdbSessionFactory factory, boolean p_bConnect)
		throws VdbSQLException, VdbLostConnectionException
	{
		m_credentials = credentials;
		m_factory = factory;
		if (factory != null)
		{
			// The session gets its number from the factory before any connection is tried.
			m_sessionId = factory.register(this);
			usingOrb = factory.isUsingOrb();
		}
		if (p_bConnect)
			setConnection();
	}

	// Connection
	//

	/**
	 * Connects the session to the database named by its credentials.
	 */
	public synchronized void setConnection()
		throws VdbSQLException, VdbLostConnectionException
	{
		// A second call does nothing while a connection is held, so only one connection is ever
		// opened per session.
		if (connection != null)
			return;
		String url = VdbUtil.buildConnectString(m_credentials, VdbUtil.JDBC_PROTOCOL);
		if (Vdb.SESSION_DEBUG)
			VxxtTRACE.out("VdbSession.setConnection: " + m_credentials.username + "@" + m_credentials.service, 2);
		Properties info = new Properties();
		String role = m_credentials.role;
		// Only SYSDBA and SYSOPER, in any case, reach the driver, lower-cased, as internal_logon.
		// Any other role connects as a plain user.
		if (role != null && (role.equalsIgnoreCase("SYSDBA") || role.equalsIgnoreCase("SYSOPER")))
			info.put("internal_logon", role.toLowerCase());
		try
		{
			// Loading the driver class registers it with DriverManager, which needs it before
			// getConnection can take a jdbc:oracle: URL.
			Class.forName(DRIVER_CLASS);
			connection = DriverManager.getConnection(url, info);
		}
		catch (ClassNotFoundException e)
		{
			// A missing driver is reported as a lost connection with database error 0.
			throw new VdbLostConnectionException(e.toString(), 0, Vdb.DatabaseConnectionError);
		}
		catch (SQLException e)
		{
			int code = e.getErrorCode();
			// A refused logon is the caller's error; anything else means the database can't be
			// reached.
			if (code == Vdb.InvalidCredentials)
				throw new VdbSQLException(e.getMessage(), code, Vdb.DatabaseConnectionError, "");
			// The database's error number is kept as oracleError, while errorCode is always
			// DatabaseConnectionError.
			throw new VdbLostConnectionException(e.getMessage(), code, Vdb.DatabaseConnectionError);
		}
	}

	/**
	 * Returns true while the session holds an open connection.
	 */
	public boolean isConnected()
	{
		try
		{
			// A failing isClosed() check counts as not connected.
			return connection != null && !connection.isClosed();
		}
		catch (SQLException e)
		{
			return false;
		}
	}

	/**
	 * Returns true when the session is connected (a session made disconnected is not until
	 * setConnection).
	 */
	public boolean isRealConnection()
	{
		return isConnected();
	}

	/**
	 * Closes the connection and removes the session from its factory.
	 */
	public synchronized void close()
		throws VdbSQLException, VdbLostConnectionException
	{
		// Without a connection the session is still unregistered, so close() always removes it
		// from its factory.
		if (connection == null)
		{
			if (m_factory != null)
				m_factory.unregister(this);
			return;
		}
		try
		{
			connection.close();
		}
		catch (SQLException e)
		{
			// processError throws here, but finally still clears the connection and unregisters
			// first.
			processError(e);
		}
		finally
		{
			connection = null;
			if (m_factory != null)
				m_factory.unregister(this);
		}
	}

	// Statements
	//

	/**
	 * Makes a statement for the given SQL on this session.
	 */
	public VdbStatement createStatement(String p_sql)
		throws VdbSQLException, VdbLostConnectionException
	{
		checkConnected();
		VdbStatement stmt = new VdbStatement(this, p_sql);
		// The batch size is copied when the statement is made, so a later setQueryBatchSize
		// changes only new statements.
		stmt.setBatchSize(m_nQueryBatchSize);
		return stmt;
	}

	/**
	 * Makes a statement that calls a stored procedure or runs a PL/SQL block.
	 */
	public VdbCallableStatement createCallableStatement(String p_sql)
		throws VdbSQLException, VdbLostConnectionException
	{
		checkConnected();
		// Unlike createStatement, this does not set the batch size on the callable statement.
		return new VdbCallableStatement(this, p_sql);
	}

	private void checkConnected() throws VdbLostConnectionException
	{
		if (connection == null)
			throw new VdbLostConnectionException("Not connected", Vdb.OracleEndOfCommChannel, Vdb.DatabaseConnectionError);
	}

	/**
	 * Called by the statements of this session with each statement they run. Sessions that keep
	 * a log of their SQL record it.
	 */
	protected void logSQL(String p_sql)
	{
	}

	/**
	 * Throws the exception that a JDBC error maps to: VdbLostConnectionException when the
	 * connection is gone, VdbSQLException for any other error.
	 */
	public void processError(SQLException e)
		throws VdbSQLException, VdbLostConnectionException
	{
		processError(e, "");
	}

	void processError(SQLException e, String p_sql)
		throws VdbSQLException, VdbLostConnectionException
	{
		int code = e.getErrorCode();
		Vdb.TRACE("VdbSession.processError: " + code + " " + e.getMessage());
		if (isLostConnection(code))
			throw new VdbLostConnectionException(e.getMessage(), code, Vdb.DatabaseConnectionError);
		// Any error not counted as a lost connection is a VdbSQLException carrying the SQL. A null
		// SQL text is sent as "".
		throw new VdbSQLException(e.getMessage(), code, Vdb.SQLError, p_sql == null ? "" : p_sql);
	}

	private boolean isLostConnection(int code)
	{
		// The literal numbers are treated as a lost connection in the same way as the named ones.
		if (code == Vdb.OracleProcessTerminated || code == Vdb.OracleInitializationOrShutdown
			|| code == Vdb.OracleDatabaseNotStarted || code == Vdb.OracleShutdownImmediateInProgress
			|| code == Vdb.OracleShutdownInProgress || code == Vdb.OracleInstanceTerminated
			|| code == Vdb.OracleEndOfCommChannel || code == Vdb.OracleTnsLostContact
			|| code == 28 || code == 1012 || code == 3114 || code == 17002 || code == 17008)
			return true;
		// The connection is closed under us.
		return !isConnected();
	}

	/**
	 * Runs a query that gives one value; null when it gives no row.
	 */
	private String queryValue(String p_sql, String p_bind)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement stmt = null;
		try
		{
			stmt = createStatement(p_sql);
			if (p_bind != null)
				stmt.bindParameter(p_bind);
			VdbResultSet rs = stmt.executeQuery();
			// Only the first column of the first row is read; any further rows are ignored.
			return rs.next() ? rs.getString(1) : null;
		}
		finally
		{
			// The statement is closed in finally, also when the query throws.
			Vdb.forceStatementClose(stmt);
		}
	}

	// Credentials and identity
	//

	/**
	 * Returns the credentials the session was opened with.
	 */
	public VxxTargetCredentials getCredentials()
	{
		return m_credentials;
	}

	public String getUsername()
	{
		return m_credentials.username;
	}

	public String getPassword()
	{
		return m_credentials.password;
	}

	public String getService()
	{
		return m_credentials.service;
	}

	public String getRole()
	{
		return m_credentials.role;
	}

	/**
	 * Returns the number the factory gave this session.
	 */
	public int getSessionId()
	{
		return m_sessionId;
	}

	/**
	 * Returns how the user logged on: DBPRIV_SYSDBA, DBPRIV_SYSOPER or DBPRIV_NONE.
	 */
	public int getLoginMode()
	{
		String role = m_credentials.role;
		if (role != null && role.equalsIgnoreCase("SYSDBA"))
			return VdbCORBASession.DBPRIV_SYSDBA;
		if (role != null && role.equalsIgnoreCase("SYSOPER"))
			return VdbCORBASession.DBPRIV_SYSOPER;
		return VdbCORBASession.DBPRIV_NONE;
	}

	/**
	 * Returns the connect string the session connects with.
	 */
	public String getConnectString()
		throws VdbSQLException, VdbLostConnectionException
	{
		return VdbUtil.buildConnectString(m_credentials, VdbUtil.JDBC_PROTOCOL);
	}

	/**
	 * Returns the connect descriptor of the session's service.
	 */
	public String getConnectDescriptor()
	{
		return VdbUtil.buildConnectDescriptor(m_credentials.service, VdbUtil.JDBC_PROTOCOL, true, null);
	}

	/**
	 * Returns the connect descriptor of a service, resolving a network alias.
	 */
	public String getTnsDescriptor(String p_service)
	{
		return VdbUtil.buildConnectDescriptor(p_service);
	}

	public String getOemUserName()
	{
		return m_sOemUserName;
	}

	public void setOemUserName(String p_oemUserName)
	{
		m_sOemUserName = p_oemUserName;
	}

	// Settings
	//

	public int getQueryBatchSize()
	{
		return m_nQueryBatchSize;
	}

	/**
	 * Sets how many rows the statements made afterwards fetch at a time.
	 */
	public void setQueryBatchSize(int p_size)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Statements that already exist keep the batch size they were made with.
		m_nQueryBatchSize = p_size;
	}

	/**
	 * Marks the session as busy with the background fetch of a cached result set.
	 */
	public void setCRSActive(boolean p_bActive)
	{
		m_bCRSActive = p_bActive;
	}

	public boolean isCRSActive()
	{
		return m_bCRSActive;
	}

	/**
	 * Turns SQL tagging on or off.
	 * @return the previous setting
	 */
	public boolean setSQLTaggingOn(boolean p_tagStatus)
	{
		boolean old = m_bSQLTagging;
		m_bSQLTagging = p_tagStatus;
		return old;
	}

	/**
	 * Drops what the session has read from the database once, so it is read again.
	 */
	public void resetCache()
	{
		// The next getter call queries the database again. The connection and the credentials are
		// kept.
		m_sNLSDateFormat = null;
		m_sNLSTimestampFormat = null;
		m_sProductVersion = null;
		m_options = null;
		m_spfileInfo = null;
	}

	// NLS
	//

	/**
	 * Returns the session's NLS_DATE_FORMAT, or VdbUtil.DEFAULT_NLS_DATE_FORMAT when it can't be
	 * read.
	 */
	public String getNLSDateFormat()
	{
		// A default given after a failed read is cached too, so the read is not tried again until
		// resetCache.
		if (m_sNLSDateFormat == null)
			m_sNLSDateFormat = readNLSParameter("NLS_DATE_FORMAT", VdbUtil.DEFAULT_NLS_DATE_FORMAT);
		return m_sNLSDateFormat;
	}

	/**
	 * Returns the session's NLS_TIMESTAMP_FORMAT, or VdbUtil.DEFAULT_NLS_TIMESTAMP_FORMAT.
	 */
	public String getNLSTimestampFormat()
	{
		if (m_sNLSTimestampFormat == null)
			m_sNLSTimestampFormat = readNLSParameter("NLS_TIMESTAMP_FORMAT", VdbUtil.DEFAULT_NLS_TIMESTAMP_FORMAT);
		return m_sNLSTimestampFormat;
	}

	private String readNLSParameter(String p_name, String p_default)
	{
		try
		{
			// The parameter name is bound, not concatenated into the SQL.
			String value = queryValue("SELECT value FROM nls_session_parameters WHERE parameter = ?", p_name);
			return value != null ? value : p_default;
		}
		catch (VdbSQLException e)
		{
			Vdb.TRACE(e);
		}
		catch (VdbLostConnectionException e)
		{
			Vdb.TRACE(e);
		}
		// Both errors are traced and swallowed, so callers such as VdbResultSet still get a format
		// when the query fails.
		return p_default;
	}

	// Database
	//

	public String getDatabaseProductName()
		throws VdbSQLException, VdbLostConnectionException
	{
		String banner = getDatabaseBannerText();
		int at = banner.indexOf(" Release");
		// The text before " Release" is returned, so "X Release 1.0" gives "X". A banner without
		// it, or starting with it, is returned whole.
		return at > 0 ? banner.substring(0, at) : banner;
	}

	/**
	 * Returns the version of the database, e.g. "9.2.0.1.0".
	 */
	public String getDatabaseProductVersion()
		throws VdbSQLException, VdbLostConnectionException
	{
		if (m_sProductVersion == null)
			m_sProductVersion = queryValue("SELECT version FROM v$instance", null);
		return m_sProductVersion;
	}

	public int compareDatabaseProductVersionTo(String p_version)
		throws VdbSQLException, VdbLostConnectionException
	{
		return compareVersion(getDatabaseProductVersion(), p_version);
	}

	/**
	 * Compares two dotted versions field by field, as VdbIDLSession.compareVersion does.
	 */
	public static int compareVersion(String a, String b)
	{
		return VdbIDLSession.compareVersion(a, b);
	}

	public String getDatabaseBannerText()
		throws VdbSQLException, VdbLostConnectionException
	{
		// Only the first matching banner row is used. With no row the result is "", so
		// getDatabaseProductName and isEnterpriseEdition never see null.
		String banner = queryValue("SELECT banner FROM v$version WHERE banner LIKE ?", "Oracle%");
		return banner == null ? "" : banner;
	}

	public String getDatabaseCompatibleVersion()
		throws VdbSQLException, VdbLostConnectionException
	{
		String compatible = queryValue("SELECT value FROM v$parameter WHERE name = ?", "compatible");
		// Without a compatible parameter row, the product version is returned instead.
		return compatible == null ? getDatabaseProductVersion() : compatible;
	}

	public boolean isEnterpriseEdition()
		throws VdbSQLException, VdbLostConnectionException
	{
		return getDatabaseBannerText().indexOf("Enterprise Edition") >= 0;
	}

	/**
	 * Returns DBSTATE_STARTED, DBSTATE_MOUNTED or DBSTATE_OPEN as the instance reports it, or
	 * DBSTATE_ERROR when it can't be read.
	 */
	public int getDatabaseState()
	{
		try
		{
			String status = queryValue("SELECT status FROM v$instance", null);
			// Any other status, or no row, gives DBSTATE_ERROR; a lost connection gives
			// DBSTATE_CLOSED instead.
			if ("OPEN".equals(status))
				return VdbCORBASession.DBSTATE_OPEN;
			if ("MOUNTED".equals(status))
				return VdbCORBASession.DBSTATE_MOUNTED;
			if ("STARTED".equals(status))
				return VdbCORBASession.DBSTATE_STARTED;
		}
		catch (VdbSQLException e)
		{
			Vdb.TRACE(e);
		}
		catch (VdbLostConnectionException e)
		{
			return VdbCORBASession.DBSTATE_CLOSED;
		}
		return VdbCORBASession.DBSTATE_ERROR;
	}

	/**
	 * Returns whether the instance runs from a server parameter file, and which.
	 */
	public VdbSPFileInfo getSPFileInfo()
		throws VdbSQLException, VdbLostConnectionException
	{
		if (m_spfileInfo == null)
		{
			String spfile = queryValue("SELECT value FROM v$parameter WHERE name = ?", "spfile");
			// An empty or missing value means the instance is not using a server parameter file.
			boolean using = spfile != null && spfile.length() > 0;
			m_spfileInfo = new VdbSPFileInfo(using, using ? spfile : "");
		}
		return m_spfileInfo;
	}

	/**
	 * Returns the archiving state: the log mode and the archive destination.
	 */
	public String[] getArchiveDetails()
		throws VdbSQLException
	{
		try
		{
			String[] details = new String[2];
			details[0] = queryValue("SELECT log_mode FROM v$database", null);
			details[1] = queryValue("SELECT value FROM v$parameter WHERE name = ?", "log_archive_dest");
			for (int i = 0; i < details.length; i++)
			{
				// A missing row becomes "", so the array never holds null.
				if (details[i] == null)
					details[i] = "";
			}
			return details;
		}
		catch (VdbLostConnectionException e)
		{
			// A lost connection is passed on as a VdbSQLException with the same reason and codes,
			// since this method declares only that exception.
			throw new VdbSQLException(e.reason, e.oracleError, e.errorCode, "");
		}
	}

	// Options
	//

	/**
	 * Returns, by VdbProdOptionConsts id, OPTVALUE_TRUE, OPTVALUE_FALSE or OPTVALUE_UNDEFINED
	 * for each product option, as v$option lists them.
	 */
	public short[] getSupportedOptions(boolean p_refresh)
		throws VdbSQLException, VdbLostConnectionException
	{
		if (m_options == null || p_refresh)
		{
			// Each option takes its own query, so a refresh costs OPTION_COUNT round trips.
			// OPTION_NAMES must have at least that many entries.
			short[] options = new short[VdbProdOptionConsts.OPTION_COUNT];
			for (short i = 0; i < options.length; i++)
			{
				String value = queryValue("SELECT value FROM v$option WHERE parameter = ?", OPTION_NAMES[i]);
				if (value == null)
					options[i] = VdbProdOptionConsts.OPTVALUE_UNDEFINED;
				else
					options[i] = "TRUE".equals(value) ? VdbProdOptionConsts.OPTVALUE_TRUE : VdbProdOptionConsts.OPTVALUE_FALSE;
			}
			// The array is stored only after every query has succeeded, so a failure leaves the
			// earlier array in place.
			m_options = options;
		}
		return m_options;
	}

	public boolean isOptionSupported(short p_optionId)
		throws VdbSQLException, VdbLostConnectionException
	{
		// An id outside 0 to OPTION_COUNT - 1 throws ArrayIndexOutOfBoundsException.
		return getSupportedOptions(false)[p_optionId] == VdbProdOptionConsts.OPTVALUE_TRUE;
	}

	public boolean isItemInstalled(short p_item)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Unlike isOptionSupported, this queries every option again on each call.
		return getSupportedOptions(true)[p_item] == VdbProdOptionConsts.OPTVALUE_TRUE;
	}

	public boolean isJavaOptionSupported()
		throws VdbSQLException, VdbLostConnectionException
	{
		return isOptionSupported(VdbProdOptionConsts.JAVA_OPTION);
	}

	/**
	 * Returns whether v$option lists the named option as TRUE.
	 */
	public boolean getDatabaseProductOption(String p_option)
		throws VdbSQLException, VdbLostConnectionException
	{
		// The option name is matched without regard to case. No row gives false.
		return "TRUE".equals(queryValue("SELECT value FROM v$option WHERE UPPER(parameter) = UPPER(?)", p_option));
	}

	// Privileges
	//

	/**
	 * Returns whether the session holds a system privilege to administer the database.
	 */
	public boolean checkSysPrivs()
		throws VdbSQLException, VdbLostConnectionException
	{
		// A SYSDBA or SYSOPER logon counts at once, without a query.
		if (getLoginMode() != VdbCORBASession.DBPRIV_NONE)
			return true;
		String count = queryValue("SELECT COUNT(*) FROM session_privs WHERE privilege = ?", "SELECT ANY TABLE");
		// COUNT(*) returns one row; its text is parsed as a number, and any count above 0 means
		// the privilege is held.
		return count != null && Integer.parseInt(count) > 0;
	}

	/**
	 * Returns DBPRIV_SYSDBA or DBPRIV_SYSOPER when the password file lets the user log on so,
	 * DBPRIV_NONE when not, DBPRIV_UNINIT when it can't be read.
	 */
	public int userHasSYSDBAPrivilege()
	{
		VdbStatement stmt = null;
		try
		{
			stmt = createStatement("SELECT sysdba, sysoper FROM v$pwfile_users WHERE username = ?");
			// The name is upper-cased to match how the view stores unquoted user names.
			stmt.bindParameter(m_credentials.username.toUpperCase());
			VdbResultSet rs = stmt.executeQuery();
			// No row means the user is not in the password file.
			if (!rs.next())
				return VdbCORBASession.DBPRIV_NONE;
			// SYSDBA is checked first, so a user holding both reports DBPRIV_SYSDBA.
			if ("TRUE".equals(rs.getString(1)))
				return VdbCORBASession.DBPRIV_SYSDBA;
			if ("TRUE".equals(rs.getString(2)))
				return VdbCORBASession.DBPRIV_SYSOPER;
			return VdbCORBASession.DBPRIV_NONE;
		}
		catch (VdbSQLException e)
		{
			Vdb.TRACE(e);
		}
		catch (VdbLostConnectionException e)
		{
			Vdb.TRACE(e);
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
		}
		// Reached only after an error has been traced, which is how DBPRIV_UNINIT differs from
		// DBPRIV_NONE.
		return VdbCORBASession.DBPRIV_UNINIT;
	}

	/**
	 * Returns whether the session has the SELECT_CATALOG_ROLE, which the schema pages need to
	 * show other users' objects.
	 */
	public boolean hasAdditionalDbappsPrivs()
	{
		try
		{
			// Any row means the role is active in this session; errors give false after tracing.
			return queryValue("SELECT role FROM session_roles WHERE role = ?", "SELECT_CATALOG_ROLE") != null;
		}
		catch (VdbSQLException e)
		{
			Vdb.TRACE(e);
		}
		catch (VdbLostConnectionException e)
		{
			Vdb.TRACE(e);
		}
		return false;
	}
}
