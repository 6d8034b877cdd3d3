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
			if (p instanceof Window && ((Window)p).getOwner() != null && !(p instanceof Frame))
				return getFrame(((Window)p).getOwner());
		}
		return null;
	}

	/**
	 * Sets a predefined cursor (such as Cursor.WAIT_CURSOR) on a component's window.
	 */
	public static void setCursor(int cursorType, Component c)
	{
		setCursor(Cursor.getPredefinedCursor(cursorType), c);
	}

	/**
	 * Sets a cursor on a component's window (on the component when it is in none).
	 */
	public static void setCursor(Cursor cursor, Component c)
	{
		if (c == null)
			return;
		Component target = c;
		for (Component p = c; p != null; p = p.getParent())
		{
			if (p instanceof Window)
			{
				target = p;
				break;
			}
		}
		target.setCursor(cursor);
	}
}
