package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosDimension;
import oracle.sysman.vbo.vbos.VbosDimensionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Client object of a dimension, as the console's schema folder names it: the dimension editor is
 * its one page.
 */
public class VtosDimension extends VtosSchemaObject
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * An existing dimension, "SCHEMA.DIMENSION", on the session given.
	 */
	public VtosDimension(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VbosDimension.class.getName(), name, session, initLevel, server);
	}

	/**
	 * A new dimension on the session given.
	 */
	public VtosDimension(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
	{
		super(VbosDimension.class.getName(), session, server);
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("5502", false);
	}

	/**
	 * The type key this object reports to the console; it is a fixed string, not a message id, so
	 * it is not translated.
	 */
	public String getType()
	{
		return "oracle_sysman_dimension";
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
		// Only index 0 has a page, and any other index yields null. A new editor is built on every
		// call, on the backend object narrowed to a dimension.
		return (index == 0) ? new DimensionEditor(VbosDimensionHelper.narrow(getBackendObj()), this) : null;
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(450, 420);
	}
}
