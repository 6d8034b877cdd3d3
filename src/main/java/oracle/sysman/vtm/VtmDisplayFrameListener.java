package oracle.sysman.vtm;

import java.awt.event.WindowEvent;

/**
 * Told when a display's window opens and before it closes.
 */
public interface VtmDisplayFrameListener
{
	/**
	 * Called as the display's window opens, with the window event behind it.
	 */
	public void displayFrameOpening(VtmDisplayFrame df, WindowEvent e);

	public void displayFrameClosing(VtmDisplayFrame df, WindowEvent e);
}
