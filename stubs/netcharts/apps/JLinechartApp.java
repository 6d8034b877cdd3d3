/*
 * Stand-in for netcharts.apps.JLinechartApp of the outside charting library: lines of the
 * "Lines" parameter (rows of [label, values in time order]) drawn with Java2D.
 */
package netcharts.apps;

import java.awt.Graphics;
import java.util.Vector;

import netcharts.chart.JChart;

public class JLinechartApp extends JChart
{
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Vector lines = values("Lines");
		double max = 0;
		int points = 0;
		for (int i = 0; i < lines.size(); i++)
		{
			Vector vals = (Vector)((Vector)lines.elementAt(i)).elementAt(1);
			points = Math.max(points, vals.size());
			for (int j = 0; j < vals.size(); j++)
				max = Math.max(max, JBarchartApp.value(vals.elementAt(j)));
		}
		if (max <= 0 || points == 0)
			return;
		int w = getWidth() - 20, h = getHeight() - 30;
		for (int i = 0; i < lines.size(); i++)
		{
			Vector vals = (Vector)((Vector)lines.elementAt(i)).elementAt(1);
			g.setColor(JBarchartApp.COLORS[i % JBarchartApp.COLORS.length]);
			for (int j = 0; j < vals.size(); j++)
			{
				int x = 10 + (points < 2 ? 0 : j * w / (points - 1));
				int y = 10 + h - (int)(h * JBarchartApp.value(vals.elementAt(j)) / max);
				if (j > 0)
				{
					int px = 10 + (j - 1) * w / (points - 1);
					int py = 10 + h - (int)(h * JBarchartApp.value(vals.elementAt(j - 1)) / max);
					g.drawLine(px, py, x, y);
				}
				g.fillRect(x - 1, y - 1, 3, 3);
			}
		}
	}
}
