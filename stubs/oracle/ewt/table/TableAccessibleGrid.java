/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.table.TableAccessibleGrid (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.table;

/**
 * Gives the names a screen reader speaks for the cells of a SpreadTable; subclasses override
 * getAccessibleName (for instance to speak a text in place of an image).
 */
public class TableAccessibleGrid
{
	private final SpreadTable m_table;

	/**
	 * Creates the namer and installs it on the table.
	 */
	public TableAccessibleGrid(SpreadTable table)
	{
		m_table = table;
		table._setAccessibleGrid(this);
	}

	/** Returns the table named. */
	public SpreadTable getTable()
	{
		return m_table;
	}

	/** Returns the name of a cell: the text of its value. */
	protected String getAccessibleName(int column, int row, Object value)
	{
		return (value == null) ? "" : value.toString();
	}
}
