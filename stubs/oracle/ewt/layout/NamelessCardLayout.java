/*
 * Stand-in for oracle.ewt.layout.NamelessCardLayout of the outside windowing toolkit (no
 * registry serves it): a card layout whose cards need no names; the visible child is the card
 * shown.
 */
package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;

/**
 * Lays every child over the whole container and shows one at a time: the first added, until
 * flipToComponent() shows another. One shared instance serves all containers.
 */
public class NamelessCardLayout implements LayoutManager2
{
	private static final NamelessCardLayout s_layout = new NamelessCardLayout();

	/**
	 * Creates the layout.
	 */
	protected NamelessCardLayout()
	{
	}

	/**
	 * Returns the shared layout.
	 */
	public static NamelessCardLayout getLayoutManager()
	{
		return s_layout;
	}

	/**
	 * Shows the child and hides the other children of its parent.
	 */
	public static void flipToComponent(Component card)
	{
		Container parent = card.getParent();
		if (parent == null)
			return;
		for (Component c : parent.getComponents())
			c.setVisible(c == card);
		parent.validate();
		parent.repaint();
	}

	public void addLayoutComponent(Component comp, Object constraints)
	{
		Container parent = comp.getParent();
		if (parent == null)
			return;
		for (Component c : parent.getComponents())
		{
			if (c != comp && c.isVisible())
			{
				comp.setVisible(false);
				return;
			}
		}
	}

	public void addLayoutComponent(String name, Component comp)
	{
		addLayoutComponent(comp, name);
	}

	public void removeLayoutComponent(Component comp)
	{
	}

	private Dimension _size(Container parent, boolean preferred)
	{
		Dimension d = new Dimension();
		for (Component c : parent.getComponents())
		{
			Dimension s = preferred ? c.getPreferredSize() : c.getMinimumSize();
			d.width = Math.max(d.width, s.width);
			d.height = Math.max(d.height, s.height);
		}
		Insets in = parent.getInsets();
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
		return _size(parent, false);
	}

	public Dimension maximumLayoutSize(Container parent)
	{
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container parent)
	{
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container parent)
	{
		return 0.5f;
	}

	public void invalidateLayout(Container parent)
	{
	}

	public void layoutContainer(Container parent)
	{
		Insets in = parent.getInsets();
		boolean shown = false;
		Component[] children = parent.getComponents();
		for (Component c : children)
		{
			c.setBounds(in.left, in.top, parent.getWidth() - in.left - in.right,
					parent.getHeight() - in.top - in.bottom);
			if (c.isVisible())
			{
				if (shown)
					c.setVisible(false);
				shown = true;
			}
		}
		if (!shown && children.length > 0)
			children[0].setVisible(true);
	}
}
