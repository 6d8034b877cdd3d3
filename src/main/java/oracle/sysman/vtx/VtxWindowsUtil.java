package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Window;

import oracle.ewt.lwAWT.BufferedFrame;

/**
 * Window helpers: the frame a component is in, and the cursor of a window.
 */
public class VtxWindowsUtil
{
	private VtxWindowsUtil()
	{
	}

	/**
	 * Returns the frame a component is in, or null.
	 */
	public static BufferedFrame getFrame(Component c)
	{
		for (Component p = c; p != null; p = p.getParent())
		{
			if (p instanceof BufferedFrame)
				return (BufferedFrame)p;
			// A dialog or other owned window that is not a Frame is followed to its owner's frame;
			// a Frame that isn't a BufferedFrame goes on to its parent, which for a top-level
			// frame ends the search with null.
			if (p instanceof Window && ((Window)p).getOwner() != null && !(p instanceof Frame))
				return getFrame(((Window)p).getOwner());
		}
		return null;
	}

	/**
	 * Sets a predefined cursor (such as Cursor.WAIT_CURSOR) on a component's window and gives back
	 * the cursor it had.
	 */
	public static Cursor setCursor(int cursorType, Component c)
	{
		return setCursor(Cursor.getPredefinedCursor(cursorType), c);
	}

	/**
	 * Sets a cursor on a component's window (on the component when it is in none) and gives back
	 * the cursor it had (null for no component).
	 */
	public static Cursor setCursor(Cursor cursor, Component c)
	{
		if (c == null)
			return null;
		Component target = c;
		for (Component p = c; p != null; p = p.getParent())
		{
			// The cursor goes on the window so that it shows over all of it, not only over the
			// component.
			if (p instanceof Window)
			{
				target = p;
				break;
			}
		}
		Cursor previous = target.getCursor();
		target.setCursor(cursor);
		return previous;
	}
}
