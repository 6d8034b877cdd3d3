package oracle.sysman.vto.vtoi;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.lwAWT.LWComponent;

/**
 * A small square of its background color: the key of a slice in a chart's legend.
 */
public class ColorSquare extends LWComponent
{
	private static final int SIZE = 10;

	public Dimension getPreferredSize()
	{
		return new Dimension(SIZE, SIZE);
	}

	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}

	public void paint(Graphics g)
	{
		g.setColor(getBackground());
		g.fillRect(0, 0, SIZE, SIZE);
		g.setColor(getForeground());
		// The outline is drawn at SIZE - 1 so it stays inside the 10-by-10 square, on pixels 0 to
		// 9.
		g.drawRect(0, 0, SIZE - 1, SIZE - 1);
	}
}
