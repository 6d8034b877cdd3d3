package oracle.sysman.vtaDbApp;

import java.applet.Applet;
import java.awt.Component;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;

/**
 * The client of a database tool: besides the management server logon, it logs on straight to
 * one database (service and role) as alternate logon.
 */
public class VTADbClientComponent extends ClientComponent
{
	private VTADBLoginInfoPanel m_panel = null;
	private VTADBLoginInfo m_loginInfo = null;

	/**
	 * Creates the client of the named tool; with allowAlternateLogin the logon dialog offers the
	 * database logon under the given label.
	 */
	public VTADbClientComponent(BufferedFrame frame, ImageLoader imageLoader, Object context, ApplicationName name,
		Applet applet, boolean allowAlternateLogin, String alternateLabel)
	{
		super(frame, imageLoader, context, name, applet);
		if (allowAlternateLogin)
		{
			m_panel = new VTADBLoginInfoPanel();
			// Starts with an empty service and the Normal role, so the panel opens on those
			// defaults.
			m_loginInfo = new VTADBLoginInfo("", "Normal");
			m_panel.setLoginInfo(m_loginInfo);
			// The same info object is later filled from the panel, so getLoginInfo sees what was
			// entered.
			useAlternateLogin(alternateLabel, (Component) m_panel, m_loginInfo);
		}
	}

	/**
	 * Reads the service and role entered in the panel.
	 */
	protected LoginInfo getAlternateLoginInfo()
	{
		// Refills the one shared object on every call. Without the alternate logon, both fields
		// are null and null is returned.
		if (m_panel != null)
			m_panel.fillLoginInfo(m_loginInfo);
		return m_loginInfo;
	}

	/**
	 * Returns the database login information of the alternate logon, or null.
	 */
	public VTADBLoginInfo getLoginInfo()
	{
		return m_loginInfo;
	}
}
