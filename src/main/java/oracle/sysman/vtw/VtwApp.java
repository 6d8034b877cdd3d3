package oracle.sysman.vtw;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The SQL worksheet as an application of the launcher: its client logs on (a database context
 * of the launch, else the logon dialog), its window takes the frame, and start runs the
 * worksheet's SQL client.
 */
public class VtwApp extends WebApplication
{
	private VtwSQLPlusComponent m_worksheet = null;

	/**
	 * Logs the worksheet on and builds its window; a failed or cancelled logon ends it.
	 */
	public void init()
	{
		super.init();
		String name = MessageBundle.getMessageBundle("Vtw").getMessage("1018", false);
		setApplicationName(name);
		try
		{
			VtwClientComponent client = new VtwClientComponent(getFrame(), this, getLaunchContext(), new EMApplicationName(name), null, true);
			client.launch();
			m_worksheet = new VtwSQLPlusComponent(client, getFrame());
		}
		catch (Exception e)
		{
			VxxtTRACE.stackTrace(e);
			// A cancelled logon is recognised by its exception message and ends the application
			// without an alert. Any other failure is shown before exit.
			if (!"logon cancelled".equals(e.getMessage()))
				new ExceptionAlert(getFrame(), e).runAlert();
			exit();
		}
	}

	protected boolean hasInitFailed()
	{
		// Set only after the logon and window were built, so null means init did not complete.
		return m_worksheet == null;
	}

	/**
	 * Starts the worksheet's SQL client (and connects with the logon's credentials).
	 */
	public void start()
	{
		super.start();
		m_worksheet.start();
	}
}
