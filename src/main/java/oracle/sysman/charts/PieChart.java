package oracle.sysman.charts;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.ToolTipManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A pie chart: each value of the chart data is a slice in its colour, its size in proportion to
 * the total, drawn clockwise from the top. The tool tip over a slice is that value's tool tip.
 */
public class PieChart extends JComponent implements ChangeListener
{
	private VectorChartData m_data;

	/**
	 * @param data the values to draw
	 */
	public PieChart(VectorChartData data)
	{
		m_data = data;
		data.addChangeListener(this);
		// Without this registration Swing never asks getToolTipText(MouseEvent) for slice tips.
		ToolTipManager.sharedInstance().registerComponent(this);
	}

	/** Returns the values drawn. */
	public VectorChartData getData()
	{
		return m_data;
	}

	/** Redraws when the values change. */
	public void stateChanged(ChangeEvent e)
	{
		repaint();
	}

	protected void paintComponent(Graphics g)
	{
		double total = m_data.getTotal();
		// Two pixels are kept back so the outline oval fits inside the component.
		int size = Math.min(getWidth(), getHeight()) - 2;
		if (size <= 0)
			return;
		int x = (getWidth() - size) / 2;
		int y = (getHeight() - size) / 2;
		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// With no positive total (no values, or sum zero or below) only a grey outline is drawn.
		if (total <= 0)
		{
			g.setColor(Color.lightGray);
			g.drawOval(x, y, size, size);
			return;
		}
		// Java arcs count 90 degrees as the top, and negative extents run clockwise.
		double start = 90;
		for (int i = 0; i < m_data.size(); i++)
		{
			ChartDatum d = m_data.getDatum(i);
			// Values 1 and 3 give arcs of 90 and 270 degrees.
			double arc = d.getValue() * 360 / total;
			g.setColor(d.getColor());
			g.fillArc(x, y, size, size, (int)Math.round(start), -(int)Math.round(arc));
			// The start keeps the unrounded sum, so rounding errors do not add up from slice to
			// slice.
			start -= arc;
		}
		g.setColor(Color.darkGray);
		g.drawOval(x, y, size, size);
	}

	/**
	 * Returns the index of the value whose slice is at a point, or -1.
	 */
	public int getDatumAt(int px, int py)
	{
		double total = m_data.getTotal();
		int size = Math.min(getWidth(), getHeight()) - 2;
		if (total <= 0 || size <= 0)
			return -1;
		double dx = px - getWidth() / 2.0;
		// Screen y grows downwards; flipping it makes atan2(dx, dy) measure clockwise from the
		// top, as paintComponent draws.
		double dy = getHeight() / 2.0 - py;
		// Points outside the circle of diameter size hit no slice.
		if (dx * dx + dy * dy > size * size / 4.0)
			return -1;
		double angle = Math.toDegrees(Math.atan2(dx, dy));
		// atan2 returns -180..180; this moves it into 0..360.
		if (angle < 0)
			angle += 360;
		double start = 0;
		for (int i = 0; i < m_data.size(); i++)
		{
			start += m_data.getDatum(i).getValue() * 360 / total;
			if (angle < start)
				return i;
		}
		// Reached when the angle lies past the sum of all arcs.
		return -1;
	}

	public String getToolTipText(MouseEvent e)
	{
		int i = getDatumAt(e.getX(), e.getY());
		return (i < 0) ? null : m_data.getDatum(i).getToolTipText();
	}
}
