/*
 * Stand-in for oracle.ewt.painter.FixedBorderPainter of the outside windowing toolkit (no
 * registry serves it): empty margins of fixed size around an optional inner painter.
 */
package oracle.ewt.painter;

import java.awt.Graphics;
import java.awt.Insets;

/**
 * A border of fixed empty margins (top, left, bottom, right).
 */
public class FixedBorderPainter extends BorderPainter
{
	private final Insets m_insets;

	/**
	 * Creates empty margins of the given sizes.
	 */
	public FixedBorderPainter(int top, int left, int bottom, int right)
	{
		this(null, top, left, bottom, right);
	}

	/**
	 * Creates empty margins of the given sizes around the inner painter.
	 */
	public FixedBorderPainter(Painter inner, int top, int left, int bottom, int right)
	{
		super(inner);
		m_insets = new Insets(top, left, bottom, right);
	}

	protected Insets getOwnInsets(PaintContext context)
	{
		return (Insets)m_insets.clone();
	}

	protected void paintBorder(PaintContext context, Graphics g, int x, int y, int width, int height)
	{
	}
}
