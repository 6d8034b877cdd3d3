/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.header.NullInputHandler (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.header;

import java.awt.event.MouseEvent;

/**
 * An item input handler that does nothing with the mouse (subclasses pick the events they want).
 */
public class NullInputHandler implements HeaderItemInputHandler
{
	private static final NullInputHandler s_handler = new NullInputHandler();

	/** Returns the shared instance. */
	public static HeaderItemInputHandler getHeaderItemInputHandler()
	{
		return s_handler;
	}

	/** Creates the handler. */
	public NullInputHandler()
	{
	}

	/** Ignored. */
	public void mouseClicked(MouseEvent event, Header header, int item)
	{
	}

	/** Ignored. */
	public void mousePressed(MouseEvent event, Header header, int item)
	{
	}

	/** Ignored. */
	public void mouseReleased(MouseEvent event, Header header, int item)
	{
	}

	/** Ignored. */
	public void mouseEntered(MouseEvent event, Header header, int item)
	{
	}

	/** Ignored. */
	public void mouseExited(MouseEvent event, Header header, int item)
	{
	}

	/** Ignored. */
	public void mouseMoved(MouseEvent event, Header header, int item)
	{
	}

	/** Ignored. */
	public void mouseDragged(MouseEvent event, Header header, int item)
	{
	}
}
