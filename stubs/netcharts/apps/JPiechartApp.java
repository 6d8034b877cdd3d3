/*
 * Stand-in for netcharts.apps.JPiechartApp of the outside charting library: a pie of the
 * "Slices" parameter (rows of [value, colour, label]) drawn with Java2D.
 */
package netcharts.apps;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

import netcharts.chart.JChart;

public class JPiechartApp extends JChart
{
	private static final Color[] COLORS = { Color.blue, Color.red, Color.green, Color.orange, Color.magenta, Color.cyan };

	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Vector slices = values("Slices");
		double total = 0;
		for (int i = 0; i < slices.size(); i++)
			total += value(slices.elementAt(i));
		int d = Math.min(getWidth(), getHeight()) - 20;
		if (total <= 0 || d <= 0)
			return;
		double start = 90;
		for (int i = 0; i < slices.size(); i++)
		{
			double arc = 360 * value(slices.elementAt(i)) / total;
			g.setColor(COLORS[i % COLORS.length]);
			g.fillArc(10, 10, d, d, (int)Math.round(start), (int)Math.round(arc));
			start += arc;
		}
	}

	private static double value(Object slice)
	{
		try
		{
			return Math.max(0, Double.parseDouble(String.valueOf(((Vector)slice).elementAt(0))));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
}
