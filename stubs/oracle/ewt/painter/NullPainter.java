/*
 * Stand-in for oracle.ewt.painter.NullPainter of the outside windowing toolkit (no registry
 * serves it): paints nothing and takes no room.
 */
package oracle.ewt.painter;

import java.awt.Graphics;
import java.awt.Insets;

/**
 * A border painter that paints nothing and has no insets.
 */
public class NullPainter extends BorderPainter
{
	private static final NullPainter s_painter = new NullPainter();

	/**
	 * Returns the shared instance.
	 */
	public static NullPainter getPainter()
	{
		return s_painter;
	}

	protected Insets getOwnInsets(PaintContext context)
	{
		return new Insets(0, 0, 0, 0);
	}

	protected void paintBorder(PaintContext context, Graphics g, int x, int y, int width, int height)
	{
	}
}
