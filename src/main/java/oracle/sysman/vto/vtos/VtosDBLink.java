package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosDBLink;
import oracle.sysman.vbo.vbos.VbosDBLinkHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Client object of a database link, as the schema folders name it: one general page.
 */
public class VtosDBLink extends VtosSchemaObject
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * An existing link, "SCHEMA.LINK", on the session given.
	 */
	public VtosDBLink(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		// The name is "SCHEMA.LINK".
		super(VbosDBLink.class.getName(), name, session, initLevel, server);
	}

	/**
	 * A new link on the session given.
	 */
	public VtosDBLink(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
	{
		super(VbosDBLink.class.getName(), session, server);
	}

	/**
	 * A new link like the one given.
	 */
	public VtosDBLink(VtoObject likeObject, VdbIDLSession session, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VbosDBLink.class.getName(), likeObject, session, server);
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("8870", false);
	}

	public String getType()
	{
		return "oracle_sysman_dblink";
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	public int getNumAdvancedPages()
	{
		return 1;
	}

	public VtoPropertyPage getPageAt(int index)
	{
		// Only index 0 has a page; any other index gives null. Each call makes a new page object.
		return (index == 0) ? new VtosDBLinkGenPage(VbosDBLinkHelper.narrow(getBackendObj()), this) : null;
	}

	public Dimension getPreferredPageSize()
	{
		// The page's preferred size is 400 by 320 pixels.
		return new Dimension(400, 320);
	}
}
