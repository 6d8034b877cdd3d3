/*
 * Stand-in for oracle.ewt.util.WindowUtils of the outside windowing toolkit (no registry
 * serves it): window placement and lookup helpers.
 */
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Window helpers.
 */
public class WindowUtils
{
	private static Frame s_sharedOwner;
	private static WindowListener s_closer;

	private WindowUtils()
	{
	}

	/**
	 * Centres the window on the screen.
	 */
	public static void centerWindow(Window window)
	{
		centerWindow(window, null);
	}

	/**
	 * Centres the window over the other one, or on the screen when that is null or not shown.
	 */
	public static void centerWindow(Window window, Component over)
	{
		Dimension d = window.getSize();
		Rectangle r;
		if (over != null && over.isShowing())
		{
			Point p = over.getLocationOnScreen();
			r = new Rectangle(p, over.getSize());
		}
		else
		{
			r = GraphicsEnvironment.isHeadless() ? new Rectangle(0, 0, 1024, 768)
					: GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		}
		int x = r.x + (r.width - d.width) / 2;
		int y = r.y + (r.height - d.height) / 2;
		window.setLocation(Math.max(0, x), Math.max(0, y));
	}

	/**
	 * Returns the frame the component lies in, or null.
	 */
	public static Frame parentFrame(Component comp)
	{
		for (Component c = comp; c != null; c = c.getParent())
		{
			if (c instanceof Frame)
				return (Frame)c;
		}
		return null;
	}

	/**
	 * Returns the window the component lies in, or null.
	 */
	public static Window parentWindow(Component comp)
	{
		for (Component c = comp; c != null; c = c.getParent())
		{
			if (c instanceof Window)
				return (Window)c;
		}
		return null;
	}

	/**
	 * Returns a hidden frame shared as owner by dialogs that have no frame of their own.
	 */
	public static synchronized Frame getSharedOwnerFrame()
	{
		if (s_sharedOwner == null)
			s_sharedOwner = new Frame();
		return s_sharedOwner;
	}

	/**
	 * Returns a window listener that hides and disposes a window when it is closed.
	 */
	public static synchronized WindowListener getWindowCloser()
	{
		if (s_closer == null)
		{
			s_closer = new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					Window w = e.getWindow();
					w.setVisible(false);
					w.dispose();
				}
			};
		}
		return s_closer;
	}
}
