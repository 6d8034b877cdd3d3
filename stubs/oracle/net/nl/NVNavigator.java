/*
 * Stand-in for the network library's pair navigator (oracle.net.nl), which no package
 * registry serves: finds pairs by name (in any case) in an NVPair tree.
 */
package oracle.net.nl;

public class NVNavigator
{
	public NVNavigator()
	{
	}

	/**
	 * Returns the first pair of the list with the given name, or null (also for a null pair).
	 */
	public NVPair findNVPair(NVPair pair, String name)
	{
		if (pair == null || name == null)
			return null;
		for (int i = 0; i < pair.getListSize(); i++)
		{
			NVPair p = pair.getListElement(i);
			if (name.equalsIgnoreCase(p.getName()))
				return p;
		}
		return null;
	}

	/**
	 * Returns the first pair with the given name in the tree, the pair itself included, looked
	 * for depth first; null when there is none (also for a null pair).
	 */
	public NVPair findNVPairRecurse(NVPair pair, String name)
	{
		if (pair == null || name == null)
			return null;
		if (name.equalsIgnoreCase(pair.getName()))
			return pair;
		for (int i = 0; i < pair.getListSize(); i++)
		{
			NVPair found = findNVPairRecurse(pair.getListElement(i), name);
			if (found != null)
				return found;
		}
		return null;
	}
}
