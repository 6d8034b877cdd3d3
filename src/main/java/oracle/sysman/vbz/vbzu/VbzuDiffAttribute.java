package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * An attribute of a database object that two captures of the object can differ in. Two are equal when their names are, also after they were saved and read back.
 */
public final class VbzuDiffAttribute implements Serializable
{
	/**
	 * Fixed so attributes stored in a saved collection can be read back.
	 */
	static final long serialVersionUID = 1L;

	/** allocation */
	public static final VbzuDiffAttribute ALLOCATION = new VbzuDiffAttribute("ALLOCATION");
	/** allocation type */
	public static final VbzuDiffAttribute ALLOCATION_TYPE = new VbzuDiffAttribute("ALLOCATION_TYPE");
	/** body */
	public static final VbzuDiffAttribute BODY = new VbzuDiffAttribute("BODY");
	/** connect string */
	public static final VbzuDiffAttribute CONNECT_STRING = new VbzuDiffAttribute("CONNECT_STRING");
	/** dblink */
	public static final VbzuDiffAttribute DBLINK = new VbzuDiffAttribute("DBLINK");
	/** existence */
	public static final VbzuDiffAttribute EXISTENCE = new VbzuDiffAttribute("EXISTENCE");
	/** freelists */
	public static final VbzuDiffAttribute FREELISTS = new VbzuDiffAttribute("FREELISTS");
	/** freelist groups */
	public static final VbzuDiffAttribute FREELIST_GROUPS = new VbzuDiffAttribute("FREELIST_GROUPS");
	/** include column */
	public static final VbzuDiffAttribute INCLUDE_COLUMN = new VbzuDiffAttribute("INCLUDE_COLUMN");
	/** iniextent */
	public static final VbzuDiffAttribute INIEXTENT = new VbzuDiffAttribute("INIEXTENT");
	/** initrans */
	public static final VbzuDiffAttribute INITRANS = new VbzuDiffAttribute("INITRANS");
	/** link type */
	public static final VbzuDiffAttribute LINK_TYPE = new VbzuDiffAttribute("LINK_TYPE");
	/** local */
	public static final VbzuDiffAttribute LOCAL = new VbzuDiffAttribute("LOCAL");
	/** locally managed */
	public static final VbzuDiffAttribute LOCALLY_MANAGED = new VbzuDiffAttribute("LOCALLY_MANAGED");
	/** maxextent */
	public static final VbzuDiffAttribute MAXEXTENT = new VbzuDiffAttribute("MAXEXTENT");
	/** maxtrans */
	public static final VbzuDiffAttribute MAXTRANS = new VbzuDiffAttribute("MAXTRANS");
	/** minextent */
	public static final VbzuDiffAttribute MINEXTENT = new VbzuDiffAttribute("MINEXTENT");
	/** nextextent */
	public static final VbzuDiffAttribute NEXTEXTENT = new VbzuDiffAttribute("NEXTEXTENT");
	/** object type */
	public static final VbzuDiffAttribute OBJECT_TYPE = new VbzuDiffAttribute("OBJECT_TYPE");
	/** on object */
	public static final VbzuDiffAttribute ON_OBJECT = new VbzuDiffAttribute("ON_OBJECT");
	/** on schema */
	public static final VbzuDiffAttribute ON_SCHEMA = new VbzuDiffAttribute("ON_SCHEMA");
	/** overflow */
	public static final VbzuDiffAttribute OVERFLOW = new VbzuDiffAttribute("OVERFLOW");
	/** password */
	public static final VbzuDiffAttribute PASSWORD = new VbzuDiffAttribute("PASSWORD");
	/** pctfree */
	public static final VbzuDiffAttribute PCTFREE = new VbzuDiffAttribute("PCTFREE");
	/** pctincrease */
	public static final VbzuDiffAttribute PCTINCREASE = new VbzuDiffAttribute("PCTINCREASE");
	/** pctused */
	public static final VbzuDiffAttribute PCTUSED = new VbzuDiffAttribute("PCTUSED");
	/** pct threshold */
	public static final VbzuDiffAttribute PCT_THRESHOLD = new VbzuDiffAttribute("PCT_THRESHOLD");
	/** public */
	public static final VbzuDiffAttribute PUBLIC = new VbzuDiffAttribute("PUBLIC");
	/** resolve string */
	public static final VbzuDiffAttribute RESOLVE_STRING = new VbzuDiffAttribute("RESOLVE_STRING");
	/** schema name */
	public static final VbzuDiffAttribute SCHEMA_NAME = new VbzuDiffAttribute("SCHEMA_NAME");
	/** status */
	public static final VbzuDiffAttribute STATUS = new VbzuDiffAttribute("STATUS");
	/** tablespace */
	public static final VbzuDiffAttribute TABLESPACE = new VbzuDiffAttribute("TABLESPACE");
	/** user */
	public static final VbzuDiffAttribute USER = new VbzuDiffAttribute("USER");

	/**
	 * Never null: the constructor is private and every constant passes a name.
	 */
	private String m_name;

	private VbzuDiffAttribute(String name)
	{
		m_name = name;
	}

	/**
	 * Returns the name.
	 */
	public String getName()
	{
		return m_name;
	}

	public boolean equals(Object o)
	{
		// Goes by name alone, so a read-back copy equals the constant it was saved from.
		return (o instanceof VbzuDiffAttribute) && m_name.equals(((VbzuDiffAttribute)o).m_name);
	}

	public int hashCode()
	{
		// Consistent with equals, so read-back copies hash with the constants they equal.
		return m_name.hashCode();
	}

	public String toString()
	{
		return m_name;
	}
}
