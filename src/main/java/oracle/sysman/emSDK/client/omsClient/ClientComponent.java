package oracle.sysman.emSDK.client.omsClient;

import java.applet.Applet;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;

/**
 * The client of one application that logs itself on when launched: with the management server
 * credential of its launch context, or through the logon dialog, which may offer an alternate
 * logon (straight to a database, with the application's own panel of fields) in place of the
 * management server.
 */
public class ClientComponent extends EMClient
{
	private BufferedFrame m_frame;
	private ImageLoader m_imageLoader;
	private Object m_context;
	private ApplicationName m_name;
	private String m_alternateLabel = null;
	private java.awt.Component m_alternatePanel = null;
	private LoginInfo m_alternateInfo = null;

	/**
	 * Creates the client of the named application in its frame, with its launch context (or
	 * null) and its applet (or null).
	 */
	public ClientComponent(BufferedFrame frame, ImageLoader imageLoader, Object context, ApplicationName name, Applet applet)
	{
		// A null name gives a null application name.
		super(name == null ? null : name.getName());
		m_frame = frame;
		m_imageLoader = imageLoader;
		m_context = context;
		m_name = name;
		// The applet is static; a null one keeps whatever another client set.
		if (applet != null)
			setApplet(applet);
		// A subclass that implements the listener gets its own connection events without
		// registering.
		if (this instanceof ClientConnectionListener)
			addClientConnectionListener((ClientConnectionListener) this);
	}

	/**
	 * Offers an alternate logon in the logon dialog: its label, the panel of its own fields, and
	 * the login information the panel fills.
	 */
	public void useAlternateLogin(String label, java.awt.Component panel, LoginInfo info)
	{
		m_alternateLabel = label;
		m_alternatePanel = panel;
		m_alternateInfo = info;
	}

	/**
	 * Returns the login information of the alternate logon, as the panel filled it; subclasses
	 * read their panel here.
	 */
	protected LoginInfo getAlternateLoginInfo()
	{
		return m_alternateInfo;
	}

	/**
	 * Returns the loader of the application's images.
	 */
	public ImageLoader getImageLoader()
	{
		return m_imageLoader;
	}

	/**
	 * Returns the launch context.
	 */
	public Object getContext()
	{
		return m_context;
	}

	/**
	 * Sets the launch context.
	 */
	public void setContext(Object context)
	{
		m_context = context;
	}

	/**
	 * Returns the application's name.
	 */
	public ApplicationName getApplicationNameObject()
	{
		return m_name;
	}

	/**
	 * Logs on: with the management server credential of an OEMContext, else through the logon
	 * dialog until a logon succeeds. A cancelled dialog throws an InitException.
	 */
	public void launch() throws BadParameterException, InitException, SecureCommException
	{
		// Only an OEMContext in OMS mode logs on without the dialog; any other context goes to the
		// dialog.
		if (m_context instanceof OEMContext && OEMContext.OMS.equals(((OEMContext) m_context).getLoginMode()))
		{
			String cred = ((OEMContext) m_context).getOEMCredential();
			// First '/' and last '@': "scott/tiger@host1" gives slash 5, at 11, so user "scott",
			// password "tiger", host "host1"; "a/b@c@h" gives password "b@c".
			int slash = cred.indexOf('/');
			int at = cred.lastIndexOf('@');
			// Rejects an empty user and a missing '@' (at is -1 then).
			if (slash <= 0 || at < slash)
				throw new BadParameterException("oem.credential");
			try
			{
				login(cred.substring(0, slash), cred.substring(slash + 1, at), cred.substring(at + 1));
				return;
			}
			catch (InvalidLoginCredentialsException e)
			{
				// Bad credentials from the context fail the launch; the dialog is not offered.
				throw new InitException(e.getMessage());
			}
		}
		LogonDialog dialog = new LogonDialog(m_frame, getApplicationName(), m_alternateLabel, m_alternatePanel);
		// With an alternate panel the dialog opens on the alternate logon.
		dialog.setStandalone(m_alternatePanel != null);
		try
		{
			// A false result means cancelled; after a failed logon the alert shows and the dialog
			// runs again.
			while (dialog.runDialog())
			{
				try
				{
					if (!dialog.isStandalone())
					{
						login(dialog.getUsername(), dialog.getPassword(), dialog.getHost());
						return;
					}
					// A false result keeps the dialog open with no alert.
					if (doAlternateLogin(dialog.getUsername(), dialog.getPassword(), getAlternateLoginInfo()))
						return;
				}
				catch (InvalidLoginCredentialsException e)
				{
					new oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert(m_frame, e).runAlert();
				}
			}
			throw new InitException("logon cancelled");
		}
		finally
		{
			// Disposes on every path, also when login throws an InitException.
			dialog.dispose();
		}
	}
}
