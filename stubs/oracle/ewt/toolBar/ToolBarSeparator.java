/*
 * Stand-in for oracle.ewt.toolBar.ToolBarSeparator of the outside windowing toolkit (no
 * registry serves it): a gap with an etched line between tool bar items.
 */
package oracle.ewt.toolBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A tool bar separator.
 */
public class ToolBarSeparator extends ToolBarBaseItem
{
	private static final int SIZE = 8;

	private int m_size = SIZE;

	/**
	 * Creates a separator.
	 */
	public ToolBarSeparator()
	{
	}

	/**
	 * Sets the length of the gap along the tool bar.
	 */
	public void setSize(int size)
	{
		m_size = size;
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(m_size, m_size);
	}

	protected void paintInterior(Graphics g)
	{
		ToolBar bar = getToolBar();
		boolean horizontal = (bar == null) || bar.isHorizontal();
		g.setColor(Color.gray);
		if (horizontal)
		{
			g.drawLine(SIZE / 2 - 1, 2, SIZE / 2 - 1, getHeight() - 3);
			g.setColor(Color.white);
			g.drawLine(SIZE / 2, 2, SIZE / 2, getHeight() - 3);
		}
		else
		{
			g.drawLine(2, SIZE / 2 - 1, getWidth() - 3, SIZE / 2 - 1);
			g.setColor(Color.white);
			g.drawLine(2, SIZE / 2, getWidth() - 3, SIZE / 2);
		}
	}
}
