/*
 * Stand-in for the database vendor's large-object class oracle.sql.BLOB, as a result set column
 * returns it (VdbResultSet.getBLOB). It hands the work on to the java.sql.Blob of the served
 * database (H2) behind the JDBC stand-in. Only the members the project calls.
 */
package oracle.sql;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;

/**
 * A binary large object of the database.
 */
public class BLOB
{
	private Blob m_blob;

	/**
	 * Wraps the large object of a result set.
	 * @param blob the driver's large object
	 */
	public BLOB(Blob blob)
	{
		m_blob = blob;
	}

	/**
	 * Returns the number of bytes.
	 */
	public long length() throws SQLException
	{
		return m_blob.length();
	}

	/**
	 * Returns a stream that reads the bytes.
	 */
	public InputStream getBinaryStream() throws SQLException
	{
		return m_blob.getBinaryStream();
	}

	/**
	 * Returns a stream that writes the bytes from the start.
	 */
	public OutputStream getBinaryOutputStream() throws SQLException
	{
		return m_blob.setBinaryStream(1);
	}
}
