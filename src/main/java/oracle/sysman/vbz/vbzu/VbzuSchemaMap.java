package oracle.sysman.vbz.vbzu;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Which schema of a second database stands for each schema of the first, when two databases
 * are compared: names not in the map stand for themselves.
 */
public class VbzuSchemaMap implements Serializable
{
	/**
	 * Kept fixed: changing it makes maps serialized earlier fail to deserialize.
	 */
	static final long serialVersionUID = 1L;

	private Hashtable m_map = new Hashtable();

	/**
	 * An empty map.
	 */
	public VbzuSchemaMap()
	{
	}

	/**
	 * A copy of another map.
	 */
	public VbzuSchemaMap(VbzuSchemaMap other)
	{
		// The clone copies the table but shares its strings, which are immutable, so a later
		// addMapping on either map does not show in the other.
		m_map = (Hashtable)other.m_map.clone();
	}

	/**
	 * Maps a schema of the first database to one of the second.
	 */
	public void addMapping(String from, String to)
	{
		// A second mapping of the same schema replaces the first. Hashtable throws
		// NullPointerException on a null from or to.
		m_map.put(from, to);
	}

	/**
	 * Returns the schema a schema is mapped to, or the schema itself.
	 */
	public String applyMap(String schema)
	{
		if (schema == null)
			return null;
		String to = (String)m_map.get(schema);
		// An unmapped schema maps to itself. For example, with only A -> B, applyMap("C") gives
		// "C".
		return (to == null) ? schema : to;
	}

	/**
	 * Returns the mapped schemas of the first database.
	 */
	public Enumeration keys()
	{
		return m_map.keys();
	}

	public String toString()
	{
		StringBuffer buf = new StringBuffer("Schema map: ");
		String sep = "";
		// Entries come in the hash table's order, not the order they were added.
		for (Enumeration e = m_map.keys(); e.hasMoreElements(); )
		{
			Object k = e.nextElement();
			buf.append(sep).append(k).append(" -> ").append(m_map.get(k));
			sep = ", ";
		}
		return buf.append("; ").toString();
	}
}
