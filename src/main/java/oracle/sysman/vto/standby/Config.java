package oracle.sysman.vto.standby;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class to hold a VtoDbObject which encompasses a VboConfig.
 */

public class Config extends VtoDBObject
{
	private static MessageBundle msgBundle = 
		new MessageBundle("Types");
	private VdbIDLSession m_session;
	private StandbyContext ctx;
	private String nodeName;
	private VboDBServer m_dbServer;
	

/**
* Creates a Configuration object not linked to any backend object.
*/
public Config() { super(); }

/**
 * Creates a Configuration object linked to a VboConfig.
 *
 *@param p_dbServer VboDBServer, the DBServer Instance
 */
public Config(String p_nodeName, StandbyContext p_ctx, VdbIDLSession p_session,
	int caching, VboDBServer p_dbServer) throws VtoCreationFailureException
{
	// The VboConfig class name names the backend type this object is linked to.
	super(VboConfig.class.getName(), p_nodeName, p_session, caching, p_dbServer);
	nodeName = p_nodeName;
	ctx = p_ctx;
	m_session = p_session;
	m_dbServer = p_dbServer;

}

/**
 * This constructor leaves nodeName and ctx null, and getPageAt passes both unchanged to the pages
 * it builds.
 */
public Config(VdbIDLSession p_session,VboDBServer p_dbServer) throws VtoCreationFailureException 
{ 
	super(VboConfig.class.getName(),p_session,p_dbServer); 
	m_session = p_session;
	m_dbServer = p_dbServer;
}

public boolean arePagesResizable() 
{
	return true;
}

/**
 * getDBServer() Returns the VboDBServer instance that this property sheet
 * is part of
 *
 */
public VboDBServer getDBServer() 
{
	return m_dbServer;
}

public String getDisplayName()
{
	return msgBundle.getMessage("3084", false);
}

/**
 * No help topic is associated with this object.
 * @return null
 */
public String[] getHelpBookNTopic()
{
		return null;
}

/**
 * getMinimumPageSize() returns an object containing the
 * minimum height and width for the tab page so that it can be sized
 * properly when used in wizards.
 */
public Dimension getMinimumPageSize()
{
	// The minimum of 350 x 350 stays within the preferred 380 x 450 below.
	return new Dimension(350,350);
}

/**
 *@return String - The Configuration Node's name
 */
public String getNodeName()
{
	VxxtTRACE.out("Config::getNodeName(): Returning " + nodeName);
	return nodeName;
}

public int getNumAdvancedPages()
{
	return 2;
}

/**
 * This method returns the number of basic page objects that must
 * be attached to this VtoPropertySheet.
 */
public int getNumBasicPages()
{
	// This count matches the two indexes, 0 and 1, that getPageAt handles.
	return 2;
}

/**
 * getPageAt Returns a VtoPropertyPage to be used for the given tab index.
 * @param pageIndex the index of the page to be returned.
 * @return a VtoPropertyPage object that will be added as a tab page to the
 * property sheet, or null for an unknown index.
 */
public VtoPropertyPage getPageAt(int pageIndex)
{
	VxxtTRACE.out(("Config::getPageAt(" + Integer.toString(pageIndex)
		+ ")"));
	// The backend object is narrowed and a new page built on every call, so pages never share
	// instances.
	VboConfig vboObj = VboConfigHelper.narrow(getBackendObj());

	switch (pageIndex)
	{
		case 0 :
			return new ConfigGenPage(vboObj,nodeName,ctx);
		case 1 :
			return new ConfigParamPage(vboObj,nodeName,ctx);
	}

	// Indexes other than 0 and 1 yield null.
	return null;
}

public Dimension getPreferredPageSize()
{
	return new Dimension(
		380,
		450);
}

public  String getPropertySheetClassName()
{
	VxxtTRACE.out("Config::getPropertySheetClassName()");
	// This fully qualified name must follow any rename or move of ConfigPropertySheet.
	return "oracle.sysman.vto.standby.ConfigPropertySheet";
}

/**
 * This is package-private so ConfigGenPage can check the session and build its ConfigManager.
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
