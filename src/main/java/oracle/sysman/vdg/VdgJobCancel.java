package oracle.sysman.vdg;

import oracle.sysman.vdg.vdgConn.VdgConnection;

/**
 * Cancels a job on the agent that runs it.
 */
public class VdgJobCancel
{
	/** Cancels the job; orphan tells that the gateway no longer knows the job (traced). */
	public static void cancelJobFromAgent(VdgConnection conn, boolean orphan, int id) throws VdgException
	{
		VdgDebug.traceCode("VdgJobCancel: job " + id + (orphan ? " (orphan)" : "") + " on " + conn.getAgentName());
		// The orphan flag only changes the trace; the agent gets the same CANCELJOB request.
		conn.cancelJob(id);
	}
}
