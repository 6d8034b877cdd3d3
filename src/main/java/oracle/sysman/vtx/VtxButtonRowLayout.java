package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays buttons out in a row, all as wide as the widest and as high as the highest, with a gap
 * between them, right-justified (or as set).
 */
public class VtxButtonRowLayout implements LayoutManager
{
	/** Space between buttons. */
	public static final int GAP = 5;

	private int m_justify;

	/**
	 * Right-justified buttons.
	 */
	public VtxButtonRowLayout()
	{
		this(VtxOrientation.RIGHT);
	}

	/**
	 * Buttons justified as a VtxOrientation value says.
	 */
	public VtxButtonRowLayout(int justify)
	{
		m_justify = justify;
	}

	/** Sets the justification (a VtxOrientation value). */
	public void setJustify(int justify)
	{
		m_justify = justify;
	}

	public void addLayoutComponent(String name, Component comp)
	{
	}

	public void removeLayoutComponent(Component comp)
	{
	}

	/**
	 * Hidden components take no cell and do not size the others.
	 */
	private Dimension cell(Container parent)
	{
		int w = 0;
		int h = 0;
		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component c = parent.getComponent(i);
			if (!c.isVisible())
				continue;
			Dimension d = c.getPreferredSize();
			w = Math.max(w, d.width);
			h = Math.max(h, d.height);
		}
		return new Dimension(w, h);
	}

	private int visible(Container parent)
	{
		int n = 0;
		for (int i = 0; i < parent.getComponentCount(); i++)
			if (parent.getComponent(i).isVisible())
				n++;
		return n;
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		Dimension c = cell(parent);
		int n = visible(parent);
		Insets in = parent.getInsets();
		// For example, three visible buttons with widest 80 and insets of 4 give 3 * 80 + 2 * 5 +
		// 8 = 258 wide.
		return new Dimension(n * c.width + Math.max(0, n - 1) * GAP + in.left + in.right, c.height + in.top + in.bottom);
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return preferredLayoutSize(parent);
	}

	public void layoutContainer(Container parent)
	{
		Dimension c = cell(parent);
		Dimension pref = preferredLayoutSize(parent);
		Insets in = parent.getInsets();
		int x = in.left;
		// Negative when the parent is narrower than preferred. The buttons then start at the left
		// inset and run past the right edge.
		int free = parent.getWidth() - pref.width;
		// Any value other than RIGHT or CENTER lays the buttons out from the left.
		if (m_justify == VtxOrientation.RIGHT)
			x += Math.max(0, free);
		else if (m_justify == VtxOrientation.CENTER)
			x += Math.max(0, free / 2);
		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component comp = parent.getComponent(i);
			if (!comp.isVisible())
				continue;
			comp.setBounds(x, in.top, c.width, c.height);
			x += c.width + GAP;
		}
	}
}
