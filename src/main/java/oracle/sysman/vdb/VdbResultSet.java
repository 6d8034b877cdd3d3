package oracle.sysman.vdb;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Vector;

import oracle.sql.BLOB;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;

/**
 * The rows of a query, read forward with next(). Columns are numbered from 1. getString gives
 * dates in the statement's NLS date format and other values as the database writes them.
 */
public class VdbResultSet
{
	/**
	 * The metadata and the date format are fetched on first use and kept for the life of the
	 * result set.
	 */
	private VdbStatement m_stmt;
	private ResultSet m_rs;
	private ResultSetMetaData m_meta = null;
	private DateFormat m_dateFormat = null;

	VdbResultSet(VdbStatement p_stmt, ResultSet p_rs)
	{
		m_stmt = p_stmt;
		m_rs = p_rs;
	}

	/**
	 * processError always throws. The values returned after error(e) in this class only satisfy
	 * the compiler.
	 */
	private void error(SQLException e)
		throws VdbSQLException, VdbLostConnectionException
	{
		m_stmt.getSession().processError(e, m_stmt.getSQL());
	}

	private ResultSetMetaData meta() throws SQLException
	{
		// Fetched once and shared by getNumColumns, getColumnLabel and getColumnType.
		if (m_meta == null)
			m_meta = m_rs.getMetaData();
		return m_meta;
	}

	/**
	 * Moves to the next row.
	 * @return false after the last row
	 */
	public boolean next()
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			return m_rs.next();
		}
		catch (SQLException e)
		{
			error(e);
			return false;
		}
	}

	/**
	 * Closes the rows.
	 */
	public void close()
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			m_rs.close();
		}
		catch (SQLException e)
		{
			error(e);
		}
	}

	// Columns
	//

	public int getNumColumns()
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			return meta().getColumnCount();
		}
		catch (SQLException e)
		{
			error(e);
			return 0;
		}
	}

	public String getColumnLabel(int p_column)
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			return meta().getColumnLabel(p_column);
		}
		catch (SQLException e)
		{
			error(e);
			return null;
		}
	}

	/**
	 * Returns the column's type as java.sql.Types numbers it.
	 */
	public int getColumnType(int p_column)
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			return meta().getColumnType(p_column);
		}
		catch (SQLException e)
		{
			error(e);
			return Types.NULL;
		}
	}

	/**
	 * Returns the number of the named column.
	 */
	public int findColumn(String p_name)
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			return m_rs.findColumn(p_name);
		}
		catch (SQLException e)
		{
			error(e);
			return 0;
		}
	}

	// Values
	//

	/**
	 * Returns the format dates are written in: the statement's NLS date format, in the
	 * statement's locale when it has one.
	 */
	public DateFormat getDateFormat()
	{
		if (m_dateFormat == null)
		{
			String format = m_stmt.getNLSDateFormat();
			try
			{
				// Without a statement locale, the default locale of OracleDateFormat applies.
				m_dateFormat = m_stmt.getLocale() == null ? new OracleDateFormat(format)
					: new OracleDateFormat(format, m_stmt.getLocale());
			}
			catch (BadOracleDateFormatException e)
			{
				// A format that OracleDateFormat rejects falls back to a SimpleDateFormat with its
				// default pattern. Dates still print, but not in the NLS format.
				Vdb.TRACE("VdbResultSet: bad date format " + format);
				m_dateFormat = new SimpleDateFormat();
			}
		}
		return m_dateFormat;
	}

	/**
	 * Returns a value as a string, dates in the NLS date format; null for NULL.
	 */
	public String getString(int p_column)
		throws VdbSQLException, VdbLostConnectionException
	{
		// The column type is looked up on every call. getIDLRepresentation looks the types up once
		// and uses the two-argument form instead.
		return getString(p_column, getColumnType(p_column));
	}

	/**
	 * Returns a value of a column of the given java.sql.Types type as a string, dates in the NLS
	 * date format (moved by the statement's time zone offset in its time zone column); null for
	 * NULL.
	 */
	public String getString(int p_column, int p_type)
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			// DATE and both timestamp kinds go through getTimestamp, so they print in the NLS date
			// format rather than as the driver's text.
			if (p_type == Types.DATE || p_type == Types.TIMESTAMP || p_type == Types.TIMESTAMP_WITH_TIMEZONE)
			{
				Timestamp ts = m_rs.getTimestamp(p_column);
				if (ts == null)
					return null;
				long time = ts.getTime();
				// Only the statement's time zone column is moved, and the offset is in minutes.
				// For example, an offset of 60 adds 3,600,000 ms, which is one hour.
				if (p_column == m_stmt.getTimeZoneColumn())
					time += m_stmt.getTimeZoneOffset() * 60000L;
				return getDateFormat().format(new java.util.Date(time));
			}
			return m_rs.getString(p_column);
		}
		catch (SQLException e)
		{
			error(e);
			return null;
		}
	}

	/** Returns a value as an integer (0 for NULL). */
	public int getInt(int p_column)
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			return m_rs.getInt(p_column);
		}
		catch (SQLException e)
		{
			error(e);
			return 0;
		}
	}

	/** Returns a value as a long integer (0 for NULL). */
	public long getLong(int p_column)
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			return m_rs.getLong(p_column);
		}
		catch (SQLException e)
		{
			error(e);
			return 0;
		}
	}

	/** Returns a value as a double (0 for NULL). */
	public double getDouble(int p_column)
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			return m_rs.getDouble(p_column);
		}
		catch (SQLException e)
		{
			error(e);
			return 0;
		}
	}

	/** Returns a date and time (null for NULL). */
	public Timestamp getTimestamp(int p_column)
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			return m_rs.getTimestamp(p_column);
		}
		catch (SQLException e)
		{
			error(e);
			return null;
		}
	}

	/** Returns raw bytes (null for NULL). */
	public byte[] getBytes(int p_column)
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			return m_rs.getBytes(p_column);
		}
		catch (SQLException e)
		{
			error(e);
			return null;
		}
	}

	/** Returns a value as the driver gives it (null for NULL). */
	public Object getObject(int p_column)
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			return m_rs.getObject(p_column);
		}
		catch (SQLException e)
		{
			error(e);
			return null;
		}
	}

	/** Returns a binary large object (null for NULL). */
	public BLOB getBLOB(int p_column)
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			java.sql.Blob blob = m_rs.getBlob(p_column);
			// A NULL column stays null instead of being wrapped.
			return blob == null ? null : new BLOB(blob);
		}
		catch (SQLException e)
		{
			error(e);
			return null;
		}
	}

	/**
	 * Reads the remaining rows into the form that travels through the broker: one array of
	 * strings per row, NULL as "".
	 */
	public String[][] getIDLRepresentation()
		throws VdbSQLException, VdbLostConnectionException
	{
		// The column types are read once before the rows, rather than once per cell.
		int columns = getNumColumns();
		int[] types = new int[columns];
		for (int i = 0; i < columns; i++)
			types[i] = getColumnType(i + 1);
		Vector rows = new Vector();
		// Reading starts from the current position, so rows already passed with next() are left
		// out. The result set ends up after its last row.
		while (next())
		{
			String[] row = new String[columns];
			for (int i = 0; i < columns; i++)
			{
				String value = getString(i + 1, types[i]);
				// NULL and an empty string both become "", so the receiver cannot tell them apart.
				row[i] = value == null ? "" : value;
			}
			rows.addElement(row);
		}
		// With no rows the result is an empty array, not null.
		String[][] result = new String[rows.size()][];
		rows.copyInto(result);
		return result;
	}
}
