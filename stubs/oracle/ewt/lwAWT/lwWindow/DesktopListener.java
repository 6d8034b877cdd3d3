/*
 * Stand-in for oracle.ewt.lwAWT.lwWindow.DesktopListener of the outside windowing toolkit (no
 * registry serves it).
 */
package oracle.ewt.lwAWT.lwWindow;

import java.util.EventListener;

/**
 * Listens to a desktop.
 */
public interface DesktopListener extends EventListener
{
	/**
	 * The desktop was put on the screen.
	 */
	public void desktopAdded(DesktopEvent event);

	/**
	 * The desktop was taken off the screen (its window closed).
	 */
	public void desktopRemoved(DesktopEvent event);

	/**
	 * A window was added to the desktop.
	 */
	public void windowAdded(DesktopEvent event);

	/**
	 * A window was removed from the desktop.
	 */
	public void windowRemoved(DesktopEvent event);
}
