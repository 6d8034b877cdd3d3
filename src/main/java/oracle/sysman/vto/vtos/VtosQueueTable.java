package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosQueueTable;
import oracle.sysman.vbo.vbos.VbosQueueTableHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Client object of an advanced queue table, as the queue table folders name it: one general page
 * over its server object (VbosQueueTableImpl).
 */
public class VtosQueueTable extends VtosSchemaObject
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * An existing queue table, "SCHEMA.QUEUE_TABLE", on the session given.
	 */
	public VtosQueueTable(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		// The server class name is taken from VbosQueueTable itself, so it follows that class if
		// it is renamed.
		super(VbosQueueTable.class.getName(), name, session, initLevel, server);
	}

	/**
	 * A new queue table on the session given.
	 */
	public VtosQueueTable(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
	{
		super(VbosQueueTable.class.getName(), session, server);
	}

	/**
	 * A new queue table like the one given.
	 */
	public VtosQueueTable(VtoObject likeObject, VdbIDLSession session, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VbosQueueTable.class.getName(), likeObject, session, server);
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("8900", false);
	}

	public String getType()
	{
		return "oracle_sysman_queueTable";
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
		return (index == 0) ? new VtosQueueTableGenPage(VbosQueueTableHelper.narrow(getBackendObj()), this) : null;
	}

	public Dimension getPreferredPageSize()
	{
		// Width 400 by height 320.
		return new Dimension(400, 320);
	}
}
