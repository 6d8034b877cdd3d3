/*
 * Stand-in for oracle.ewt.painter.BorderPainter of the outside windowing toolkit (no registry
 * serves it). A border painter paints around an inner painter and answers the insets it takes.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * A painter that draws a border around an optional inner painter.
 */
public abstract class BorderPainter extends AbstractPainter
{
	private Painter m_inner;

	/**
	 * Creates a border painter with no inner painter.
	 */
	public BorderPainter()
	{
		this(null);
	}

	/**
	 * Creates a border painter around the inner painter.
	 */
	public BorderPainter(Painter inner)
	{
		m_inner = inner;
	}

	/**
	 * Returns the painter painted inside the border.
	 */
	public Painter getWrappedPainter()
	{
		return m_inner;
	}

	/**
	 * Sets the painter painted inside the border.
	 */
	public void setWrappedPainter(Painter inner)
	{
		m_inner = inner;
	}

	/**
	 * Returns the insets this border alone takes.
	 */
	protected abstract Insets getOwnInsets(PaintContext context);

	/**
	 * Paints this border alone into the rectangle.
	 */
	protected abstract void paintBorder(PaintContext context, Graphics g, int x, int y, int width, int height);

	/**
	 * Returns the insets of this border and the borders wrapped inside it.
	 */
	public Insets getInsets(PaintContext context)
	{
		Insets own = getOwnInsets(context);
		Insets in = new Insets(own.top, own.left, own.bottom, own.right);
		if (m_inner instanceof BorderPainter)
		{
			Insets inner = ((BorderPainter)m_inner).getInsets(context);
			in.top += inner.top;
			in.left += inner.left;
			in.bottom += inner.bottom;
			in.right += inner.right;
		}
		return in;
	}

	/**
	 * Returns the insets plus the inner painter's size.
	 */
	public Dimension getPreferredSize(PaintContext context)
	{
		Insets own = getOwnInsets(context);
		Dimension d = (m_inner != null) ? m_inner.getPreferredSize(context) : new Dimension();
		return new Dimension(d.width + own.left + own.right, d.height + own.top + own.bottom);
	}

	/**
	 * Paints the border, then the inner painter inside it.
	 */
	public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
	{
		paintBorder(context, g, x, y, width, height);
		if (m_inner != null)
		{
			Insets own = getOwnInsets(context);
			m_inner.paint(context, g, x + own.left, y + own.top,
					width - own.left - own.right, height - own.top - own.bottom);
		}
	}
}
