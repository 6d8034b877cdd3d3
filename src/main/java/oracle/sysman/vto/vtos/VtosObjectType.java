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
 * Client object of an object type, as the schema folders name it (type 30): the type's general
 * page over its server object (VbosTypeImpl).
 */
public class VtosObjectType extends VtosSchemaObject
{
	/**
	 * The server class is passed by name to every constructor, so opened, new and "like" types all
	 * get the same server class.
	 */
	private static final String SERVER_CLASS = "oracle.sysman.vbo.vbos.VbosType";

	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * An existing type, "SCHEMA.NAME", on the session given.
	 */
	public VtosObjectType(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(SERVER_CLASS, name, session, initLevel, server);
	}

	/**
	 * A new type on the session given.
	 */
	public VtosObjectType(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
	{
		super(SERVER_CLASS, session, server);
	}

	/**
	 * A new type like the one given.
	 */
	public VtosObjectType(VtoObject likeObject, VdbIDLSession session, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(SERVER_CLASS, likeObject, session, server);
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("8952", false);
	}

	public String getType()
	{
		return "oracle_sysman_objectType";
	}

	/**
	 * The basic and advanced views show the same single page.
	 */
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
		// Only index 0 has a page. Any other index gives null, which matches the page count of 1.
		return (index == 0) ? new VtosTypeGenPage(VbosPLSqlObjectHelper.narrow(getBackendObj()), this) : null;
	}

	public Dimension getPreferredPageSize()
	{
		// Width 420 by height 400.
		return new Dimension(420, 400);
	}
}
