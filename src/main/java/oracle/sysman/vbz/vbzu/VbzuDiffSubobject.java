package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * A kind of part of a database object (such as a Java resolver entry) whose attributes are compared on their own. Two are equal when their names are, also after they were saved and read back.
 */
public final class VbzuDiffSubobject implements Serializable
{
	static final long serialVersionUID = 1L;

	/** resolver */
	public static final VbzuDiffSubobject RESOLVER = new VbzuDiffSubobject("RESOLVER");
	/** iot overflow storage */
	public static final VbzuDiffSubobject IOT_OVERFLOW_STORAGE = new VbzuDiffSubobject("IOT_OVERFLOW_STORAGE");

	private String m_name;

	/**
	 * Private, so the only kinds are the constants above.
	 */
	private VbzuDiffSubobject(String name)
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
		return (o instanceof VbzuDiffSubobject) && m_name.equals(((VbzuDiffSubobject)o).m_name);
	}

	public int hashCode()
	{
		return m_name.hashCode();
	}

	public String toString()
	{
		return m_name;
	}
}
