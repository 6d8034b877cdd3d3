/*
 * Stand-in for oracle.ewt.painter.FixedAlignmentPainter of the outside windowing toolkit (no
 * registry serves it): places an inner painter at its preferred size inside the rectangle.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Places the inner painter at its preferred size by fixed horizontal and vertical alignments
 * (0 = left/top, 0.5 = centre, 1 = right/bottom).
 */
public class FixedAlignmentPainter extends AbstractPainter
{
	private final Painter m_inner;
	private final float m_hAlign;
	private final float m_vAlign;

	/**
	 * Centres the inner painter.
	 */
	public FixedAlignmentPainter(Painter inner)
	{
		this(inner, 0.5f, 0.5f);
	}

	/**
	 * Aligns the inner painter by the given fractions.
	 */
	public FixedAlignmentPainter(Painter inner, float hAlign, float vAlign)
	{
		m_inner = inner;
		m_hAlign = hAlign;
		m_vAlign = vAlign;
	}

	/**
	 * Returns the inner painter.
	 */
	public Painter getWrappedPainter()
	{
		return m_inner;
	}

	/**
	 * Returns the horizontal alignment for the context.
	 */
	protected float getHorizontalAlignment(PaintContext context)
	{
		return m_hAlign;
	}

	/**
	 * Returns the vertical alignment for the context.
	 */
	protected float getVerticalAlignment(PaintContext context)
	{
		return m_vAlign;
	}

	public Dimension getPreferredSize(PaintContext context)
	{
		return m_inner.getPreferredSize(context);
	}

	public Dimension getMinimumSize(PaintContext context)
	{
		return m_inner.getMinimumSize(context);
	}

	public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
	{
		Dimension d = m_inner.getPreferredSize(context);
		int w = Math.min(d.width, width);
		int h = Math.min(d.height, height);
		int px = x + Math.round((width - w) * getHorizontalAlignment(context));
		int py = y + Math.round((height - h) * getVerticalAlignment(context));
		m_inner.paint(context, g, px, py, w, h);
	}
}
