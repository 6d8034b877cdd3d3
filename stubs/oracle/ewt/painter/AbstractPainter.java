/*
 * Stand-in for oracle.ewt.painter.AbstractPainter of the outside windowing toolkit (no
 * registry serves it): the common base of the painters here.
 */
package oracle.ewt.painter;

import java.awt.Dimension;

/**
 * Base of the painters: the minimum size is the preferred size.
 */
public abstract class AbstractPainter implements Painter
{
	/**
	 * Returns the preferred size.
	 */
	public Dimension getMinimumSize(PaintContext context)
	{
		return getPreferredSize(context);
	}
}
