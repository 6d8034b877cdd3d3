package oracle.sysman.vdb;

/**
 * A query result with its column labels and column types (java.sql.Types).
 */
public final class VdbStringResultSetEx implements org.omg.CORBA.portable.IDLEntity
{
	public String[] columnLabels;
	public int[] columnTypes;
	public String[][] rows;

	/**
	 * The empty constructor and public fields let VdbStringResultSetExHelper.read fill the struct
	 * one field at a time.
	 */
	public VdbStringResultSetEx()
	{
	}

	public VdbStringResultSetEx(String[] columnLabels, int[] columnTypes, String[][] rows)
	{
		this.columnLabels = columnLabels;
		this.columnTypes = columnTypes;
		this.rows = rows;
	}
}
