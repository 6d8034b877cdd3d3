package oracle.sysman.vtd.guiUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseListener;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdMessageBox;

/**
 * Helpers of the performance tools' screens: error boxes, the chart colours, small comparisons.
 */
public class VtdUtil
{
	/** Background of charts unless the user picks another. */
	public static Color CHART_BACKGROUND_COLOR = Color.white;
	/** Colour of chart grids. */
	public static Color GRID_COLOR = Color.lightGray;

	/** Style of an error box: OK button, error icon. */
	static final int ERROR_STYLE = 1025;

	private VtdUtil()
	{
	}

	public static void setBackgroundColor(Color c)
	{
		CHART_BACKGROUND_COLOR = c;
	}

	public static void setGridColor(Color c)
	{
		GRID_COLOR = c;
	}

	/**
	 * True when both vectors hold equal elements in the same order.
	 */
	public static boolean vectorEquals(Vector a, Vector b)
	{
		// Two nulls are equal; a null and a non-null are not.
		if (a == null || b == null)
			return a == b;
		// Vector.equals compares the size and each pair of elements with equals, in order.
		return a.equals(b);
	}

	/**
	 * Removes the listener from the component and every component inside it.
	 */
	public static void removeGlobalMouseListener(Component comp, MouseListener l)
	{
		comp.removeMouseListener(l);
		// Recurses through nested containers, so deep children lose the listener too.
		if (comp instanceof Container)
		{
			Component[] cs = ((Container)comp).getComponents();
			for (int i = 0; i < cs.length; i++)
				removeGlobalMouseListener(cs[i], l);
		}
	}

	public static void displayErrorBox(String msg)
	{
		displayErrorBox((Component)null, null, msg, false, false);
	}

	public static void displayErrorBox(Throwable t)
	{
		displayErrorBox((Component)null, t, null, false, false);
	}

	public static void displayErrorBox(Throwable t, String msg)
	{
		displayErrorBox((Component)null, t, msg, false, false);
	}

	public static void displayErrorBox(Throwable t, String msg, boolean trace)
	{
		displayErrorBox((Component)null, t, msg, trace, false);
	}

	public static void displayErrorBox(Component parent, String msg)
	{
		displayErrorBox(parent, null, msg, false, false);
	}

	public static void displayErrorBox(Component parent, Throwable t)
	{
		displayErrorBox(parent, t, null, false, false);
	}

	public static void displayErrorBox(Component parent, Throwable t, String msg)
	{
		displayErrorBox(parent, t, msg, false, false);
	}

	/**
	 * Shows an error box over the frame of parent with the message and the exception's text; with
	 * trace the stack is traced too. The box waits for the user unless message boxes are switched
	 * off (VtdMessageBox.SHOW_DIALOG).
	 */
	public static void displayErrorBox(Component parent, Throwable t, String msg, boolean trace, boolean modal)
	{
		StringBuffer text = new StringBuffer();
		if (msg != null)
			text.append(msg);
		if (t != null)
		{
			// The newline is added only when both a message and an exception are given.
			if (text.length() > 0)
				text.append("\n");
			// Falls back to toString, which names the exception class, when there is no message.
			text.append(t.getMessage() != null ? t.getMessage() : t.toString());
			if (trace || Vtd.DEBUG)
				t.printStackTrace();
		}
		Vtd.TRACE("VtdUtil.displayErrorBox: " + text);
		// A parent that is itself a Frame is used directly; otherwise its frame is looked up.
		Frame frame = parent instanceof Frame ? (Frame)parent : Vtd.getFrame(parent);
		// When there is no frame, or it is not a BufferedFrame, a new BufferedFrame is the owner.
		new VtdMessageBox(frame instanceof BufferedFrame ? (BufferedFrame)frame : new BufferedFrame(), text.toString(), ERROR_STYLE);
	}
}
