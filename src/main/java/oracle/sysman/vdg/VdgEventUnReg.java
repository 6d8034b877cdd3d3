/*
 * Traces how many event registrations are being removed and from which agent, then has the
 * connection remove them.
 */
package oracle.sysman.vdg;

import oracle.sysman.vdg.vdgConn.VdgConnection;

/**
 * Removes event registrations from an agent.
 */
public class VdgEventUnReg
{
	public static void UnregisterEventFromAgent(VdgConnection conn, int[] ids) throws VdgException
	{
		VdgDebug.traceCode("VdgEventUnReg: " + ids.length + " events from " + conn.getAgentName());
		conn.unregisterEvents(ids);
	}
}
