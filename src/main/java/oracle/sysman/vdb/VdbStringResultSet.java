package oracle.sysman.vdb;

/**
 * Rows of a query as strings (the form executeQuery returns), with row and column numbers from
 * 0.
 */
public class VdbStringResultSet
{
	private String[][] m_rows;

	/**
	 * @param p_rows the rows; null is taken as none
	 */
	public VdbStringResultSet(String[][] p_rows)
	{
		// A null array becomes an empty one, so getNumRows returns 0 and never throws on a null
		// input.
		m_rows = p_rows == null ? new String[0][] : p_rows;
	}

	public int getNumRows()
	{
		return m_rows.length;
	}

	/**
	 * Returns the value at a row and column.
	 */
	public String getItem(int p_row, int p_column)
	{
		return m_rows[p_row][p_column];
	}
}
