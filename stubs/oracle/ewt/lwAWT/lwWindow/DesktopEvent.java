/*
 * Stand-in for oracle.ewt.lwAWT.lwWindow.DesktopEvent of the outside windowing toolkit (no
 * registry serves it).
 */
package oracle.ewt.lwAWT.lwWindow;

import java.util.EventObject;

/**
 * A desktop was added to or removed from the screen, or a window to or from the desktop.
 */
public class DesktopEvent extends EventObject
{
	private final LWWindow m_window;

	/**
	 * Creates the event of the desktop about the window (null for the desktop itself).
	 */
	public DesktopEvent(Desktop source, LWWindow window)
	{
		super(source);
		m_window = window;
	}

	/**
	 * Returns the desktop.
	 */
	public Desktop getDesktop()
	{
		return (Desktop)getSource();
	}

	/**
	 * Returns the window added or removed, or null.
	 */
	public LWWindow getWindow()
	{
		return m_window;
	}
}
