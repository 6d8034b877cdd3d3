package oracle.sysman.vt.euser.esm.Esmc;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

/**
 * Enterprise users as rows of name and full name, each with its distinguished name.
 */
public class EsmcEuDataSource extends DataSource
{
	private Vector m_dns;

	public EsmcEuDataSource(String[] headers, String[][] rows, Vector dns)
	{
		super(headers, rows);
		// Kept as given, not copied: DN i belongs to row i of rows, so both need the same order
		// and length.
		m_dns = dns;
	}

	/** The distinguished name of the user in the row. */
	public String getDN(int row)
	{
		// Throws ArrayIndexOutOfBoundsException for a row past the vector, and ClassCastException
		// if that element is not a String.
		return (String)m_dns.elementAt(row);
	}

	public Vector getDNs()
	{
		return m_dns;
	}
}
