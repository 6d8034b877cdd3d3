package oracle.sysman.vtce;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetInfoWithACL;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtcv.VtcvAccessGrid;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * The permissions page of an event: the access of each administrator (besides the owner and the
 * super user) to the event.
 */
public class VtcePermissionsPage extends VtoPropertyPage
{
	private VdeEvent m_event;
	private VtcvAccessGrid m_grid;

	/**
	 * Refused (VtoException) without an event of the management server.
	 */
	public VtcePermissionsPage(String title, VdeEvent event, VxxOEMKey key, ImageLoader loader, String helpTopic, VTCEEvent client)
		throws VtoException
	{
		super(title, client);
		setLayout(new java.awt.BorderLayout());
		// Without an event there are no permissions to show. The message names the page title.
		if (event == null)
			throw new VtoException(oracle.sysman.vtcConsole.vtcx.VtcxClient.messageBundle.getMessage("1352", false, new Object[] { title }));
		m_event = event;
		setHelpTopic(helpTopic);
	}

	protected void initializePage() throws VtoException
	{
		// Initialising again replaces the old grid instead of adding a second one.
		if (m_grid != null)
			remove(m_grid);
		// There is a single column, the event itself, typed "event", holding its current
		// permissions.
		m_grid = new VtcvAccessGrid(new VdnTargetInfoWithACL(new VdnTarget[] { new VdnTarget(m_event.getName(), "event") }, m_event.getPermissions()));
		add("North", m_grid);
		validate();
	}

	protected void updateObject() throws VtoException
	{
		// Before the page is initialised nothing has been edited, so the event keeps its
		// permissions.
		if (m_grid != null)
			m_event.setPermissions(m_grid.getAccessData().adminsWithACL);
	}
}
