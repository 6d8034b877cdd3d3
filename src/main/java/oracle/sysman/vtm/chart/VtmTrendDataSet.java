package oracle.sysman.vtm.chart;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Vector;

import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.Vtd;

/**
 * The recent values of one resource, drawn as a small trend line for a table cell.
 */
public class VtmTrendDataSet
{
	/** Points kept and the image size. */
	static final int MAX_POINTS = 20;
	static final int WIDTH = 60;
	static final int HEIGHT = 12;

	/** Traces each point added. */
	public boolean trace = false;

	private Vector m_values = new Vector();

	public VtmTrendDataSet(VtdDataItem data, long timestamp)
	{
		addPoint(data, timestamp);
	}

	/**
	 * Adds a value (a number; others count as no point).
	 */
	public void addPoint(VtdDataItem data, long timestamp)
	{
		int type = data.getType();
		// Only types 0 and 1 are taken as numbers; any other value adds no point.
		if (type != 0 && type != 1)
			return;
		m_values.addElement(new Double(data.getFloat()));
		// At most MAX_POINTS values are kept, with the oldest dropped first.
		if (m_values.size() > MAX_POINTS)
			m_values.removeElementAt(0);
		if (trace)
			Vtd.TRACE("VtmTrendDataSet.addPoint " + data + " at " + timestamp);
	}

	public Image getTrendImage()
	{
		BufferedImage img = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_ARGB);
		Graphics g = img.getGraphics();
		double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
		for (int i = 0; i < m_values.size(); i++)
		{
			double v = ((Double)m_values.elementAt(i)).doubleValue();
			min = Math.min(min, v);
			max = Math.max(max, v);
		}
		g.setColor(Color.blue);
		for (int i = 1; i < m_values.size(); i++)
			g.drawLine((i - 1) * (WIDTH - 1) / (MAX_POINTS - 1), y(m_values.elementAt(i - 1), min, max),
				i * (WIDTH - 1) / (MAX_POINTS - 1), y(m_values.elementAt(i), min, max));
		g.dispose();
		return img;
	}

	private static int y(Object v, double min, double max)
	{
		// When all values are equal, the line is drawn at mid-height, which avoids dividing by
		// zero.
		if (max <= min)
			return HEIGHT / 2;
		// The largest value maps to row 0 (the top) and the smallest to row 11. For example, with
		// min 0 and max 10, a value of 5 gives row 5 (11*5/10 = 5.5, truncated).
		return (int)((HEIGHT - 1) * (max - ((Double)v).doubleValue()) / (max - min));
	}
}
