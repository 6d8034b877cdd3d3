/*
 * Stand-in for oracle.ewt.painter.TextPainter of the outside windowing toolkit (no registry
 * serves it): paints the context's data as one line of text.
 */
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;

/**
 * Paints the string form of the context's main data, left aligned and centred vertically.
 */
public class TextPainter extends AbstractPainter
{
	/**
	 * Creates a text painter.
	 */
	public TextPainter()
	{
	}

	/**
	 * Returns the text to paint: the string form of the main data, or "" for none.
	 */
	protected String getStringData(PaintContext context)
	{
		Object data = context.getPaintData(null);
		return (data == null) ? "" : data.toString();
	}

	/**
	 * Returns the font metrics for the context's font.
	 */
	protected static FontMetrics getMetrics(PaintContext context)
	{
		Font font = context.getPaintFont();
		if (font == null)
			font = new Font("Dialog", Font.PLAIN, 12);
		Component c = context.getPaintComponent();
		if (c != null)
			return c.getFontMetrics(font);
		return Toolkit.getDefaultToolkit().getFontMetrics(font);
	}

	public Dimension getPreferredSize(PaintContext context)
	{
		FontMetrics fm = getMetrics(context);
		return new Dimension(fm.stringWidth(getStringData(context)) + 4, fm.getHeight() + 2);
	}

	/**
	 * Returns the text as it is drawn into the given width.
	 */
	protected String getDisplayString(PaintContext context, FontMetrics fm, int width)
	{
		return getStringData(context);
	}

	public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
	{
		Font font = context.getPaintFont();
		if (font != null)
			g.setFont(font);
		FontMetrics fm = g.getFontMetrics();
		Color fg = context.getPaintForeground();
		if ((context.getPaintState() & PaintContext.STATE_DISABLED) != 0)
			fg = Color.gray;
		if (fg != null)
			g.setColor(fg);
		String s = getDisplayString(context, fm, width - 4);
		int baseline = y + (height - fm.getHeight()) / 2 + fm.getAscent();
		g.drawString(s, x + 2, baseline);
	}
}
