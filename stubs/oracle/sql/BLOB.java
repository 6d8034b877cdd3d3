/*
 * Stand-in for the database vendor's large-object class oracle.sql.BLOB: a java.sql.Blob that a
 * result set column returns. It hands the work on to the Blob of the served database (H2) behind
 * the JDBC stand-in.
 */
package oracle.sql;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;

/**
 * A binary large object of the database.
 */
public class BLOB implements Blob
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

	public long length() throws SQLException
	{
		return m_blob.length();
	}

	public byte[] getBytes(long pos, int length) throws SQLException
	{
		return m_blob.getBytes(pos, length);
	}

	public InputStream getBinaryStream() throws SQLException
	{
		return m_blob.getBinaryStream();
	}

	public InputStream getBinaryStream(long pos, long length) throws SQLException
	{
		return m_blob.getBinaryStream(pos, length);
	}

	public long position(byte[] pattern, long start) throws SQLException
	{
		return m_blob.position(pattern, start);
	}

	public long position(Blob pattern, long start) throws SQLException
	{
		return m_blob.position(pattern, start);
	}

	public int setBytes(long pos, byte[] bytes) throws SQLException
	{
		return m_blob.setBytes(pos, bytes);
	}

	public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException
	{
		return m_blob.setBytes(pos, bytes, offset, len);
	}

	public OutputStream setBinaryStream(long pos) throws SQLException
	{
		return m_blob.setBinaryStream(pos);
	}

	public void truncate(long len) throws SQLException
	{
		m_blob.truncate(len);
	}

	public void free() throws SQLException
	{
		m_blob.free();
	}
}
