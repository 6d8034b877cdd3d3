package oracle.sysman.vdb;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

/**
 * A call of a stored procedure or a PL/SQL block. In parameters are bound in order as on a
 * VdbStatement; out parameters are registered with their java.sql.Types code, either in order
 * after the binds (registerOutParameter(type)) or at a position, and read after execute().
 */
public class VdbCallableStatement extends VdbStatement
{
	/** Out parameter types by position - 1; null where the parameter is only in. */
	private Vector m_outTypes = new Vector();

	/**
	 * The SQL is kept for prepare(), which uses prepareCall so that out parameters can be
	 * registered.
	 */
	VdbCallableStatement(VdbSession p_session, String p_sql)
	{
		super(p_session, p_sql);
	}

	protected PreparedStatement prepare(Connection p_connection) throws SQLException
	{
		return p_connection.prepareCall(sql);
	}

	/**
	 * Registers the next parameter (after those bound or registered so far) as an out parameter.
	 * @param p_type its java.sql.Types code
	 */
	public void registerOutParameter(int p_type)
	{
		// The position is one past the larger of the bound and registered counts. With two values
		// bound and none registered, the first call registers position 3 and a second call
		// registers 4.
		registerOutParameter(Math.max(m_binds.size(), m_outTypes.size()) + 1, p_type);
	}

	/**
	 * Registers the parameter at a position (from 1) as an out parameter.
	 * @param p_index the position
	 * @param p_type its java.sql.Types code
	 */
	public void registerOutParameter(int p_index, int p_type)
	{
		// Growing the vector leaves null at any skipped position, and bind() treats null as an
		// in-only parameter.
		if (m_outTypes.size() < p_index)
			m_outTypes.setSize(p_index);
		m_outTypes.setElementAt(Integer.valueOf(p_type), p_index - 1);
	}

	public void clearParameters()
	{
		super.clearParameters();
		// Out registrations are dropped along with the bound values, so a reused call must
		// register them again.
		m_outTypes.removeAllElements();
	}

	protected void bind()
		throws SQLException, VdbLostConnectionException
	{
		// In values are bound first. Each registered position is then declared on the driver
		// statement, which prepareCall made a CallableStatement.
		super.bind();
		for (int i = 0; i < m_outTypes.size(); i++)
		{
			Integer type = (Integer) m_outTypes.elementAt(i);
			if (type != null)
				((CallableStatement) m_stmt).registerOutParameter(i + 1, type.intValue());
		}
	}

	/**
	 * Runs the call.
	 * @return true when it gave a result set (getResultSet), false when it gave an update count
	 */
	public boolean execute()
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			bind();
			return m_stmt.execute();
		}
		catch (SQLException e)
		{
			// processError always throws, so this return only satisfies the compiler. The same
			// holds for the other catch blocks here.
			m_session.processError(e, sql);
			return false;
		}
	}

	/**
	 * Returns the rows the call gave.
	 */
	public VdbResultSet getResultSet()
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			return new VdbResultSet(this, m_stmt.getResultSet());
		}
		catch (SQLException e)
		{
			m_session.processError(e, sql);
			return null;
		}
	}

	/**
	 * Returns the number of rows the call changed, -1 when it gave rows or nothing.
	 */
	public int getUpdateCount()
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			return m_stmt.getUpdateCount();
		}
		catch (SQLException e)
		{
			m_session.processError(e, sql);
			return -1;
		}
	}

	/**
	 * Returns an out parameter as an integer (0 for NULL).
	 */
	public int getInt(int p_index)
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			return ((CallableStatement) m_stmt).getInt(p_index);
		}
		catch (SQLException e)
		{
			m_session.processError(e, sql);
			return 0;
		}
	}

	/**
	 * Returns an out parameter as a string (null for NULL).
	 */
	public String getString(int p_index)
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			return ((CallableStatement) m_stmt).getString(p_index);
		}
		catch (SQLException e)
		{
			m_session.processError(e, sql);
			return null;
		}
	}
}
