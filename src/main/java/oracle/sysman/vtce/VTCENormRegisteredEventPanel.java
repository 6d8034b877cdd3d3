/*
 * Lists the events registered on the management server, one row each with name, target type and
 * owner. getRegisteredEvents asks the backend server for its "event" objects under the console
 * client's session key. getRows turns each event into a row, and VTCERegisteredEventPanel reads
 * the same list. The cached result set, column vector and cell handler overrides only pass on to
 * VtcxView.
 */
package oracle.sysman.vtce;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The registered events of the management server, one row each: name, target type, owner.
 */
public class VTCENormRegisteredEventPanel extends VtcxView
{
	public VTCENormRegisteredEventPanel(EventPane pane)
	{
		super(pane);
	}

	/** The events registered on the console's management server (none without a session). */
	static VdiMasAgentObject[] getRegisteredEvents()
	{
		// The client comes from the runtime's resources. With no client or no session key, no call
		// is made and the list is empty.
		Client client = (Client) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
		try
		{
			if (client != null && client.getSessionKey() != null)
				return EMClient.getBackendMasServer().getObjects(client.getSessionKey(), "event");
		}
		catch (VxxSecurityException e)
		{
			// A security failure is traced and also yields an empty list, so the view shows no
			// rows instead of failing.
			VxxtTRACE.out(e);
		}
		return new VdiMasAgentObject[0];
	}

	/**
	 * Selections made from these rows are of type "event" and are named by the first column, the
	 * event name.
	 */
	protected String getRowType()
	{
		return "event";
	}

	protected String[] getColumnHeaders()
	{
		return new String[] { VtcxClient.messageBundle.getMessage("5700", false), VtcxClient.messageBundle.getMessage("5701", false),
			VtcxClient.messageBundle.getMessage("5702", false) };
	}

	protected String[][] getRows()
	{
		VdiMasAgentObject[] events = getRegisteredEvents();
		// Rows follow the server's order of events; with no events the table is empty.
		String[][] rows = new String[events.length][];
		for (int i = 0; i < events.length; i++)
			rows[i] = new String[] { events[i].getName(), events[i].getTargetType(), events[i].getOwner() };
		return rows;
	}

	protected VdbCachedResultSet getCachedResultSet()
	{
		return super.getCachedResultSet();
	}

	protected java.util.Vector getColumnVector()
	{
		return super.getColumnVector();
	}

	protected void releaseCachedResultSet(VdbCachedResultSet cachedResultSet)
	{
		super.releaseCachedResultSet(cachedResultSet);
	}

	protected void setColumnCellInputHandlers()
	{
		super.setColumnCellInputHandlers();
	}
}
