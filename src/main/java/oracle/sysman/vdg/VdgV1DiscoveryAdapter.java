package oracle.sysman.vdg;

import oracle.sysman.vdg.vdgConn.VdgConnection;

/**
 * Asks agents what they are.
 */
public class VdgV1DiscoveryAdapter
{
	private static VdgV1DiscoveryAdapter instance_ = new VdgV1DiscoveryAdapter();

	public static VdgV1DiscoveryAdapter Instance()
	{
		return instance_;
	}

	/** The agent's RPC version (first) and agent version. */
	public String[] getAgentVersionInfo(VdgConnection conn) throws VdgException
	{
		// The answer's words after OK as the agent sends them; their count is not checked.
		return conn.getVersionInfo();
	}
}
