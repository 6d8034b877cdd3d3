/*
 * Stand-in for oracle.ewt.splitter.Splitter of the outside windowing toolkit (no registry
 * serves it): two children side by side or one above the other, with a bar between them the
 * user drags.
 */
package oracle.ewt.splitter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.LWContainer;

/**
 * Splits its first two children. Vertical: the first above the second; else the first left of
 * the second. The split lies at the splitter position (pixels) once set, else at the size
 * ratio of the first child.
 */
public class Splitter extends LWContainer
{
	private static final int BAR = 6;

	private final boolean m_vertical;
	private int m_position = -1;
	private double m_ratio = 0.5;

	/**
	 * Creates an empty splitter; children are added with add().
	 */
	public Splitter(boolean vertical)
	{
		super(null);
		m_vertical = vertical;
		setLayout(new SplitLayout());
		MouseAdapter drag = new MouseAdapter()
		{
			public void mouseDragged(MouseEvent e)
			{
				setSplitterPosition(m_vertical ? e.getY() : e.getX());
			}
		};
		addMouseListener(drag);
		addMouseMotionListener(drag);
	}

	/**
	 * Creates a splitter of the two components.
	 */
	public Splitter(Component first, Component second, boolean vertical)
	{
		this(vertical);
		add(first);
		add(second);
	}

	/**
	 * Returns true when the children lie one above the other.
	 */
	public boolean isVertical()
	{
		return m_vertical;
	}

	/**
	 * Returns the split position in pixels from the top or left.
	 */
	public int getSplitterPosition()
	{
		if (m_position >= 0)
			return m_position;
		Insets in = getInsets();
		int span = m_vertical ? getHeight() - in.top - in.bottom : getWidth() - in.left - in.right;
		return (int)Math.round(Math.max(0, span - BAR) * m_ratio);
	}

	/**
	 * Puts the split at the position in pixels.
	 */
	public void setSplitterPosition(int position)
	{
		m_position = Math.max(0, position);
		invalidate();
		validate();
		repaint();
	}

	/**
	 * Puts the split at the ratio (0..1) of the size for the first child; it follows resizes.
	 */
	public void setSizeRatio(double ratio)
	{
		m_ratio = Math.max(0, Math.min(1, ratio));
		m_position = -1;
		invalidate();
		validate();
		repaint();
	}

	/**
	 * Returns the size ratio of the first child.
	 */
	public double getSizeRatio()
	{
		return m_ratio;
	}

	protected void paintInterior(Graphics g)
	{
		Insets in = getInsets();
		int p = getSplitterPosition();
		g.setColor(Color.gray);
		if (m_vertical)
			g.drawLine(in.left, in.top + p + BAR / 2, getWidth() - in.right, in.top + p + BAR / 2);
		else
			g.drawLine(in.left + p + BAR / 2, in.top, in.left + p + BAR / 2, getHeight() - in.bottom);
	}

	private class SplitLayout implements LayoutManager
	{
		public void addLayoutComponent(String name, Component comp)
		{
		}

		public void removeLayoutComponent(Component comp)
		{
		}

		private Dimension _size(Container parent, boolean preferred)
		{
			Dimension d = new Dimension();
			Component[] c = parent.getComponents();
			for (int i = 0; i < Math.min(2, c.length); i++)
			{
				Dimension s = preferred ? c[i].getPreferredSize() : c[i].getMinimumSize();
				if (m_vertical)
				{
					d.width = Math.max(d.width, s.width);
					d.height += s.height;
				}
				else
				{
					d.height = Math.max(d.height, s.height);
					d.width += s.width;
				}
			}
			Insets in = parent.getInsets();
			if (m_vertical)
				d.height += BAR;
			else
				d.width += BAR;
			d.width += in.left + in.right;
			d.height += in.top + in.bottom;
			return d;
		}

		public Dimension preferredLayoutSize(Container parent)
		{
			return _size(parent, true);
		}

		public Dimension minimumLayoutSize(Container parent)
		{
			return new Dimension(BAR, BAR);
		}

		public void layoutContainer(Container parent)
		{
			Insets in = parent.getInsets();
			int w = parent.getWidth() - in.left - in.right;
			int h = parent.getHeight() - in.top - in.bottom;
			int span = m_vertical ? h : w;
			int p = Math.min(getSplitterPosition(), Math.max(0, span - BAR));
			Component[] c = parent.getComponents();
			if (c.length > 0)
			{
				if (m_vertical)
					c[0].setBounds(in.left, in.top, w, p);
				else
					c[0].setBounds(in.left, in.top, p, h);
			}
			if (c.length > 1)
			{
				int rest = Math.max(0, span - p - BAR);
				if (m_vertical)
					c[1].setBounds(in.left, in.top + p + BAR, w, rest);
				else
					c[1].setBounds(in.left + p + BAR, in.top, rest, h);
			}
		}
	}
}
