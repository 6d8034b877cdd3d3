/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.header.CBHeaderItemPainter (no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.header;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;

/**
 * Paints a column header item of a constraint-building table: the item's text, and at its
 * right a small drop-down mark showing that pressing the item offers sorting and constraints.
 */
public class CBHeaderItemPainter implements Painter
{
	private static final int _MARK = 7;

	private final Painter m_text = new TextPainter();

	/** Creates the painter. */
	public CBHeaderItemPainter()
	{
	}

	/** The text's size plus the mark. */
	public Dimension getPreferredSize(PaintContext context)
	{
		Dimension d = m_text.getPreferredSize(context);
		return new Dimension(d.width + _MARK + 6, Math.max(d.height, _MARK));
	}

	/** Same as the preferred size. */
	public Dimension getMinimumSize(PaintContext context)
	{
		return getPreferredSize(context);
	}

	/** Paints the text and the mark. */
	public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
	{
		int textWidth = Math.max(width - _MARK - 6, 0);
		m_text.paint(context, g, x, y, textWidth, height);
		int mx = x + width - _MARK - 2;
		int my = y + (height - _MARK / 2) / 2;
		g.setColor(context.getPaintForeground());
		for (int i = 0; i <= _MARK / 2; i++)
			g.drawLine(mx + i, my + i, mx + _MARK - 1 - i, my + i);
	}
}
