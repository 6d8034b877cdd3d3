/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent of the outside windowing toolkit (no
 * registry serves it): a popup menu opens or closes.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.util.EventObject;

/**
 * A popup menu opens or closes; the source is the LWPopupMenu.
 */
public class LWPopupMenuEvent extends EventObject
{
	/**
	 * Creates the event of the popup menu.
	 */
	public LWPopupMenuEvent(LWPopupMenu source)
	{
		super(source);
	}
}
