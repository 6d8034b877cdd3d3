package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Client object of an advanced queue, as the schema folders name it: one general page over its
 * server object (VbosQueueImpl).
 */
public class VtosQueue extends VtosSchemaObject
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * An existing queue, "SCHEMA.QUEUE", on the session given.
	 */
	public VtosQueue(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		// The server class name is taken from VbosQueue itself, so it follows that class if it is
		// renamed.
		super(VbosQueue.class.getName(), name, session, initLevel, server);
	}

	/**
	 * A new queue on the session given.
	 */
	public VtosQueue(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
	{
		super(VbosQueue.class.getName(), session, server);
	}

	/**
	 * A new queue like the one given.
	 */
	public VtosQueue(VtoObject likeObject, VdbIDLSession session, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VbosQueue.class.getName(), likeObject, session, server);
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("8880", false);
	}

	public String getType()
	{
		return "oracle_sysman_queue";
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
		// Only index 0 has a page. Any other index gives null, which matches the page count of 1.
		return (index == 0) ? new VtosQueueGenPage(VbosQueueHelper.narrow(getBackendObj()), this) : null;
	}

	public Dimension getPreferredPageSize()
	{
		// Width 400 by height 320.
		return new Dimension(400, 320);
	}
}
