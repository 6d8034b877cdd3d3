package oracle.sysman.emSDK.client.guiComponent.helpButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.EMACHelp;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The Help button of dialogs and pages: pushing it shows the help topic of the button, or of
 * the nearest container that has one, through the application's help (runtime resource
 * EMSDK_HELP_RSC).
 */
public class HelpButton extends PushButton
{
	/**
	 * Creates the button.
	 */
	public HelpButton()
	{
		// The label is message 3004 of the EmSDK bundle.
		super(MessageBundle.getMessageBundle("EmSDK").getMessage("3004", false));
		addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				showHelp();
			}
		});
	}

	/**
	 * Shows the help topic of the button.
	 */
	protected void showHelp()
	{
		// The help is looked up on the default runtime at each push. With no EMSDK_HELP_RSC
		// resource, pushing does nothing.
		EMACHelp help = (EMACHelp) ClientRuntime.getDefault().getResource("EMSDK_HELP_RSC");
		if (help != null)
			help.showTopic(getHelpBook(), getHelpTopic());
	}

	/**
	 * Pushes the button as the user would.
	 */
	public void simulatePush()
	{
		// doClick runs the action listeners, so the help shows just as for a real push.
		doClick();
	}
}
