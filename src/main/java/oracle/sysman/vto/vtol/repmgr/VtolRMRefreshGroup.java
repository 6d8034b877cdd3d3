package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtol.VtolRefreshGroup;

/**
 * One refresh group as the replication folder's grid opens it: the same client proxy as the
 * schema folders' refresh group, by name on the folder's session.
 */
public class VtolRMRefreshGroup extends VtolRefreshGroup
{
	public VtolRMRefreshGroup(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		// Passes its arguments to VtolRefreshGroup unchanged and adds no behavior of its own.
		super(name, session, initLevel, server);
	}
}
