package oracle.sysman.vdkt.utilities.alerts;

import java.awt.Window;

import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;

/**
 * An alert of the tablespace tools: a message, and below it the details when there are any.
 */
public class VdktAlert extends TextAreaAlert
{
	/**
	 * @param details the text shown below the message, or null
	 */
	public VdktAlert(Window parent, String message, String details, int icon, int buttons)
	{
		super(parent, message, icon, buttons);
		// Without details, the empty text area is hidden so only the message shows.
		if (details != null)
			setText(details);
		else
			getTextArea().setVisible(false);
	}
}
