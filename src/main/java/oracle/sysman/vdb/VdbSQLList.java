package oracle.sysman.vdb;

import java.util.Hashtable;

/**
 * A collection of named SQL texts. Subclasses add their statements in their constructor with
 * addSQLItem; users find them with getSQLItem.
 */
public class VdbSQLList
{
	private Hashtable m_items = new Hashtable();

	public VdbSQLList()
	{
	}

	/**
	 * Adds (or replaces) a named SQL text.
	 */
	protected void addSQLItem(String p_name, String p_statement)
	{
		m_items.put(p_name, new VdbSQLItem(p_name, p_statement));
	}

	/**
	 * Returns the named SQL text, or null when there is none of that name.
	 */
	public VdbSQLItem getSQLItem(String p_name)
	{
		VdbSQLItem item = (VdbSQLItem) m_items.get(p_name);
		if (item == null)
			Vdb.ERROR("VdbSQLList: no SQL item " + p_name + " in " + getClass().getName());
		return item;
	}
}
