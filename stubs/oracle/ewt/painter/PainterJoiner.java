/*
 * Stand-in for oracle.ewt.painter.PainterJoiner of the outside windowing toolkit (no registry
 * serves it): paints two painters beside each other.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Joins two painters. The position says where the first one sits beside the second:
 * EAST (1), NORTH (3), SOUTH (5) or WEST (7). The second one takes the room left over.
 */
public class PainterJoiner extends AbstractPainter
{
	/** The first painter sits right of the second. */
	public static final int EAST = 1;
	/** The first painter sits above the second. */
	public static final int NORTH = 3;
	/** The first painter sits below the second. */
	public static final int SOUTH = 5;
	/** The first painter sits left of the second. */
	public static final int WEST = 7;

	private final Painter m_first;
	private final Painter m_second;
	private final int m_position;
	private final boolean m_stretchFirst;

	/**
	 * Joins the painters with the first at the given position.
	 */
	public PainterJoiner(Painter first, Painter second, int position)
	{
		this(first, second, position, false);
	}

	/**
	 * Joins the painters with the first at the given position; with stretchFirst the first
	 * painter gets the full cross size of the rectangle, else its preferred size.
	 */
	public PainterJoiner(Painter first, Painter second, int position, boolean stretchFirst)
	{
		m_first = first;
		m_second = second;
		m_position = position;
		m_stretchFirst = stretchFirst;
	}

	private boolean _isVertical()
	{
		return (m_position == NORTH) || (m_position == SOUTH);
	}

	public Dimension getPreferredSize(PaintContext context)
	{
		Dimension a = m_first.getPreferredSize(context);
		Dimension b = m_second.getPreferredSize(context);
		if (_isVertical())
			return new Dimension(Math.max(a.width, b.width), a.height + b.height);
		return new Dimension(a.width + b.width, Math.max(a.height, b.height));
	}

	public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
	{
		Dimension a = m_first.getPreferredSize(context);
		switch (m_position)
		{
		case NORTH:
			m_first.paint(context, g, x, y, m_stretchFirst ? width : a.width, a.height);
			m_second.paint(context, g, x, y + a.height, width, height - a.height);
			break;
		case SOUTH:
			m_first.paint(context, g, x, y + height - a.height, m_stretchFirst ? width : a.width, a.height);
			m_second.paint(context, g, x, y, width, height - a.height);
			break;
		case EAST:
			m_first.paint(context, g, x + width - a.width, y, a.width, m_stretchFirst ? height : Math.min(a.height, height));
			m_second.paint(context, g, x, y, width - a.width, height);
			break;
		default:
			m_first.paint(context, g, x, y, a.width, m_stretchFirst ? height : Math.min(a.height, height));
			m_second.paint(context, g, x + a.width, y, width - a.width, height);
			break;
		}
	}
}
