/*
 * Stacks a container's visible components top to bottom at their preferred sizes, each at the left
 * inset, with GAP pixels between neighbours; hidden components take no space. The preferred size
 * is the widest component plus the side insets by the summed heights plus gaps and insets, and the
 * minimum size is the same.
 */
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays components out top to bottom at their preferred sizes, left-aligned, with a gap.
 */
public class VtxVerticalFlowLayout implements LayoutManager
{
	/** Space between components. */
	public static final int GAP = 2;

	/**
	 * Nothing is recorded; each call reads the container's current children.
	 */
	public void addLayoutComponent(String name, Component comp)
	{
	}

	public void removeLayoutComponent(Component comp)
	{
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		int w = 0;
		int h = 0;
		int n = 0;
		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component c = parent.getComponent(i);
			if (!c.isVisible())
				continue;
			Dimension d = c.getPreferredSize();
			w = Math.max(w, d.width);
			h += d.height;
			n++;
		}
		Insets in = parent.getInsets();
		// Gaps fall only between visible components: heights 20 and 30 with no insets give 20 + 30
		// + 2 = 52, and no visible component gives no gap.
		return new Dimension(w + in.left + in.right, h + Math.max(0, n - 1) * GAP + in.top + in.bottom);
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return preferredLayoutSize(parent);
	}

	public void layoutContainer(Container parent)
	{
		Insets in = parent.getInsets();
		int y = in.top;
		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component c = parent.getComponent(i);
			if (!c.isVisible())
				continue;
			Dimension d = c.getPreferredSize();
			// Components are never stretched to the container's width.
			c.setBounds(in.left, y, d.width, d.height);
			y += d.height + GAP;
		}
	}
}
