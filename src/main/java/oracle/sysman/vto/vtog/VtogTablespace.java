package oracle.sysman.vto.vtog;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Client object of a tablespace, as the storage folder names it: one general page over the
 * tablespace server object (its files, status, type and extent management).
 */
public class VtogTablespace extends VtoDBObject
{
	/**
	 * One message bundle shared by all instances of this class.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtog");

	/**
	 * An existing tablespace, by its name, on the session given.
	 */
	public VtogTablespace(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		// Creates the client over the tablespace server class, named by its class name, for an
		// existing tablespace.
		super(VbogTablespace.class.getName(), name, session, initLevel, server);
	}

	/**
	 * A new tablespace on the session given.
	 */
	public VtogTablespace(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
	{
		super(VbogTablespace.class.getName(), session, server);
	}

	/**
	 * A new tablespace like the one given.
	 */
	public VtogTablespace(VtoObject likeObject, VdbIDLSession session, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VbogTablespace.class.getName(), likeObject, session, server);
	}

	public String getDisplayName()
	{
		// The display name is the same for every tablespace.
		return m_msgBundle.getMessage("3000", false);
	}

	public String getType()
	{
		return "oracle_sysman_tablespace";
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	public int getNumAdvancedPages()
	{
		return 1;
	}

	/**
	 * The general page; the in-process object server hands the server object itself.
	 */
	public VtoPropertyPage getPageAt(int index)
	{
		// Only index 0 has a page; any other index gives null.
		return (index == 0) ? new VtogTablespaceGenPage((VbogTablespace) getBackendObj(), this) : null;
	}

	public Dimension getPreferredPageSize()
	{
		// The sheet's preferred page size is 420 by 400 pixels.
		return new Dimension(420, 400);
	}
}
