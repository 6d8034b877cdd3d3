/*
 * Stand-in for oracle.ewt.layout.EqualRowLayout of the outside windowing toolkit (no registry
 * serves it): lays its children out in one row, all of the same size (a button row).
 */
package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * One row of equally sized children, the size of the largest, with a gap between them,
 * right aligned in the container.
 */
public class EqualRowLayout implements LayoutManager
{
	private final int m_gap;

	/**
	 * Creates the layout with no gap.
	 */
	public EqualRowLayout()
	{
		this(0);
	}

	/**
	 * Creates the layout with the gap between children.
	 */
	public EqualRowLayout(int gap)
	{
		m_gap = gap;
	}

	public void addLayoutComponent(String name, Component comp)
	{
	}

	public void removeLayoutComponent(Component comp)
	{
	}

	private Dimension _cell(Container parent, boolean preferred)
	{
		Dimension cell = new Dimension();
		for (Component c : parent.getComponents())
		{
			if (!c.isVisible())
				continue;
			Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
			cell.width = Math.max(cell.width, d.width);
			cell.height = Math.max(cell.height, d.height);
		}
		return cell;
	}

	private int _visibleCount(Container parent)
	{
		int n = 0;
		for (Component c : parent.getComponents())
		{
			if (c.isVisible())
				n++;
		}
		return n;
	}

	private Dimension _size(Container parent, boolean preferred)
	{
		Dimension cell = _cell(parent, preferred);
		int n = _visibleCount(parent);
		Insets in = parent.getInsets();
		int w = n * cell.width + Math.max(0, n - 1) * m_gap;
		return new Dimension(w + in.left + in.right, cell.height + in.top + in.bottom);
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		return _size(parent, true);
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return _size(parent, false);
	}

	public void layoutContainer(Container parent)
	{
		Insets in = parent.getInsets();
		Dimension cell = _cell(parent, true);
		int n = _visibleCount(parent);
		int avail = parent.getWidth() - in.left - in.right;
		if (n > 0 && n * cell.width + (n - 1) * m_gap > avail)
			cell.width = Math.max(0, (avail - (n - 1) * m_gap) / n);
		int x = in.left + Math.max(0, avail - (n * cell.width + Math.max(0, n - 1) * m_gap));
		for (Component c : parent.getComponents())
		{
			if (!c.isVisible())
				continue;
			c.setBounds(x, in.top, cell.width, cell.height);
			x += cell.width + m_gap;
		}
	}
}
