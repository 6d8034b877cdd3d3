package oracle.sysman.vdg.vdgConn;

import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vdg.VdgException;

/**
 * Hands out the gateway's outgoing connections to agents (one per call) and takes them back.
 */
public class VdgConnectionManager
{
	private static VdgConnectionManager instance_ = new VdgConnectionManager();

	public static VdgConnectionManager instance()
	{
		return instance_;
	}

	/** An open connection to the agent of the node, waiting at most oms.vdg.ping_time ms (3000). */
	public VdgConnection getRPCOutConnection(String agentName) throws VdgException
	{
		// A fresh connection for each call; nothing is pooled, and release closes it.
		VdgConnection conn = new VdgConnection(agentName);
		// Values under 3000 are raised to 3000: a setting of 1000 still waits 3000 ms.
		conn.open(Math.max(Integer.getInteger("oms.vdg.ping_time", 3000).intValue(), 3000));
		return conn;
	}

	public void releaseRPCOutConnection(VdgConnection conn)
	{
		VdgDebug.traceCode("VdgConnectionManager.releaseRPCOutConnection " + conn.getAgentName());
		conn.close();
	}
}
