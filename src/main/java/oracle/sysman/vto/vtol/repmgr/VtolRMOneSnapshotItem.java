package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;

/**
 * One snapshot (materialized view) as the replication folder opens it: the same client proxy
 * as the schema folders' snapshot, by name on the folder's session.
 */
public class VtolRMOneSnapshotItem extends VtolOneSnapshotItem
{
	public VtolRMOneSnapshotItem(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		// Passes its arguments to VtolOneSnapshotItem unchanged and adds no behavior of its own.
		super(name, session, initLevel, server);
	}
}
