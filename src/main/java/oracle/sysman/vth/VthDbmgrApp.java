package oracle.sysman.vth;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;

/**
 * The standalone database tool: the container of {@link VthDbmgrComponent}, started by the
 * launcher with this class name; its help is the console's book.
 */
public class VthDbmgrApp extends VTADbApp
{
	private boolean m_exit = false;

	/**
	 * Shows the tool's component and lets it log on; a failed or cancelled logon ends the tool.
	 */
	public void init()
	{
		super.init();
		// After a failed base init the name, help and component are not set up.
		if (super.hasInitFailed())
			return;
		setApplicationName(MessageBundle.getMessageBundle("Vth").getMessage("3018", false));
		AppAlert.setAppAlertTitle(getApplicationName());
		// the tool's help topics are the console's book's, which Using Help names "vtc"; the component appends the vtl book
		addHelpBook("oracle.sysman.help.vtc.VtcDoc", "/oracle/sysman/help/master{0}", "master", getApplicationName());
		addHelpBook("oracle.sysman.help.vtc.VtcDoc", "/oracle/sysman/help/master{0}", "vtc", getApplicationName());
		VthDbmgrComponent component = new VthDbmgrComponent(this);
		addApplicationComponent(component);
		component.init();
		// A missing client component or a failed logon ends the tool. m_exit is set before exit(),
		// so hasInitFailed already reports failure while exiting.
		if (component.getClientComponent() == null || !component.getClientComponent().isLoggedOn())
		{
			m_exit = true;
			exit();
		}
	}

	protected boolean hasInitFailed()
	{
		// True when either the logon check or the base init failed.
		return m_exit || super.hasInitFailed();
	}
}
