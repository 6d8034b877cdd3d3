/*
 * Client proxy of a synonym: each constructor forwards its arguments to the schema-object base
 * class. All but the server-only constructor also pass VBO_CLASS to name the server class. The
 * proxy reports one basic and one advanced page, and getPageAt builds the general page for index
 * 0. The page size, display name and type key are fixed values.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosSynonymHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The client proxy of a synonym: one general page (name, schema, the object it stands for, and a
 * database link for a remote object).
 */
public class VtosSynonym extends VtosSchemaObject
{
	/**
	 * The server class each constructor except VtosSynonym(VboDBServer) hands to the base class.
	 */
	private static final String VBO_CLASS = "oracle.sysman.vbo.vbos.VbosSynonym";

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

	public VtosSynonym(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, name, session, initLevel, server);
	}

	public VtosSynonym(String name, VxxTargetCredentials credentials, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, name, credentials, initLevel, server);
	}

	/**
	 * The only constructor that names no server class; it passes the server alone.
	 */
	public VtosSynonym(VboDBServer server) throws VtoCreationFailureException
	{
		super(server);
	}

	public VtosSynonym(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
	{
		super(VBO_CLASS, session, server);
	}

	public VtosSynonym(VtoObject object, VdbIDLSession session, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, object, session, server);
	}

	public VtosSynonym(VtoObject object, VxxTargetCredentials credentials, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, object, credentials, server);
	}

	public VtosSynonym(VxxTargetCredentials credentials, VboDBServer server) throws VtoCreationFailureException
	{
		super(VBO_CLASS, credentials, server);
	}

	public String getDisplayName()
	{
		// The display name comes from the Vtos bundle.
		return m_msgBundle.getMessage("8879", false);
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
		// The backend object is narrowed to the synonym helper type so the general page can read
		// and set the synonym's fields.
		if (index == 0)
			return new VtosSynGenPage(VbosSynonymHelper.narrow(getBackendObj()), this);
		// Every index other than 0 gets no page.
		return null;
	}

	public Dimension getPreferredPageSize()
	{
		// A fixed page size of 460 by 420.
		return new Dimension(460, 420);
	}

	public String getType()
	{
		// The type key for synonyms.
		return "oracle_sysman_synonym";
	}
}
