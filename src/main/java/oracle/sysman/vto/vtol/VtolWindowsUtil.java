package oracle.sysman.vto.vtol;

import java.awt.Window;

import oracle.ewt.util.WindowUtils;

/**
 * Placing of the replication tools' windows.
 */
public class VtolWindowsUtil
{
	/**
	 * Centers the window over its owner (over the screen without one).
	 */
	public static void centerOverParent(Window window)
	{
		// An owner that exists but is not showing is ignored, and the window is centered on the
		// screen instead.
		if (window.getOwner() != null && window.getOwner().isShowing())
			WindowUtils.centerWindow(window, window.getOwner());
		else
			WindowUtils.centerWindow(window);
	}
}
