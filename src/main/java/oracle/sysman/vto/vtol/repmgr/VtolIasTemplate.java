package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolRMGeneralPage;

/**
 * The client proxy of one cache (IAS) template of the back-end database, by its name, read over
 * the master site's server object (oracle.sysman.vbo.vbol.repmgr.VbolMasterSite) on the folder's
 * session.
 */
public class VtolIasTemplate extends VtoDBObject
{
	/**
	 * The base constructor binds this proxy to this server-side class; the other replication
	 * proxies in this package name the same class.
	 */
	private static final String VBO_CLASS = "oracle.sysman.vbo.vbol.repmgr.VbolMasterSite";

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	public VtolIasTemplate(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, name, session, initLevel, server);
	}

	public String getDisplayName()
	{
		return msgBundle.getMessage("3329", false);
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	/**
	 * The template's general page: its owner and refresh group, and its objects (the template
	 * objects that VbolGenericIasTemplate names).
	 */
	public VtoPropertyPage getPageAt(int index)
	{
		// Each query has one '?', and the one value given, the template's name, fills it. The
		// label arrays hold one key per selected column, so a column added to a query needs a key
		// added here too.
		return new VtolRMGeneralPage(getBackendObj(), new String[] { "5580", "5581", "5582" },
				"SELECT ias_template_name, owner, refresh_group_name FROM dba_ias_templates WHERE ias_template_name = ?",
				"3328", new String[] { "9005", "5555" },
				"SELECT object_name, object_type FROM sys.dba_repcat_template_objects WHERE refresh_template_name = ? ORDER BY 1",
				new String[] { getObjectName() });
	}

	public String getType()
	{
		return "oracle_sysman_ias_template";
	}
}
