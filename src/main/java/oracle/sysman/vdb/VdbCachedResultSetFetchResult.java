package oracle.sysman.vdb;

/**
 * What a cached result set holds right after its query ran: the column labels and types
 * (java.sql.Types), the rows of the first page and the fetch status at that time.
 */
public final class VdbCachedResultSetFetchResult implements org.omg.CORBA.portable.IDLEntity
{
	public String[] columnLabels;
	public int[] columnTypes;
	public String[][] rows;
	public short status;

	/**
	 * Leaves every array null and status 0; VdbCachedResultSetFetchResultHelper.read fills them
	 * all.
	 */
	public VdbCachedResultSetFetchResult()
	{
	}

	/**
	 * Arrays are kept as given, not copied.
	 */
	public VdbCachedResultSetFetchResult(String[] columnLabels, int[] columnTypes, String[][] rows, short status)
	{
		this.columnLabels = columnLabels;
		this.columnTypes = columnTypes;
		this.rows = rows;
		this.status = status;
	}
}
