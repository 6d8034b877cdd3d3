/*
 * Serves one database session to the object layer. parseName turns the object's name into a
 * session id, plus a serial number when the name has one. initGeneral reads the session's row by
 * id into m_current. initSQL then reads the session's current statement using the address and hash
 * value that initGeneral stored. Getters call checkInit for their level. Disconnecting builds an
 * ALTER SYSTEM DISCONNECT SESSION statement from the id and serial number, loading the serial
 * number first when the name lacked it.
 */
package oracle.sysman.vbo.vboi;

import java.util.StringTokenizer;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A session of the database, named by its session id ("sid" or "sid,serial#"): its details, its
 * current statement, and disconnecting it at once or after its transaction.
 */
public class VboiSessionImpl extends VboDBObjectImpl implements VboiSessionOperations
{
	/**
	 * One attributes object shared by every init level and by disconnect. setCurrent replaces it.
	 */
	private VboiSessionAttributes m_current = new VboiSessionAttributes();

	public VboObject getTieObject()
	{
		return new _tie_VboiSession(this);
	}

	protected VboAttributesObject getCurrent()
	{
		return m_current;
	}

	/**
	 * A session is only read; nothing is kept to compare.
	 */
	protected VboAttributesObject getOriginal()
	{
		return null;
	}

	protected void setCurrent(VboAttributesObject attributes)
	{
		m_current = (VboiSessionAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
	}

	protected void validate() throws VboValidateException
	{
	}

	/**
	 * A session is changed only by disconnecting it.
	 */
	protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
	}

	/**
	 * The session id and serial number from the object's name ("sid", "sid,serial#" or the
	 * navigator's label "sid-user").
	 */
	private void parseName()
	{
		// Splits on comma, space and hyphen. For example, "12,345" gives id 12 and serial 345,
		// while "12-APP" and "12" both give id 12 only. A first token that is not a number makes
		// Long.parseLong throw NumberFormatException.
		StringTokenizer tokens = new StringTokenizer(m_current.name, ", -");
		if (tokens.hasMoreTokens())
			m_current.sessionID = Long.parseLong(tokens.nextToken());
		// The second token is taken as the serial number only when the name contains a comma.
		// Without this check, the user part of a "sid-user" label would be parsed as a number.
		if (tokens.hasMoreTokens() && m_current.name.indexOf(',') >= 0)
			m_current.serialNumber = Long.parseLong(tokens.nextToken());
	}

	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		try
		{
			// SQL_INIT also triggers the general read, because the statement query binds the
			// address and hash value that read loads. For example, a mask of SQL_INIT alone ends
			// with GENERAL_INIT, ADDRESS_INIT and SQL_INIT all marked.
			if ((mask & (VboiSession.GENERAL_INIT | VboiSession.ADDRESS_INIT | VboiSession.SQL_INIT)) > 0)
			{
				initGeneral();
				setInit(VboiSession.GENERAL_INIT | VboiSession.ADDRESS_INIT);
			}
			// Runs after initGeneral in the same call, so m_current.address and hash_value are
			// already current.
			if ((mask & VboiSession.SQL_INIT) > 0)
			{
				initSQL();
				setInit(VboiSession.SQL_INIT);
			}
			// The long operations' columns carry no fields yet: the lists stay empty.
			if ((mask & VboiSession.LONGOP_INIT) > 0)
				setInit(VboiSession.LONGOP_INIT);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VboiSessionImpl.initFromDataSource: " + e.reason);
			// Failures carry the database error code, or 0 for a lost connection, and message 1508
			// followed by the reason. No statement text is attached.
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VboiSessionImpl.initFromDataSource: " + e.reason);
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
	}

	/**
	 * Binds only the session id. Any serial number parsed from the name is replaced by column 1,
	 * so a name with an older serial still loads the session that now has that id.
	 */
	private void initGeneral() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
	{
		parseName();
		VdbStatement stmt = createStatement(VboiSessionSQLList.sqlList.getSQLItem("SessionGeneral").getStatement());
		stmt.bindParameter(m_current.sessionID);
		VdbResultSet rs = executeQuery(stmt);
		try
		{
			// When no row exists for the id, init fails with message 1500, naming the object.
			if (!rs.next())
				throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[] { m_current.name });
			m_current.serialNumber = rs.getLong(1);
			m_current.status = text(rs.getString(2));
			m_current.userName = text(rs.getString(3));
			m_current.schemaName = text(rs.getString(4));
			m_current.osUser = text(rs.getString(5));
			m_current.terminal = text(rs.getString(6));
			m_current.machine = text(rs.getString(7));
			m_current.program = text(rs.getString(8));
			m_current.loggedOnSince = text(rs.getString(9));
			m_current.type = text(rs.getString(10));
			m_current.lastActivity = text(rs.getString(11));
			m_current.saddr = text(rs.getString(12));
			m_current.address = text(rs.getString(13));
			m_current.hash_value = text(rs.getString(14));
			m_current.sqlCommandType = rs.getInt(15);
			m_current.consumerGroup = text(rs.getString(16));
		}
		finally
		{
			// Closed in finally, so a missing session does not leave the statement open.
			stmt.close();
		}
	}

	private void initSQL() throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement stmt = createStatement(VboiSessionSQLList.sqlList.getSQLItem("SessionSQL").getStatement());
		// The address is bound before the hash value; this order has to match the SessionSQL
		// statement's parameters.
		stmt.bindParameter(m_current.address);
		stmt.bindParameter(m_current.hash_value);
		VdbResultSet rs = executeQuery(stmt);
		StringBuffer sql = new StringBuffer();
		// The statement text may span several rows. They are joined in the order returned with no
		// separator, and no rows gives an empty string.
		while (rs.next())
			sql.append(text(rs.getString(1)));
		stmt.close();
		m_current.sql = sql.toString();
	}

	private static String text(String value)
	{
		return (value == null) ? "" : value;
	}

	/**
	 * Removing a session is disconnecting it at once.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		disconnect();
	}

	/**
	 * Disconnects the session at once, rolling back its transaction.
	 */
	public void disconnect() throws VboDataSourceUpdateException
	{
		disconnect("IMMEDIATE");
	}

	/**
	 * Disconnects the session when its transaction ends.
	 */
	public void disconnectPostTransactional() throws VboDataSourceUpdateException
	{
		disconnect("POST_TRANSACTION");
	}

	/**
	 * The argument when is appended at the end of the statement: IMMEDIATE or POST_TRANSACTION
	 * from the two public methods.
	 */
	private void disconnect(String when) throws VboDataSourceUpdateException
	{
		// A session id of 0 means the name has not been parsed yet, so it is parsed here. The
		// serial number may come from the name as well.
		if (m_current.sessionID == 0)
			parseName();
		// Set before the try, so the catch blocks have statement text even when the failure comes
		// before the full statement is built.
		String sql = "ALTER SYSTEM DISCONNECT SESSION";
		try
		{
			// a session named by its id only (as the locks panel names it) gets its serial number
			// from the database
			if (m_current.serialNumber == 0)
				initGeneral();
			// The session's numbers are the object's own (never user text); DDL takes no binds.
			sql = "ALTER SYSTEM DISCONNECT SESSION '" + m_current.sessionID + "," + m_current.serialNumber + "' " + when;
			// For example, id 12 and serial 345 with IMMEDIATE give ALTER SYSTEM DISCONNECT
			// SESSION '12,345' IMMEDIATE.
			executeDDL(sql);
		}
		catch (VboInitFailureException e)
		{
			// A session that is no longer there surfaces from initGeneral as an init failure. It
			// is reported with the object's name rather than SQL text.
			throw new VboDataSourceUpdateException(e.errorCode, e.reason, new String[] { m_current.name });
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

	public String getConsumerGroup() throws VboInsufficientInitException
	{
		checkInit(VboiSession.GENERAL_INIT);
		return m_current.consumerGroup;
	}

	public String getLastActivity() throws VboInsufficientInitException
	{
		checkInit(VboiSession.GENERAL_INIT);
		return m_current.lastActivity;
	}

	public String getLoggedOnSince() throws VboInsufficientInitException
	{
		checkInit(VboiSession.GENERAL_INIT);
		return m_current.loggedOnSince;
	}

	public String getMachine() throws VboInsufficientInitException
	{
		checkInit(VboiSession.GENERAL_INIT);
		return m_current.machine;
	}

	public String getOSUser() throws VboInsufficientInitException
	{
		checkInit(VboiSession.GENERAL_INIT);
		return m_current.osUser;
	}

	public String getProgram() throws VboInsufficientInitException
	{
		checkInit(VboiSession.GENERAL_INIT);
		return m_current.program;
	}

	public String getSchemaName() throws VboInsufficientInitException
	{
		checkInit(VboiSession.GENERAL_INIT);
		return m_current.schemaName;
	}

	/**
	 * After initGeneral this is the value read from the database, not the one parsed from the
	 * name.
	 */
	public long getSerialNumber() throws VboInsufficientInitException
	{
		checkInit(VboiSession.GENERAL_INIT);
		return m_current.serialNumber;
	}

	/**
	 * Needs ADDRESS_INIT, which initFromDataSource marks in the same setInit call as GENERAL_INIT.
	 */
	public String getSessionAddress() throws VboInsufficientInitException
	{
		checkInit(VboiSession.ADDRESS_INIT);
		return m_current.saddr;
	}

	public String getSessionHashValue() throws VboInsufficientInitException
	{
		checkInit(VboiSession.ADDRESS_INIT);
		return m_current.hash_value;
	}

	public long getSessionID() throws VboInsufficientInitException
	{
		checkInit(VboiSession.GENERAL_INIT);
		return m_current.sessionID;
	}

	public VboiSessionLongOpColumn[] getSessionLongOpHistoryInfo() throws VboInsufficientInitException
	{
		checkInit(VboiSession.LONGOP_INIT);
		// Copies the stored list into a new array, so callers cannot change the list through the
		// array.
		VboiSessionLongOpColumn[] columns = new VboiSessionLongOpColumn[m_current.longopHistoryColumnList.size()];
		m_current.longopHistoryColumnList.copyInto(columns);
		return columns;
	}

	public VboiSessionLongOpColumn[] getSessionLongOpInfo() throws VboInsufficientInitException
	{
		checkInit(VboiSession.LONGOP_INIT);
		VboiSessionLongOpColumn[] columns = new VboiSessionLongOpColumn[m_current.longopColumnList.size()];
		m_current.longopColumnList.copyInto(columns);
		return columns;
	}

	public String getSessionSQL() throws VboInsufficientInitException
	{
		checkInit(VboiSession.SQL_INIT);
		return m_current.sql;
	}

	public int getSessionSQLCommandType() throws VboInsufficientInitException
	{
		checkInit(VboiSession.GENERAL_INIT);
		return m_current.sqlCommandType;
	}

	public String getStatus() throws VboInsufficientInitException
	{
		checkInit(VboiSession.GENERAL_INIT);
		return m_current.status;
	}

	public String getTerminal() throws VboInsufficientInitException
	{
		checkInit(VboiSession.GENERAL_INIT);
		return m_current.terminal;
	}

	public String getType() throws VboInsufficientInitException
	{
		checkInit(VboiSession.GENERAL_INIT);
		return m_current.type;
	}

	public String getUserName() throws VboInsufficientInitException
	{
		checkInit(VboiSession.GENERAL_INIT);
		return m_current.userName;
	}

	public boolean isLongOpSession() throws VboInsufficientInitException
	{
		checkInit(VboiSession.LONGOP_INIT);
		// True only when the long-operation list holds at least one entry.
		return m_current.longopColumnList.size() > 0;
	}
}
