package oracle.sysman.vtx;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

/**
 * Paints a cell holding a percentage (0 to 100, as a number or text) as a horizontal bar of
 * that length.
 */
public class VtxBarChartPainter extends AbstractPainter
{
	private int m_border = 1;

	/**
	 * A bar painter.
	 */
	public VtxBarChartPainter()
	{
	}

	/**
	 * Sets the space, in pixels, between the cell's edge and the bar.
	 */
	public void setBorder(int border)
	{
		m_border = border;
	}

	/**
	 * Returns the percentage a cell value stands for (0 when it is not a number).
	 */
	protected double getPercentage(Object value)
	{
		if (value == null)
			return 0;
		try
		{
			double d = (value instanceof Number) ? ((Number)value).doubleValue() : Double.parseDouble(value.toString().trim());
			// Clamped to 0..100, so 150 fills the cell and -5 draws no bar.
			return Math.max(0, Math.min(100, d));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/**
	 * Returns the colour of the bar for a percentage.
	 */
	protected Color getBarColor(double percentage)
	{
		return Color.blue;
	}

	public Dimension getPreferredSize(PaintContext context)
	{
		return new Dimension(100, 12);
	}

	public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
	{
		double pct = getPercentage(context.getPaintData(null));
		int b = m_border;
		// For example, width 104, border 1 and 50 percent give round(102 * 50 / 100) = 51 pixels.
		int w = (int)Math.round(Math.max(0, width - 2 * b) * pct / 100);
		g.setColor(getBarColor(pct));
		g.fillRect(x + b, y + b, w, Math.max(0, height - 2 * b));
		g.setColor(Color.gray);
		// The outline is one pixel smaller than the inner size, because drawRect covers width + 1
		// by height + 1 pixels.
		g.drawRect(x + b, y + b, Math.max(0, width - 2 * b - 1), Math.max(0, height - 2 * b - 1));
	}
}
