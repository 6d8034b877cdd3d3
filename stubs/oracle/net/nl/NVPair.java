/*
 * Stand-in for the network library's name-value pair (oracle.net.nl), which no package
 * registry serves. A pair is "(NAME=atom)" or "(NAME=(A=..)(B=..))": a name with either a
 * text value (an atom) or a list of pairs.
 */
package oracle.net.nl;

import java.util.ArrayList;
import java.util.List;

public class NVPair
{
	/** Right-hand side types. */
	public static final int RHS_NONE = 0;
	public static final int RHS_ATOM = 1;
	public static final int RHS_LIST = 2;

	private String m_name;
	private String m_atom = null;
	private List<NVPair> m_list = null;
	private NVPair m_parent = null;

	/** A pair with no value yet. */
	public NVPair(String name)
	{
		m_name = name;
	}

	/** A pair with a text value. */
	public NVPair(String name, String atom)
	{
		m_name = name;
		m_atom = atom;
	}

	public String getName()
	{
		return m_name;
	}

	public void setName(String name)
	{
		m_name = name;
	}

	/** The text value, or null when the pair holds a list. */
	public String getAtom()
	{
		return m_atom;
	}

	public void setAtom(String atom)
	{
		m_atom = atom;
		m_list = null;
	}

	public int getRHSType()
	{
		return (m_list != null) ? RHS_LIST : (m_atom != null ? RHS_ATOM : RHS_NONE);
	}

	/** The number of pairs in the list (0 for an atom). */
	public int getListSize()
	{
		return (m_list == null) ? 0 : m_list.size();
	}

	public NVPair getListElement(int i)
	{
		return (m_list == null) ? null : m_list.get(i);
	}

	public void addListElement(NVPair pair)
	{
		if (m_list == null)
			m_list = new ArrayList<NVPair>();
		m_atom = null;
		m_list.add(pair);
		pair.m_parent = this;
	}

	public void removeListElement(int i)
	{
		if (m_list != null)
			m_list.remove(i).m_parent = null;
	}

	public NVPair getParent()
	{
		return m_parent;
	}

	/** The pair in its text form, "(NAME=atom)" or "(NAME=(..)(..))". */
	public String toString()
	{
		StringBuilder b = new StringBuilder();
		b.append('(').append(m_name).append('=');
		if (m_list != null)
		{
			for (NVPair p : m_list)
				b.append(p.toString());
		}
		else if (m_atom != null)
			b.append(m_atom);
		b.append(')');
		return b.toString();
	}
}
