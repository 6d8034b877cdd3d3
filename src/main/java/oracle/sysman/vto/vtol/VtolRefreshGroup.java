package oracle.sysman.vto.vtol;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.VbolRefreshGroupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * The client proxy of one refresh group, over its server object
 * (oracle.sysman.vbo.vbol.VbolRefreshGroup), opened from the schema and replication folders.
 */
public class VtolRefreshGroup extends VtoDBObject
{
	/**
	 * Class name handed to the base class, which builds the backend object from it.
	 */
	private static final String VBO_CLASS = "oracle.sysman.vbo.vbol.VbolRefreshGroup";

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	public VtolRefreshGroup(String name, VdbIDLSession session, int initLevel, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(VBO_CLASS, name, session, initLevel, server);
	}

	public String getDisplayName()
	{
		return msgBundle.getMessage("3310", false);
	}

	public int getNumBasicPages()
	{
		// One page only, so getPageAt ignores its index.
		return 1;
	}

	/**
	 * The group's general page: its refresh times and its snapshots.
	 */
	public VtoPropertyPage getPageAt(int index)
	{
		// Every call builds a new page over the narrowed backend object.
		return new VtolRefreshGroupGeneralPage(VbolRefreshGroupHelper.narrow(getBackendObj()));
	}

	public String getType()
	{
		// The object's type string.
		return "oracle_sysman_refreshGroup";
	}
}
