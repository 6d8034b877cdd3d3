/*
 * Stand-in for oracle.ewt.alert.Alert of the outside windowing toolkit (no registry serves
 * it): the standard alert.
 */
package oracle.ewt.alert;

import java.awt.Window;

/**
 * The standard modal alert; see BaseAlert.
 */
public class Alert extends BaseAlert
{
	/**
	 * Creates an alert over the window (frame or dialog) with the icon and button bits.
	 */
	public Alert(Window parent, int icon, int buttons)
	{
		super(parent, icon, buttons);
	}

	/**
	 * Creates an alert over the window (frame or dialog) with the message, icon and button bits.
	 */
	public Alert(Window parent, String message, int icon, int buttons)
	{
		super(parent, message, icon, buttons);
	}
}
