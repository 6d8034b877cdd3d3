/*
 * Stand-in for oracle.ewt.alert.Alert of the outside windowing toolkit (no registry serves
 * it): the standard alert.
 */
package oracle.ewt.alert;

import java.awt.Frame;

/**
 * The standard modal alert; see BaseAlert.
 */
public class Alert extends BaseAlert
{
	/**
	 * Creates an alert with the icon and button bits.
	 */
	public Alert(Frame parent, int icon, int buttons)
	{
		super(parent, icon, buttons);
	}

	/**
	 * Creates an alert with the message, icon and button bits.
	 */
	public Alert(Frame parent, String message, int icon, int buttons)
	{
		super(parent, message, icon, buttons);
	}
}
