/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener of the outside windowing toolkit
 * (no registry serves it).
 */
package oracle.ewt.lwAWT.lwMenu;

import java.util.EventListener;

/**
 * Listens to a popup menu opening and closing.
 */
public interface LWPopupMenuListener extends EventListener
{
	/**
	 * The menu is about to open; the listener may change its items.
	 */
	public void menuPoppingUp(LWPopupMenuEvent event);

	/**
	 * The menu closed.
	 */
	public void menuPoppingDown(LWPopupMenuEvent event);
}
