package oracle.sysman.vdb;

/**
 * State of the background fetch of a cached result set: one of the FETCH_STATUS_* values of
 * VdbCachedResultSet and the number of rows cached so far.
 */
public final class VdbCachedResultSetFetchStatus implements org.omg.CORBA.portable.IDLEntity
{
	public short status;
	public int rowCount;

	/**
	 * Leaves status and rowCount at 0 until they are set.
	 */
	public VdbCachedResultSetFetchStatus()
	{
	}

	public VdbCachedResultSetFetchStatus(short status, int rowCount)
	{
		this.status = status;
		this.rowCount = rowCount;
	}
}
