package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSQLList;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolRMGeneralPage;

/**
 * The client proxy of one deployment (refresh) template, by its name: a template of the master
 * site, read over the master site's server object (oracle.sysman.vbo.vbol.repmgr.VbolMasterSite)
 * on the folder's session with the given template queries (VbolTemplateSQLList).
 */
public class VtolTemplate extends VtoDBObject
{
	private static final String VBO_CLASS = "oracle.sysman.vbo.vbol.repmgr.VbolMasterSite";

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	public VtolTemplate(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, name, session, initLevel, server);
	}

	public String getDisplayName()
	{
		return msgBundle.getMessage("3323", false);
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	/**
	 * The template's general page: its owner, refresh group, public flag and comment (TemplateInfo),
	 * and the sites it is instantiated at (TemplateSites).
	 */
	public VtoPropertyPage getPageAt(int index)
	{
		// The template's name goes into the text of both queries through doSubs.
		VdbParamList name = new VdbParamList();
		name.addItem(getObjectName(), true);
		// The name is already in the text of both queries, so the page is given no bind values:
		// the array is empty.
		return new VtolRMGeneralPage(getBackendObj(), new String[] { "5531", "3310", "5532", "3318" },
				VbolTemplateSQLList.sqlList.getSQLItem("TemplateInfo").doSubs(name), "3324", new String[] { "3325", "3326", "5501" },
				VbolTemplateSQLList.sqlList.getSQLItem("TemplateSites").doSubs(name), new String[0]);
	}

	public String getType()
	{
		return "oracle_sysman_template";
	}
}
