/*
 * Stand-in for oracle.ewt.UIManager of the outside windowing toolkit (no registry serves it):
 * the look and feel defaults (those of Swing) and factory of group box borders.
 */
package oracle.ewt;

import java.awt.Color;
import javax.swing.UIDefaults;

import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;

/**
 * Look and feel defaults.
 */
public class UIManager
{
	private UIManager()
	{
	}

	/**
	 * Returns the look and feel defaults.
	 */
	public static UIDefaults getDefaults()
	{
		return javax.swing.UIManager.getDefaults();
	}

	/**
	 * Returns the colour of the key (a LookAndFeel key).
	 */
	public static Color getColor(Object key)
	{
		return getDefaults().getColor(key);
	}

	/**
	 * Creates a titled group box border.
	 */
	public static BorderPainter createGroupBoxPainter(String title)
	{
		return new GroupBoxBorder(null, title);
	}

	/**
	 * Creates a titled group box border round the inner painter.
	 */
	public static BorderPainter createGroupBoxPainter(Painter inner, String title)
	{
		return new GroupBoxBorder(inner, title);
	}
}
