/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.propertyTable.PropertyTableEvent (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.propertyTable;

import java.util.EventObject;

/**
 * An event of a property table about one of its property columns.
 */
public class PropertyTableEvent extends EventObject
{
	/** The rows are about to be sorted by the column. */
	public static final int COLUMN_SORTING = 2401;
	/** The rows were sorted by the column. */
	public static final int COLUMN_SORTED = 2402;

	private final int m_id;
	private final int m_column;

	/**
	 * Creates an event about the column.
	 */
	public PropertyTableEvent(Object source, int id, int column)
	{
		super(source);
		m_id = id;
		m_column = column;
	}

	/** Returns the kind of event. */
	public int getID()
	{
		return m_id;
	}

	/** Returns the column (property) concerned. */
	public int getColumn()
	{
		return m_column;
	}
}
