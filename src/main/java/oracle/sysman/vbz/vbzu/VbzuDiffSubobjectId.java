package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * Which part of an object a difference is about: the part's name and its position (-1 when
 * the name alone tells).
 */
public final class VbzuDiffSubobjectId implements Serializable
{
	static final long serialVersionUID = 1L;

	private String m_name;
	private int m_index;

	/**
	 * A part known by its name.
	 */
	public VbzuDiffSubobjectId(String name)
	{
		this(name, -1);
	}

	/**
	 * A part known by its name and position.
	 */
	public VbzuDiffSubobjectId(String name, int index)
	{
		m_name = name;
		m_index = index;
	}

	/**
	 * Returns the name.
	 */
	public String getName()
	{
		return m_name;
	}

	/**
	 * Returns the position, or -1.
	 */
	public int getIndex()
	{
		return m_index;
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof VbzuDiffSubobjectId))
			return false;
		VbzuDiffSubobjectId other = (VbzuDiffSubobjectId)o;
		// Name and position must both match; "X" at -1 is not "X" at 0.
		return m_index == other.m_index && (m_name == null ? other.m_name == null : m_name.equals(other.m_name));
	}

	public int hashCode()
	{
		// With a null name and position -1 the hash is -1.
		return ((m_name == null) ? 0 : m_name.hashCode()) * 31 + m_index;
	}

	public String toString()
	{
		// Prints "X" when the position is negative and "X[3]" for position 3; a null name prints
		// "null".
		return (m_index < 0) ? String.valueOf(m_name) : m_name + "[" + m_index + "]";
	}
}
