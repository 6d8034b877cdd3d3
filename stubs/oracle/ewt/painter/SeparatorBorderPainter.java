/*
 * Stand-in for oracle.ewt.painter.SeparatorBorderPainter of the outside windowing toolkit (no
 * registry serves it): an etched separator line on one side, outside an optional inner border.
 */
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * A border that draws an etched line of the given thickness along the top (horizontal) or the
 * left side (vertical), with a gap after it.
 */
public class SeparatorBorderPainter extends BorderPainter
{
	private final int m_thickness;
	private final boolean m_horizontal;
	private final int m_gap;

	/**
	 * Creates a separator border.
	 */
	public SeparatorBorderPainter(int thickness, boolean horizontal, int gap)
	{
		this(null, thickness, horizontal, gap);
	}

	/**
	 * Creates a separator border outside the inner painter.
	 */
	public SeparatorBorderPainter(Painter inner, int thickness, boolean horizontal, int gap)
	{
		super(inner);
		m_thickness = thickness;
		m_horizontal = horizontal;
		m_gap = gap;
	}

	protected Insets getOwnInsets(PaintContext context)
	{
		int n = m_thickness + m_gap;
		return m_horizontal ? new Insets(n, 0, 0, 0) : new Insets(0, n, 0, 0);
	}

	protected void paintBorder(PaintContext context, Graphics g, int x, int y, int width, int height)
	{
		for (int i = 0; i < m_thickness; i++)
		{
			g.setColor((i % 2 == 0) ? Color.gray : Color.white);
			if (m_horizontal)
				g.drawLine(x, y + i, x + width - 1, y + i);
			else
				g.drawLine(x + i, y, x + i, y + height - 1);
		}
	}
}
