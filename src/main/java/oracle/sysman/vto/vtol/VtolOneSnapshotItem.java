package oracle.sysman.vto.vtol;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The client proxy of one snapshot (materialized view) of a schema, over its server object
 * (oracle.sysman.vbo.vbol.VbolOneSnapshotItem), opened from the schema folders and the
 * replication tree with the console's client component.
 */
public class VtolOneSnapshotItem extends VtoDBObject
{
	/**
	 * Class name handed to the base class, which builds the backend object from it.
	 */
	private static final String VBO_CLASS = "oracle.sysman.vbo.vbol.VbolOneSnapshotItem";

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	private VTADbClientComponent m_client;

	/**
	 * This constructor passes no backend class name, unlike the two below.
	 */
	public VtolOneSnapshotItem(VboDBServer server)
	{
		super(server);
	}

	public VtolOneSnapshotItem(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, name, session, initLevel, server);
	}

	public VtolOneSnapshotItem(String name, VxxTargetCredentials credentials, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, name, credentials, initLevel, server);
	}

	/**
	 * Sets the console's client component (the management-server side of the snapshot's pages).
	 */
	public void setClient(VTADbClientComponent client)
	{
		m_client = client;
	}

	/**
	 * The console's client component, or null.
	 */
	public VTADbClientComponent getClient()
	{
		// Null until setClient is called.
		return m_client;
	}

	public String getDisplayName()
	{
		return msgBundle.getMessage("3300", false);
	}

	public int getNumBasicPages()
	{
		// One page only, so getPageAt ignores its index.
		return 1;
	}

	/**
	 * The snapshot's refresh page.
	 */
	public VtoPropertyPage getPageAt(int index)
	{
		// Every call builds a new page over the narrowed backend object, with this proxy as the
		// page's owner.
		return new VtolOneSnapshotItemRefreshPage(VbolOneSnapshotItemHelper.narrow(getBackendObj()), this);
	}

	public String getType()
	{
		// The object's type string.
		return "oracle_sysman_snapshot";
	}
}
