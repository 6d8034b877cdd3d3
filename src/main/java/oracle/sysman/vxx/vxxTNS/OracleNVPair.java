package oracle.sysman.vxx.vxxTNS;

import oracle.net.nl.NVPair;

/**
 * A name-value pair of a network descriptor, "(NAME=atom)" or "(NAME=(..)(..))", on top of the
 * network library's pair.
 */
public class OracleNVPair
{
	private NVPair m_pair;

	/**
	 * Wraps a network library pair.
	 */
	public OracleNVPair(NVPair pair)
	{
		// The library pair is kept as given, not copied, so changes to it show through this
		// wrapper.
		m_pair = pair;
	}

	/**
	 * Wraps a pair, or gives null for null.
	 */
	static OracleNVPair wrap(NVPair pair)
	{
		// Callers test results for null, so a missing pair must never turn into a wrapper of null.
		return (pair == null) ? null : new OracleNVPair(pair);
	}

	/**
	 * Returns the network library pair.
	 */
	public NVPair getNVPair()
	{
		return m_pair;
	}

	/**
	 * Returns the name.
	 */
	public String getName()
	{
		return m_pair.getName();
	}

	/**
	 * Returns the text value, or null when the pair holds a list.
	 */
	public String getAtom()
	{
		return m_pair.getAtom();
	}

	/**
	 * Returns the number of pairs in the list.
	 */
	public int getListSize()
	{
		return m_pair.getListSize();
	}

	/**
	 * Returns a pair of the list.
	 */
	public OracleNVPair getListElement(int i)
	{
		// An element the library does not return comes back as null through wrap.
		return wrap(m_pair.getListElement(i));
	}

	/**
	 * Returns the text form.
	 */
	public String toString()
	{
		return m_pair.toString();
	}
}
