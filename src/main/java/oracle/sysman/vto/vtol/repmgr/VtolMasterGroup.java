package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolRMGeneralPage;

/**
 * The client proxy of one master group, by its name: a group of the master site, read over the
 * master site's server object (oracle.sysman.vbo.vbol.repmgr.VbolMasterSite) on the folder's
 * session.
 */
public class VtolMasterGroup extends VtoDBObject
{
	private static final String VBO_CLASS = "oracle.sysman.vbo.vbol.repmgr.VbolMasterSite";

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	public VtolMasterGroup(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, name, session, initLevel, server);
	}

	public String getDisplayName()
	{
		return msgBundle.getMessage("3322", false);
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	/**
	 * The group's general page: its status and comment, and its master sites.
	 */
	public VtoPropertyPage getPageAt(int index)
	{
		// Both queries keep only rows with master = 'Y', so a group that is not a master group
		// shows no row. Each label array has as many keys as its query selects columns. Sites are
		// ordered by link name.
		return new VtolRMGeneralPage(getBackendObj(), new String[] { "5500", "5501", "3318" },
				"SELECT gname, status, schema_comment FROM sys.dba_repgroup WHERE gname = ? AND master = 'Y'",
				"3319", new String[] { "3320", "5502" },
				"SELECT dblink, masterdef FROM sys.dba_repsites WHERE gname = ? AND master = 'Y' ORDER BY 1",
				new String[] { getObjectName() });
	}

	public String getType()
	{
		return "oracle_sysman_repgroup";
	}
}
