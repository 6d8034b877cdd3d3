package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosSequence;
import oracle.sysman.vbo.vbos.VbosSequenceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Client object of a sequence, as the console's schema folder names it: one general page.
 */
public class VtosSequence extends VtosSchemaObject
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * An existing sequence, "SCHEMA.SEQUENCE", on the session given.
	 */
	public VtosSequence(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		// The server object is named by its class name, so every constructor passes the same
		// VbosSequence class.
		super(VbosSequence.class.getName(), name, session, initLevel, server);
	}

	/**
	 * A new sequence on the session given.
	 */
	public VtosSequence(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
	{
		super(VbosSequence.class.getName(), session, server);
	}

	/**
	 * A new sequence like the one given.
	 */
	public VtosSequence(VtoObject likeObject, VdbIDLSession session, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VbosSequence.class.getName(), likeObject, session, server);
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("8853", false);
	}

	public String getType()
	{
		return "oracle_sysman_sequence";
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
		// Only index 0 has a page, narrowed from the backend object to a sequence; any other index
		// gets null, though the basic and advanced counts are each 1.
		return (index == 0) ? new VtosSequenceGenPage(VbosSequenceHelper.narrow(getBackendObj()), this) : null;
	}

	public Dimension getPreferredPageSize()
	{
		// The sheet's preferred page size in pixels: 400 wide, 360 high.
		return new Dimension(400, 360);
	}
}
