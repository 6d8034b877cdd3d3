package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.Window;

import oracle.ewt.alert.Alert;
import oracle.sysman.emSDK.client.appContainer.EMACHelp;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * The alert of the client applications: a modal {@link Alert} that carries the application's
 * alert title and a help book and topic; its Help button shows that topic through the
 * application's help (runtime resource EMSDK_HELP_RSC).
 * Icons: 0 error, 1 warning/question, 2 information. Buttons (bits): 1 OK/Yes, 2 No, 4 Cancel,
 * 8 Help; runAlert() answers the bit of the button pressed.
 */
public class AppAlert extends Alert
{
	/**
	 * Read when each alert is created, so changing it does not retitle alerts that already exist.
	 */
	private static String s_title = "";

	private String m_helpBook = null;
	private String m_helpTopic = null;

	/**
	 * Creates an alert with icon and buttons, without message.
	 */
	public AppAlert(Window parent, int icon, int buttons)
	{
		super(parent, icon, buttons);
		// Set after super so that the application's title replaces whatever title Alert gave.
		setTitle(s_title);
	}

	/**
	 * Creates an alert with message, icon and buttons.
	 */
	public AppAlert(Window parent, String message, int icon, int buttons)
	{
		super(parent, message, icon, buttons);
		setTitle(s_title);
	}

	/**
	 * Sets the title of the alerts created from now on, the application's name.
	 */
	public static void setAppAlertTitle(String title)
	{
		// Null becomes "", so alerts are never given a null title.
		s_title = title == null ? "" : title;
	}

	/**
	 * Returns the title of new alerts.
	 */
	public static String getAppAlertTitle()
	{
		return s_title;
	}

	/**
	 * Sets the help book of the alert.
	 */
	public void setHelpBook(String book)
	{
		m_helpBook = book;
	}

	/**
	 * Sets the help topic of the alert.
	 */
	public void setHelpTopic(String topic)
	{
		m_helpTopic = topic;
	}

	/**
	 * Shows the alert's help topic through the application's help.
	 */
	protected void helpPressed()
	{
		// Without a help resource, the Help button does nothing. A null book or topic is passed on
		// as it is.
		EMACHelp help = (EMACHelp) ClientRuntime.getDefault().getResource("EMSDK_HELP_RSC");
		if (help != null)
			help.showTopic(m_helpBook, m_helpTopic);
	}
}
