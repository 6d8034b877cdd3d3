/*
 * Stand-in for oracle.ewt.painter.ThreeDSeparatorPainter of the outside windowing toolkit (no
 * registry serves it): the raised or sunk line between grid rows or columns.
 */
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Paints a two-pixel 3D separator, horizontal or vertical, raised or sunk; with "full" it
 * runs the full length, else it leaves one pixel at each end.
 */
public class ThreeDSeparatorPainter extends AbstractPainter
{
	private final boolean m_horizontal;
	private final boolean m_raised;
	private final boolean m_full;

	/**
	 * Creates a separator painter.
	 */
	public ThreeDSeparatorPainter(boolean horizontal, boolean raised, boolean full)
	{
		m_horizontal = horizontal;
		m_raised = raised;
		m_full = full;
	}

	public Dimension getPreferredSize(PaintContext context)
	{
		return m_horizontal ? new Dimension(0, 2) : new Dimension(2, 0);
	}

	public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
	{
		Color a = m_raised ? Color.white : Color.gray;
		Color b = m_raised ? Color.gray : Color.white;
		int inset = m_full ? 0 : 1;
		if (m_horizontal)
		{
			g.setColor(a);
			g.drawLine(x + inset, y, x + width - 1 - inset, y);
			g.setColor(b);
			g.drawLine(x + inset, y + 1, x + width - 1 - inset, y + 1);
		}
		else
		{
			g.setColor(a);
			g.drawLine(x, y + inset, x, y + height - 1 - inset);
			g.setColor(b);
			g.drawLine(x + 1, y + inset, x + 1, y + height - 1 - inset);
		}
	}
}
