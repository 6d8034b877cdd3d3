/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.LWMenuSeparator of the outside windowing toolkit (no
 * registry serves it): a line between menu items.
 */
package oracle.ewt.lwAWT.lwMenu;

import javax.swing.JPopupMenu;

/**
 * A menu separator.
 */
public class LWMenuSeparator extends LWMenuItem
{
	/**
	 * Creates a separator.
	 */
	public LWMenuSeparator()
	{
		super("", null);
	}

	java.awt.Component getShownComponent()
	{
		return new JPopupMenu.Separator();
	}
}
