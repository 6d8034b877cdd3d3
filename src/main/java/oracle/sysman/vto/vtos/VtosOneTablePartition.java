package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Client object of one partition of a table, as the partition folders name it
 * ("SCHEMA.TABLE.PARTITION"): its storage and options pages over its server object
 * (VbosOnePartitionImpl).
 */
public class VtosOneTablePartition extends VtosSchemaObject
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * An existing partition, "SCHEMA.TABLE.PARTITION", on the session given.
	 */
	public VtosOneTablePartition(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		// This class has only this constructor, for an existing partition, so a partition is only
		// opened here and never created new or "like" another. The server class name follows
		// VbosOnePartition if that class is renamed.
		super(VbosOnePartition.class.getName(), name, session, initLevel, server);
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("8910", false);
	}

	public String getType()
	{
		return "oracle_sysman_table_partition";
	}

	public int getNumBasicPages()
	{
		return 2;
	}

	public int getNumAdvancedPages()
	{
		return 2;
	}

	public VtoPropertyPage getPageAt(int index)
	{
		// The backend object is narrowed on every call, before the index is checked.
		VbosOnePartition obj = VbosOnePartitionHelper.narrow(getBackendObj());
		if (index == 0)
			return new VtosStorageGenPage(obj, this);
		// Index 1 is the options page. Any other index gives null, which matches the page count of
		// 2.
		return (index == 1) ? new VtosStorageOptsPage(obj, this) : null;
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(450, 400);
	}
}
