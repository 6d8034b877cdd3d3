/*
 * Stand-in for netcharts.chart.JChart of the outside charting library: a chart component set up
 * by named parameters (set) and drawn with Java2D by its kind (display repaints it).
 */
package netcharts.chart;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.JComponent;

import netcharts.graphics.NFGraph;
import netcharts.util.NFParamException;

public class JChart extends JComponent
{
	public NFGraph graph = new NFGraph(this);

	public void init()
	{
		setBackground(Color.white);
	}

	public void set(String name, Object value) throws NFParamException
	{
		graph.getParam().set(name, value);
	}

	public void display()
	{
		repaint();
	}

	/** The values of a parameter, or an empty vector. */
	protected Vector values(String name)
	{
		try
		{
			return graph.getParam().getParamDef(name).vector_val;
		}
		catch (NFParamException e)
		{
			return new Vector();
		}
	}

	public void paintComponent(Graphics g)
	{
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		Vector footer = values("Footer");
		if (footer.size() > 0 && footer.elementAt(0) != null)
		{
			g.setColor(Color.black);
			g.drawString(footer.elementAt(0).toString(), 4, getHeight() - 4);
		}
	}
}
