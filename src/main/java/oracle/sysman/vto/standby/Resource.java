package oracle.sysman.vto.standby;

import java.awt.Dimension;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base of the standby resource objects (database and generic resources): a VtoDBObject over a
 * VboResource, shown in the standby property sheet.
 */
public abstract class Resource extends VtoDBObject
{
	private VdbIDLSession m_session;
	private VboDBServer m_dbServer;
	private String m_nodeName;

	/**
	 * Creates a resource object not linked to any backend object.
	 */
	public Resource()
	{
		// No backend object; session, server and node name stay null.
		super();
	}

	/**
	 * Creates a resource object linked to the named backend object.
	 */
	public Resource(String className, String nodeName, VdbIDLSession session, int caching,
		VboDBServer dbServer) throws VtoCreationFailureException
	{
		super(className, nodeName, session, caching, dbServer);
		m_nodeName = nodeName;
		m_session = session;
		m_dbServer = dbServer;
	}

	/**
	 * Creates a resource object linked to a new backend object.
	 */
	public Resource(String className, VdbIDLSession session, VboDBServer dbServer)
		throws VtoCreationFailureException
	{
		// The node name stays null here, so getNodeName returns null.
		super(className, session, dbServer);
		m_session = session;
		m_dbServer = dbServer;
	}

	public boolean arePagesResizable()
	{
		return true;
	}

	/**
	 * Returns the VboDBServer instance that this object is part of.
	 */
	public VboDBServer getDBServer()
	{
		return m_dbServer;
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
	 * @return the resource node's name
	 */
	public String getNodeName()
	{
		// Traced on every call, null included.
		VxxtTRACE.out("Resource::getNodeName(): Returning " + m_nodeName);
		return m_nodeName;
	}

	public int getNumAdvancedPages()
	{
		return 0;
	}

	/**
	 * Database and generic resources both have three pages.
	 */
	public int getNumBasicPages()
	{
		return 3;
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(380, 450);
	}

	public String getPropertySheetClassName()
	{
		// The same sheet class as Site and ConfigNoConnection.
		return "oracle.sysman.vto.standby.ConfigPropertySheet";
	}

	/**
	 * The session the resource was read through.
	 */
	public VdbIDLSession getSession()
	{
		return m_session;
	}

	public boolean mustReplacePages(VtoObject foreignObject)
	{
		return true;
	}
}
