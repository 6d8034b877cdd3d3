package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Client object of a trigger, as the schema folders name it: the PL/SQL general page (source,
 * status, errors) over its server object.
 */
public class VtosTrigger extends VtosSchemaObject
{
	/**
	 * Each constructor passes this class name, so new, existing and "like" triggers all build the
	 * same server object.
	 */
	private static final String SERVER_CLASS = "oracle.sysman.vbo.vbos.VbosTrigger";

	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * An existing trigger, "SCHEMA.NAME", on the session given.
	 */
	public VtosTrigger(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(SERVER_CLASS, name, session, initLevel, server);
	}

	/**
	 * A new trigger on the session given.
	 */
	public VtosTrigger(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
	{
		super(SERVER_CLASS, session, server);
	}

	/**
	 * A new trigger like the one given.
	 */
	public VtosTrigger(VtoObject likeObject, VdbIDLSession session, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(SERVER_CLASS, likeObject, session, server);
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("8891", false);
	}

	public String getType()
	{
		// This key is the type string of triggers. VtosView has its own.
		return "oracle_sysman_trigger";
	}

	public boolean arePagesResizable()
	{
		return true;
	}

	public int getNumBasicPages()
	{
		// There is one page in basic mode and one in advanced mode. getPageAt answers only index
		// 0.
		return 1;
	}

	public int getNumAdvancedPages()
	{
		return 1;
	}

	public VtoPropertyPage getPageAt(int index)
	{
		// Each call builds a new page over the server object, narrowed to the PL/SQL object the
		// general page takes. Any other index gives null.
		return (index == 0) ? new VtosPLSqlObjectGenPage(VbosPLSqlObjectHelper.narrow(getBackendObj()), this) : null;
	}

	public Dimension getMinimumPageSize()
	{
		// Pages can be resized, but not below 300 by 300. They open at 460 by 500.
		return new Dimension(300, 300);
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(460, 500);
	}
}
