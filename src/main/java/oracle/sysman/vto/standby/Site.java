/*
 * Wraps a VboSite backend object for the standby property sheet. The constructors have the
 * superclass link to or create the backend object by VboSite's class name, and they keep the
 * session and the server. The single basic page, SiteGenPage, gets the backend object narrowed to
 * VboSite together with the node name and context kept here.
 */
package oracle.sysman.vto.standby;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class to hold a VtoDBObject which encompasses a VboSite.
 */
public class Site extends VtoDBObject
{
	/**
	 * Static, so all instances share it; in this class it is read only by getDisplayName.
	 */
	private static MessageBundle msgBundle = new MessageBundle("Types");
	private VdbIDLSession m_session;
	private StandbyContext ctx;
	private String nodeName;
	private VboDBServer m_dbServer;

	/**
	 * Creates a site object linked to a VboSite.
	 */
	public Site(String p_nodeName, StandbyContext p_ctx, VdbIDLSession p_session,
		int caching, VboDBServer p_dbServer) throws VtoCreationFailureException
	{
		// Links to the backend object of the given node, passing the caching mode through. The
		// node name and context are kept for the general page.
		super(VboSite.class.getName(), p_nodeName, p_session, caching, p_dbServer);
		nodeName = p_nodeName;
		ctx = p_ctx;
		m_session = p_session;
		m_dbServer = p_dbServer;
	}

	/**
	 * This constructor leaves nodeName and ctx null.
	 */
	public Site(VdbIDLSession p_session, VboDBServer p_dbServer) throws VtoCreationFailureException
	{
		// With this constructor, getNodeName returns null and SiteGenPage is built with a null
		// node name and a null context.
		super(VboSite.class.getName(), p_session, p_dbServer);
		m_session = p_session;
		m_dbServer = p_dbServer;
	}

	public boolean arePagesResizable()
	{
		return true;
	}

	public VboDBServer getDBServer()
	{
		return m_dbServer;
	}

	public String getDisplayName()
	{
		return msgBundle.getMessage("3085", false);
	}

	public String[] getHelpBookNTopic()
	{
		return null;
	}

	public Dimension getMinimumPageSize()
	{
		return new Dimension(350, 350);
	}

	/**
	 * @return the site node's name
	 */
	public String getNodeName()
	{
		VxxtTRACE.out("Site::getNodeName(): Returning " + nodeName);
		return nodeName;
	}

	public int getNumAdvancedPages()
	{
		return 0;
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	public VtoPropertyPage getPageAt(int pageIndex)
	{
		VxxtTRACE.out("Site::getPageAt(" + Integer.toString(pageIndex) + ")");
		if (pageIndex == 0)
			return new SiteGenPage(VboSiteHelper.narrow(getBackendObj()), nodeName, ctx);
		return null;
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(380, 450);
	}

	public String getPropertySheetClassName()
	{
		VxxtTRACE.out("Site::getPropertySheetClassName()");
		// The same sheet class that the Resource objects name.
		return "oracle.sysman.vto.standby.ConfigPropertySheet";
	}

	/**
	 * The session the site was read through.
	 */
	VdbIDLSession getSession()
	{
		return m_session;
	}

	public boolean mustReplacePages(VtoObject foreignObject)
	{
		return true;
	}
}
