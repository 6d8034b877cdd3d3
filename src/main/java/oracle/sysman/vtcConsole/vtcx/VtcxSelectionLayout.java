/*
 * Places up to three components side by side across a container, by the names they were added
 * with: "left", "middle" and "right". Components added under any other name are not laid out. The
 * size methods sum the widths of the parts and take the tallest height. layoutContainer gives the
 * middle its preferred width and splits the rest between the sides, and every part gets the full
 * inner height.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays out a selection: the "left" and "right" components share the width left by the
 * "middle" one (its buttons, at their preferred width); all take the full height.
 */
public class VtcxSelectionLayout implements LayoutManager
{
	private Component m_left;
	private Component m_middle;
	private Component m_right;

	public void addLayoutComponent(String name, Component comp)
	{
		if ("left".equals(name))
			m_left = comp;
		else if ("middle".equals(name))
			m_middle = comp;
		else if ("right".equals(name))
			m_right = comp;
	}

	public void removeLayoutComponent(Component comp)
	{
		if (comp == m_left)
			m_left = null;
		else if (comp == m_middle)
			m_middle = null;
		else if (comp == m_right)
			m_right = null;
	}

	/**
	 * Only the parts present count, using preferred or minimum sizes as asked, and the insets are
	 * added at the end; e.g. parts of 100x20, 60x30 and 100x20 with insets of 5 all round give
	 * 270x40.
	 */
	private Dimension size(Container parent, boolean preferred)
	{
		Dimension d = new Dimension(0, 0);
		Component[] parts = { m_left, m_middle, m_right };
		for (int i = 0; i < parts.length; i++)
		{
			if (parts[i] == null)
				continue;
			Dimension p = preferred ? parts[i].getPreferredSize() : parts[i].getMinimumSize();
			d.width += p.width;
			d.height = Math.max(d.height, p.height);
		}
		Insets in = parent.getInsets();
		d.width += in.left + in.right;
		d.height += in.top + in.bottom;
		return d;
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		return size(parent, true);
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return size(parent, false);
	}

	public void layoutContainer(Container parent)
	{
		Insets in = parent.getInsets();
		int height = parent.getHeight() - in.top - in.bottom;
		int width = parent.getWidth() - in.left - in.right;
		int middle = (m_middle != null) ? m_middle.getPreferredSize().width : 0;
		// The sides split what the middle leaves, never below 0, and the right side takes any odd
		// pixel; e.g. an inner width of 300 and a middle of 61 give a left of 119 and a right of
		// 300 - 119 - 61 = 120.
		int side = Math.max(0, (width - middle) / 2);
		if (m_left != null)
			m_left.setBounds(in.left, in.top, side, height);
		if (m_middle != null)
			m_middle.setBounds(in.left + side, in.top, middle, height);
		if (m_right != null)
			m_right.setBounds(in.left + side + middle, in.top, width - side - middle, height);
	}
}
