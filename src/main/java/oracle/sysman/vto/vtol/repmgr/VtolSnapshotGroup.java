package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolRMGeneralPage;

/**
 * The client proxy of one snapshot group, by its name: a replication group of the snapshot site,
 * read over the replication server object (oracle.sysman.vbo.vbol.repmgr.VbolMasterSite) on the
 * folder's session.
 */
public class VtolSnapshotGroup extends VtoDBObject
{
	private static final String VBO_CLASS = "oracle.sysman.vbo.vbol.repmgr.VbolMasterSite";

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	public VtolSnapshotGroup(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, name, session, initLevel, server);
	}

	public String getDisplayName()
	{
		return msgBundle.getMessage("3327", false);
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	/**
	 * The group's general page: its master, propagation and comment, as its folder lists them, and
	 * its replicated objects.
	 */
	public VtoPropertyPage getPageAt(int index)
	{
		// DECODE shows 'Async' only for prop_updates 0, and 'Sync' for any other value, NULL
		// included. Both strings are literal, not message keys. With snapmaster = 'Y' only the row
		// of the group's master site joins, so with no such row the header stays empty. Objects
		// are ordered by schema and then name.
		return new VtolRMGeneralPage(getBackendObj(), new String[] { "5540", "5541", "5542", "5543" },
				"SELECT s.gname, s.dblink, decode(s.prop_updates, 0, 'Async', 'Sync'), g.schema_comment "
						+ "FROM sys.dba_repsites s, sys.dba_repgroup g WHERE s.gname = g.gname AND s.snapmaster = 'Y' AND s.gname = ?",
				"3328", new String[] { "9004", "9005", "5555" },
				"SELECT sname, oname, type FROM sys.dba_repobject WHERE gname = ? ORDER BY 1, 2", new String[] { getObjectName() });
	}

	public String getType()
	{
		return "oracle_sysman_snapshotGroup";
	}
}
