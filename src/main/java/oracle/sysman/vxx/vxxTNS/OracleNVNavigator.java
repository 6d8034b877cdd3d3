package oracle.sysman.vxx.vxxTNS;

import oracle.net.nl.NVNavigator;

/**
 * Finds pairs by name (in any case) in a descriptor.
 */
public class OracleNVNavigator
{
	private NVNavigator m_navigator = new NVNavigator();

	/**
	 * A navigator.
	 */
	public OracleNVNavigator()
	{
	}

	/**
	 * Returns the pair of the list with the given name, or null.
	 */
	public OracleNVPair findNVPair(OracleNVPair pair, String name)
	{
		// A null pair gives null without reaching the library. A name that is not found gives null
		// through wrap.
		return (pair == null) ? null : OracleNVPair.wrap(m_navigator.findNVPair(pair.getNVPair(), name));
	}

	/**
	 * Returns the first pair with the given name in the tree, the pair itself included, or null.
	 */
	public OracleNVPair findNVPairRecurse(OracleNVPair pair, String name)
	{
		// The search covers the given pair too, so a name matching the top pair returns that pair.
		return (pair == null) ? null : OracleNVPair.wrap(m_navigator.findNVPairRecurse(pair.getNVPair(), name));
	}
}
