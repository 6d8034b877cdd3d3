package oracle.sysman.vdb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Locale;
import java.util.Vector;

/**
 * A SQL statement of a session. Bind values are given in order with bindParameter (the first
 * call binds the first ?, and so on) and the statement is run with executeQuery, executeDML or
 * executeDDL; it can be run again after clearParameters and new binds. Errors come as
 * VdbSQLException (carrying the statement) or VdbLostConnectionException.
 */
public class VdbStatement
{
	/** The statement's SQL as given. */
	public String sql;

	protected VdbSession m_session;
	protected PreparedStatement m_stmt = null;
	/** Bind values by position - 1; a String, Integer, Long, byte[] or Timestamp, or a Class for a null of that kind. */
	protected Vector m_binds = new Vector();

	private VdbResultSet m_resultSet = null;
	private int m_nBatchSize = 0;
	private boolean m_bUseTimestampFormat = false;
	private int m_nTimeZoneOffset = 0;
	private int m_nTimeZoneColumn = 0;
	private Locale m_locale = null;

	/**
	 * Makes a statement on a session; see VdbSession.createStatement.
	 */
	VdbStatement(VdbSession p_session, String p_sql)
	{
		m_session = p_session;
		sql = p_sql;
	}

	/**
	 * Returns the statement's SQL.
	 */
	public String getSQL()
	{
		return sql;
	}

	/**
	 * Returns the session the statement runs on.
	 */
	public VdbSession getSession()
	{
		return m_session;
	}

	// Binds
	//

	/** Binds the next parameter to a string; null binds a NULL. */
	public void bindParameter(String p_value)
	{
		// A NULL is stored as the value's class, so bind can pass its SQL type to setNull.
		m_binds.addElement(p_value == null ? (Object) String.class : p_value);
	}

	/** Binds the next parameter to an integer. */
	public void bindParameter(int p_value)
	{
		m_binds.addElement(Integer.valueOf(p_value));
	}

	/** Binds the next parameter to a long integer. */
	public void bindParameter(long p_value)
	{
		m_binds.addElement(Long.valueOf(p_value));
	}

	/** Binds the next parameter to raw bytes; null binds a NULL. */
	public void bindParameter(byte[] p_value)
	{
		m_binds.addElement(p_value == null ? (Object) byte[].class : p_value);
	}

	/** Binds the next parameter to a date and time; null binds a NULL. */
	public void bindParameter(Timestamp p_value)
	{
		m_binds.addElement(p_value == null ? (Object) Timestamp.class : p_value);
	}

	/**
	 * Drops the bind values, so that the statement can be bound again from the first parameter.
	 */
	public void clearParameters()
	{
		m_binds.removeAllElements();
	}

	// Settings
	//

	/** Sets how many rows a query fetches at a time. */
	public void setBatchSize(int p_size)
	{
		m_nBatchSize = p_size;
	}

	/** Makes dates come out in the NLS timestamp format instead of the NLS date format. */
	public void setUseTimestampFormat(boolean p_bUse)
	{
		m_bUseTimestampFormat = p_bUse;
	}

	/** Sets the minutes by which the dates of the time zone column are moved. */
	public void setTimeZoneOffset(int p_minutes)
	{
		m_nTimeZoneOffset = p_minutes;
	}

	/** Sets the column (from 1; 0 for none) whose dates are moved by the time zone offset. */
	public void setTimeZoneColumn(int p_column)
	{
		m_nTimeZoneColumn = p_column;
	}

	/** Sets the locale that dates are written in. */
	public void setLocale(Locale p_locale)
	{
		m_locale = p_locale;
	}

	/** Returns the locale dates are written in, or null for the default. */
	int getTimeZoneOffset()
	{
		return m_nTimeZoneOffset;
	}

	int getTimeZoneColumn()
	{
		return m_nTimeZoneColumn;
	}

	Locale getLocale()
	{
		return m_locale;
	}

	/**
	 * Returns the format the statement's dates are written in: the session's NLS date format, or
	 * its NLS timestamp format when setUseTimestampFormat was set.
	 */
	public String getNLSDateFormat()
	{
		return m_bUseTimestampFormat ? m_session.getNLSTimestampFormat() : m_session.getNLSDateFormat();
	}

	// Execution
	//

	/**
	 * Makes the JDBC statement on the session's connection.
	 */
	protected PreparedStatement prepare(Connection p_connection) throws SQLException
	{
		return p_connection.prepareStatement(sql);
	}

	/**
	 * Prepares the statement when it is not yet and sets its bind values.
	 */
	protected void bind()
		throws SQLException, VdbLostConnectionException
	{
		// The JDBC statement is prepared on the first run only and reused afterwards. A change to
		// sql after that has no effect until close.
		if (m_stmt == null)
		{
			// The connection is checked only before the first prepare.
			if (m_session.connection == null)
				throw new VdbLostConnectionException("Not connected", Vdb.OracleEndOfCommChannel, Vdb.DatabaseConnectionError);
			m_stmt = prepare(m_session.connection);
		}
		// Old values are cleared so that a run with fewer binds than the last one doesn't keep the
		// earlier values.
		m_stmt.clearParameters();
		for (int i = 0; i < m_binds.size(); i++)
		{
			Object value = m_binds.elementAt(i);
			// This is an identity test against the marker classes; a real String value never
			// equals String.class.
			if (value == String.class)
				m_stmt.setNull(i + 1, Types.VARCHAR);
			else if (value == byte[].class)
				m_stmt.setNull(i + 1, Types.VARBINARY);
			else if (value == Timestamp.class)
				m_stmt.setNull(i + 1, Types.TIMESTAMP);
			else
				m_stmt.setObject(i + 1, value);
		}
		// A size of 0 or less leaves the driver's fetch size as it is.
		if (m_nBatchSize > 0)
			m_stmt.setFetchSize(m_nBatchSize);
		m_session.logSQL(sql);
	}

	/**
	 * Runs the statement as a query.
	 * @return its rows
	 */
	public VdbResultSet executeQuery()
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			bind();
			// The previous result set is closed before running again, because the new execute
			// replaces it.
			Vdb.forceResultSetClose(m_resultSet);
			m_resultSet = new VdbResultSet(this, m_stmt.executeQuery());
			return m_resultSet;
		}
		catch (SQLException e)
		{
			m_session.processError(e, sql);
			// The null is returned only when processError returns without throwing.
			return null;
		}
	}

	/**
	 * Runs the statement as an insert, update or delete.
	 * @return the number of rows it changed
	 */
	public int executeDML()
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			bind();
			return m_stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			m_session.processError(e, sql);
			return 0;
		}
	}

	/**
	 * Runs the statement as a definition (create, alter, drop, grant ...).
	 */
	public void executeDDL()
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			bind();
			m_stmt.execute();
		}
		catch (SQLException e)
		{
			m_session.processError(e, sql);
		}
	}

	/**
	 * Closes the statement and its result set.
	 */
	public void close()
		throws VdbSQLException, VdbLostConnectionException
	{
		// The result set is closed even when the statement was never prepared.
		Vdb.forceResultSetClose(m_resultSet);
		m_resultSet = null;
		if (m_stmt == null)
			return;
		try
		{
			m_stmt.close();
		}
		catch (SQLException e)
		{
			m_session.processError(e, sql);
		}
		finally
		{
			// The statement is dropped even when its close fails, so the next run prepares it
			// again.
			m_stmt = null;
		}
	}
}
