/*
 * Stand-in for oracle.ewt.lwAWT.lwWindow.Desktop of the outside windowing toolkit (no registry
 * serves it): what holds light-weight windows.
 */
package oracle.ewt.lwAWT.lwWindow;

import java.awt.Component;
import java.util.Enumeration;

/**
 * Holds light-weight windows.
 */
public interface Desktop
{
	/**
	 * Returns the component the windows lie in.
	 */
	public Component getDesktopComponent();

	/**
	 * Returns the number of windows.
	 */
	public int getWindowCount();

	/**
	 * Returns the window at the index (0 is the front one).
	 */
	public LWWindow getWindow(int index);

	/**
	 * Enumerates the windows, front first.
	 */
	public Enumeration getWindows();
}
