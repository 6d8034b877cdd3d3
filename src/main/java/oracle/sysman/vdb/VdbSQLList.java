package oracle.sysman.vdb;

import java.util.Vector;

/**
 * A collection of named SQL texts (VdbSQLItem). Subclasses add their statements in their
 * constructor with addSQLItem; items can also be added as they are with addElement. Users find
 * them by name with getSQLItem.
 */
public class VdbSQLList extends Vector
{
	public VdbSQLList()
	{
	}

	/**
	 * Adds a named SQL text.
	 */
	protected void addSQLItem(String p_name, String p_statement)
	{
		addElement(new VdbSQLItem(p_name, p_statement));
	}

	/**
	 * Returns the SQL text of that name (the last added when there are several), or null when
	 * there is none.
	 */
	public synchronized VdbSQLItem getSQLItem(String p_name)
	{
		// Searching from the end lets a subclass replace an item by adding another of the same
		// name later.
		for (int i = size() - 1; i >= 0; i--)
		{
			VdbSQLItem item = (VdbSQLItem) elementAt(i);
			if (item.getName().equals(p_name))
				return item;
		}
		// A missing name is logged as an error and gives null, which the caller must check.
		Vdb.ERROR("VdbSQLList: no SQL item " + p_name + " in " + getClass().getName());
		return null;
	}
}
