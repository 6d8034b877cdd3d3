package oracle.sysman.vto.vtos;

import java.util.Hashtable;

import oracle.bali.dbUI.db.Database;
import oracle.bali.dbUI.db.Schema;

/**
 * A schema as the data-aware table components know it (by name); one instance per name.
 */
public class VtosDBUISchema implements Schema
{
	/**
	 * Keyed by schema name; entries are never removed.
	 */
	private static Hashtable s_schemas = new Hashtable();

	private String m_name;

	private VtosDBUISchema(String name)
	{
		m_name = name;
	}

	/**
	 * The schema of the name given.
	 */
	public static synchronized Schema getSchema(String name)
	{
		// Hashtable takes no null key, so a null name gets a new instance on each call that is not
		// cached.
		if (name == null)
			return new VtosDBUISchema(null);
		Schema schema = (Schema) s_schemas.get(name);
		if (schema == null)
		{
			schema = new VtosDBUISchema(name);
			s_schemas.put(name, schema);
		}
		return schema;
	}

	public String getName()
	{
		return m_name;
	}

	/**
	 * The database the schema is in: not known here.
	 */
	public Database getDatabase()
	{
		return null;
	}
}
