/*
 * Stand-in for netcharts.apps.JBarchartApp of the outside charting library: bars of the "Bars"
 * parameter (rows of [value, label]) drawn with Java2D, upright (labels below) or (BarOrientation
 * "HORIZONTAL") lying (labels on the bars).
 */
package netcharts.apps;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

import netcharts.chart.JChart;

public class JBarchartApp extends JChart
{
	static final Color[] COLORS = { Color.blue, Color.red, Color.green, Color.orange, Color.magenta, Color.cyan };

	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Vector bars = values("Bars");
		double max = 0;
		for (int i = 0; i < bars.size(); i++)
			max = Math.max(max, value(((Vector)bars.elementAt(i)).elementAt(0)));
		int n = bars.size();
		if (n == 0 || max <= 0)
			return;
		boolean lying = values("BarOrientation").contains("HORIZONTAL");
		int w = getWidth() - 20, h = getHeight() - 30;
		for (int i = 0; i < n; i++)
		{
			Vector bar = (Vector)bars.elementAt(i);
			double v = value(bar.elementAt(0));
			g.setColor(COLORS[i % COLORS.length]);
			boolean label = bar.size() > 1 && bar.elementAt(1) != null;
			if (lying)
			{
				int bh = Math.max(1, h / n - 2);
				g.fillRect(10, 10 + i * (h / n), (int)(w * v / max), bh);
				if (label)
				{
					// on the bar, at its start, in the middle of its height, on a white ground
					String text = bar.elementAt(1).toString();
					int ascent = g.getFontMetrics().getAscent();
					int y = 10 + i * (h / n) + (bh + ascent) / 2;
					g.setColor(Color.white);
					g.fillRect(12, y - ascent, g.getFontMetrics().stringWidth(text) + 4, ascent + g.getFontMetrics().getDescent());
					g.setColor(Color.black);
					g.drawString(text, 14, y);
				}
			}
			else
			{
				int bw = Math.max(1, w / n - 2);
				int len = (int)(h * v / max);
				g.fillRect(10 + i * (w / n), 10 + h - len, bw, len);
				if (label)
				{
					g.setColor(Color.black);
					g.drawString(bar.elementAt(1).toString(), 12 + i * (w / n), 24 + h);
				}
			}
		}
	}

	static double value(Object v)
	{
		try
		{
			return Double.parseDouble(String.valueOf(v));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
}
