package oracle.sysman.sdo.sdox;

import java.util.StringTokenizer;

/**
 * A layer's name as its server object carries it: "schema.table.column".
 */
public class SdoxLayerObjectName extends SdoxLayerName
{
	public SdoxLayerObjectName(String schema, String table, String column)
	{
		super(schema, table, column);
	}

	/**
	 * @exception SdoxInternalException when the name has not three parts
	 */
	public SdoxLayerObjectName(String fullName) throws SdoxInternalException
	{
		// Each part tokenizes the name again, so a bad name such as "a.b" fails on the first call.
		this(part(fullName, 0), part(fullName, 1), part(fullName, 2));
	}

	private static String part(String fullName, int index) throws SdoxInternalException
	{
		// Null is read as empty, which has no tokens and fails the count. Empty parts are skipped,
		// so "a..b.c" reads as a, b and c.
		StringTokenizer st = new StringTokenizer(fullName == null ? "" : fullName, ".");
		if (st.countTokens() != 3)
			throw new SdoxInternalException("6026");
		for (int i = 0; i < index; i++)
			st.nextToken();
		return st.nextToken();
	}

	public String getFullName()
	{
		// Joins the parts the way the string constructor splits them, so "a.b.c" round-trips.
		return getSchemaName() + "." + getTableName() + "." + getColumnName();
	}
}
