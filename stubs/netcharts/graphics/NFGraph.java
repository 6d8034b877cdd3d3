/*
 * Stand-in for netcharts.graphics.NFGraph of the outside charting library: the graph of a chart,
 * holding its parameters; it draws its chart into an image and passes key listeners to it.
 */
package netcharts.graphics;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

import netcharts.util.NFParam;

public class NFGraph
{
	private NFParam m_param = new NFParam();
	private JComponent m_owner;

	public NFGraph()
	{
	}

	public NFGraph(JComponent owner)
	{
		m_owner = owner;
	}

	public NFParam getParam()
	{
		return m_param;
	}

	/** The chart drawn at the given size. */
	public Image drawImage(int width, int height)
	{
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, width, height);
		if (m_owner != null)
		{
			java.awt.Dimension d = m_owner.getSize();
			m_owner.setSize(width, height);
			m_owner.paint(g);
			m_owner.setSize(d);
		}
		g.dispose();
		return img;
	}

	public void setUseDoubleBuffer(boolean b)
	{
		if (m_owner != null)
			m_owner.setDoubleBuffered(b);
	}

	public void addKeyListener(KeyListener l)
	{
		if (m_owner != null)
			m_owner.addKeyListener(l);
	}

	public void removeKeyListener(KeyListener l)
	{
		if (m_owner != null)
			m_owner.removeKeyListener(l);
	}
}
