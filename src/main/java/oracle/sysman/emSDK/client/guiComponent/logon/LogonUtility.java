package oracle.sysman.emSDK.client.guiComponent.logon;

import java.awt.Frame;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Logs an application on: standalone (straight to databases, object server in-process), to a
 * management server with a credential given at launch, or through the logon dialog.
 */
public class LogonUtility
{
	private LogonUtility()
	{
	}

	/**
	 * Logs the named application on in standalone mode, without management server.
	 */
	public static EMClient directLaunchStandAlone(String appName, Frame parent)
	{
		EMClient client = new EMClient(appName);
		client.loginStandalone();
		return client;
	}

	/**
	 * Logs the named application on to a management server with the credential
	 * "user/password@host". A failed logon is reported in an alert and answers null.
	 */
	public static EMClient directLaunchOMS(String appName, Frame parent, String credential)
	{
		String user = null;
		String password = null;
		String host = null;
		if (credential != null)
		{
			int slash = credential.indexOf('/');
			// Splits at the first '/' and the last '@', so the password may hold both characters.
			// E.g. "sys/pa@ss@host1" gives "sys", "pa@ss", "host1". Without a user, or with '@'
			// before the '/', all three stay null, and logon is still tried.
			int at = credential.lastIndexOf('@');
			if (slash > 0 && at > slash)
			{
				user = credential.substring(0, slash);
				password = credential.substring(slash + 1, at);
				host = credential.substring(at + 1);
			}
		}
		return logonOMS(appName, parent, user, password, host);
	}

	private static EMClient logonOMS(String appName, Frame parent, String user, String password, String host)
	{
		EMClient client = new EMClient(appName);
		try
		{
			// Only these two failures are caught and reported; any other exception reaches the
			// caller.
			client.login(user, password, host);
			return client;
		}
		catch (InvalidLoginCredentialsException e)
		{
			reportFailure(parent, e);
		}
		catch (InitException e)
		{
			reportFailure(parent, e);
		}
		return null;
	}

	private static void reportFailure(Frame parent, Exception e)
	{
		VxxtTRACE.out(e);
		// Message 2106, then the exception's own message.
		String msg = MessageBundle.getMessageBundle("EmSDK").getMessage("2106", false) + " " + e.getMessage();
		new AppAlert(parent, msg, 0, 1).runAlert();
	}

	/**
	 * Shows the logon dialog of the application until it logs on or the user cancels. Answers
	 * the client, or null when cancelled. A failed management server logon is reported and the
	 * dialog shown again.
	 */
	public static EMClient launch(WebApplication app, String appName, String helpTopic)
	{
		Frame parent = app == null ? null : app.getFrame();
		LogonDialog dialog = new LogonDialog(parent, appName);
		// The host is prefilled from the system property oem.OMS_HOST; when the property is unset
		// the field is empty.
		dialog.setLogon(null, null, System.getProperty("oem.OMS_HOST"));
		try
		{
			// After a failure is reported, the dialog is shown again with the entries kept. Cancel
			// ends the loop.
			while (dialog.runDialog())
			{
				if (dialog.isStandalone())
					return directLaunchStandAlone(appName, parent);
				EMClient client = logonOMS(appName, parent, dialog.getUsername(), dialog.getPassword(), dialog.getHost());
				if (client != null)
					return client;
			}
			return null;
		}
		finally
		{
			// Disposed on every exit, including returns and exceptions.
			dialog.dispose();
		}
	}
}
