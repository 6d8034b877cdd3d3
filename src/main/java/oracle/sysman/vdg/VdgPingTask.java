package oracle.sysman.vdg;

import oracle.sysman.vdg.vdgConn.VdgConnection;
import oracle.sysman.vdg.vdgConn.VdgConnectionManager;
import oracle.sysman.vdg.vdgStore.VdgNodeRowInfo;
import oracle.sysman.vdg.vdgStore.VdgNodeStore;

/**
 * A ping worker: takes the next node due from the ping manager, pings the node's agent and stores
 * the result (UP or DOWN) in the node list. A node that was down and answers again gets its agent
 * state marked unknown, so that the state manager syncs the agent.
 */
class VdgPingTask implements Runnable
{
	public void run()
	{
		while (true)
		{
			VdgNodeRowInfo node = VdgPingManager.instance().getNode();
			// When no node is due, the loop asks again at once.
			if (node == null)
				continue;
			// DOWN unless the ping succeeds, including when no connection can be opened.
			String status = VdgNodeRowInfo.PING_STATUS_DOWN;
			VdgConnection conn = null;
			try
			{
				conn = VdgConnectionManager.instance().getRPCOutConnection(node.nodeName);
				if (conn.ping())
					status = VdgNodeRowInfo.PING_STATUS_UP;
			}
			catch (VdgException e)
			{
				VdgDebug.traceCode("VdgPingTask: " + e.message);
			}
			finally
			{
				// conn stays null when opening fails, and open has already closed its own socket
				// then.
				if (conn != null)
					VdgConnectionManager.instance().releaseRPCOutConnection(conn);
			}
			VdgDebug.trace("VdgPingTask: node " + node.nodeName + " is " + status);
			try
			{
				VdgNodeStore.instance().markEndPing(node.nodeName, status);
			}
			catch (Exception e)
			{
				VdgDebug.error("VdgPingTask: " + e);
			}
			// Compared with node as getNode returned it, so only a node that was not UP then is
			// marked unknown.
			if (status == VdgNodeRowInfo.PING_STATUS_UP && !node.isPingStatusUp())
				VdgAgentStateManager.instance().markStateToUnknown(node.nodeName);
		}
	}
}
