package oracle.sysman.vxx.vxxTNS;

import oracle.net.nl.NVFactory;

/**
 * Parses network descriptors "(A=(B=C)...)".
 */
public class OracleNVFactory
{
	private NVFactory m_factory = new NVFactory();

	/**
	 * A parser.
	 */
	public OracleNVFactory()
	{
	}

	/**
	 * Parses a descriptor; null when it is not well formed.
	 */
	public OracleNVPair createNVPair(String descriptor)
	{
		// A null library pair comes back as null, never as a wrapper around null.
		return OracleNVPair.wrap(m_factory.createNVPair(descriptor));
	}
}
