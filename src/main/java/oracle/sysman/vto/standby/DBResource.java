/*
 * Builds the resource's property pages when asked for them. getPageAt narrows the backend object
 * to a VboResource and passes it, with the node name and context, to the general page for index 0,
 * the parameters page for 1 or the dependencies page for 2. Only the first constructor stores the
 * name and context, so pages of an object made with the second constructor receive null for both.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree object for a database resource of a standby site: its general page, its parameters
 * (with the log tables and skip settings) and its dependencies.
 */
public class DBResource extends Resource
{
	private static MessageBundle msgBundle = new MessageBundle("Types");

	private String nodeName;
	private StandbyContext ctx;

	public DBResource(String name, StandbyContext ctx, VdbIDLSession session, int mode,
		VboDBServer dbServer) throws VtoCreationFailureException
	{
		// Resource is given the backend class name together with the node name, session, mode and
		// server.
		super("oracle.sysman.vbo.standby.VboResource", name, session, mode, dbServer);
		this.nodeName = name;
		this.ctx = ctx;
	}

	/**
	 * This constructor leaves nodeName and ctx null.
	 */
	public DBResource(VdbIDLSession session, VboDBServer dbServer)
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.standby.VboResource", session, dbServer);
	}

	public String getDisplayName()
	{
		return msgBundle.getMessage("3086", false);
	}

	public VtoPropertyPage getPageAt(int index)
	{
		VxxtTRACE.out("DBResource::getPageAt(" + Integer.toString(index) + ")");
		VboResource vbo = VboResourceHelper.narrow(getBackendObj());
		switch (index)
		{
			case 0:
				return new DBResourceGenPage(vbo, nodeName, ctx);
			case 1:
				return new DBResourceParamPage(vbo, nodeName, ctx);
			case 2:
				return new DBResourceDepPage(vbo, nodeName, ctx);
			// Any index outside 0 to 2 has no page.
			default:
				return null;
		}
	}
}
