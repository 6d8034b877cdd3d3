/*
 * Stand-in for oracle.ewt.painter.Painter of the outside windowing toolkit (no registry serves it).
 * A painter draws one piece of a light-weight component (a cell, a label, a border) into an
 * AWT Graphics from the data and colours its PaintContext hands it.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Something that paints into a rectangle from a paint context.
 */
public interface Painter
{
	/**
	 * Returns the size this painter wants for the context's data.
	 */
	public Dimension getPreferredSize(PaintContext context);

	/**
	 * Returns the smallest size this painter can use for the context's data.
	 */
	public Dimension getMinimumSize(PaintContext context);

	/**
	 * Paints the context's data into the given rectangle.
	 */
	public void paint(PaintContext context, Graphics g, int x, int y, int width, int height);
}
