/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.hTree.HTreeItem (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.hTree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;

/**
 * An item of an HTree: it paints its own row (turner, icon, label) and holds its child items
 * as its own components, laid out below the row and indented; they are hidden while it is
 * collapsed. Its parent component is its parent item (or the tree for a root item).
 */
public class HTreeItem extends LWComponent
{
	static final int INDENT = 16;
	private static final int _TURNER = 9;

	private String m_label;
	private Image m_icon;
	private Image m_stateIcon;
	private boolean m_expanded;
	private Boolean m_expandable;

	/**
	 * Creates an item with a label and icon (either may be null).
	 */
	public HTreeItem(String label, Image icon)
	{
		m_label = label;
		m_icon = icon;
		setLayout(new ItemLayout());
		addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				_pressed(e);
			}
		});
	}

	/** Returns the label. */
	public String getLabel()
	{
		return m_label;
	}

	/** Sets the label. */
	public void setLabel(String label)
	{
		m_label = label;
		_relayout();
	}

	/** Returns the icon, or null. */
	public Image getIcon()
	{
		return m_icon;
	}

	/** Sets the icon. */
	public void setIcon(Image icon)
	{
		m_icon = icon;
		_relayout();
	}

	/** Sets a small icon drawn over the icon's corner (state), or null. */
	public void setStateIcon(Image icon)
	{
		m_stateIcon = icon;
		repaint();
	}

	/** Returns the state icon, or null. */
	public Image getStateIcon()
	{
		return m_stateIcon;
	}

	/** Returns the child items. */
	public HTreeItem[] getChildren()
	{
		Vector v = new Vector();
		for (int i = 0; i < getComponentCount(); i++)
			if (getComponent(i) instanceof HTreeItem)
				v.addElement(getComponent(i));
		HTreeItem[] items = new HTreeItem[v.size()];
		v.copyInto(items);
		return items;
	}

	/** Returns the number of child items. */
	public int getChildCount()
	{
		return getChildren().length;
	}

	/** Returns the first child item, or null when there is none. */
	public HTreeItem getFirstChild()
	{
		HTreeItem[] children = getChildren();
		return (children.length == 0) ? null : children[0];
	}

	/** Returns the next item under the same parent, or null. */
	public HTreeItem getNext()
	{
		Container p = getParent();
		if (p == null)
			return null;
		boolean found = false;
		for (int i = 0; i < p.getComponentCount(); i++)
		{
			Component c = p.getComponent(i);
			if (found && c instanceof HTreeItem)
				return (HTreeItem) c;
			if (c == this)
				found = true;
		}
		return null;
	}

	/** Returns the tree the item is in, or null. */
	public HTree getTree()
	{
		for (Container p = getParent(); p != null; p = p.getParent())
			if (p instanceof HTree)
				return (HTree) p;
		return null;
	}

	/** Returns the depth of the item (0 for a root item). */
	public int getDepth()
	{
		int depth = 0;
		for (Container p = getParent(); p instanceof HTreeItem; p = p.getParent())
			depth++;
		return depth;
	}

	/** Whether the item can be expanded: as set, else when it has child items. */
	public boolean isExpandable()
	{
		if (m_expandable != null)
			return m_expandable.booleanValue();
		return getChildren().length > 0;
	}

	/** Says whether the item can be expanded (null-free: overrides having children). */
	public void setExpandable(boolean expandable)
	{
		m_expandable = Boolean.valueOf(expandable);
		repaint();
	}

	/** Whether the child items are shown. */
	public boolean isExpanded()
	{
		return m_expanded;
	}

	/** Shows or hides the child items. */
	public void setExpanded(boolean expanded)
	{
		setExpanded(expanded, true, true);
	}

	/**
	 * Shows or hides the child items; showChanges lays the tree out again at once, notify is
	 * kept for subclasses that tell others.
	 */
	public void setExpanded(boolean expanded, boolean showChanges, boolean notify)
	{
		if (m_expanded == expanded)
			return;
		m_expanded = expanded;
		if (showChanges)
			_relayout();
		else
			invalidate();
	}

	/**
	 * Selects or deselects the item in its tree; postEvent tells the tree's selection listeners.
	 */
	public void setSelected(boolean selected, boolean postEvent)
	{
		HTree t = getTree();
		if (t == null)
			return;
		if (selected)
			t._select(this, postEvent);
		else if (t._isSelected(this))
			t._select(null, postEvent);
	}

	/** Whether the item is the tree's selected one. */
	public boolean isSelected()
	{
		HTree t = getTree();
		return t != null && t._isSelected(this);
	}

	void _relayout()
	{
		invalidate();
		HTree t = getTree();
		if (t != null)
		{
			t.invalidate();
			t._relayout();
		}
		repaint();
	}

	int _rowHeight()
	{
		FontMetrics fm = getFontMetrics(_font());
		int h = fm.getHeight();
		if (m_icon != null)
			h = Math.max(h, m_icon.getHeight(null));
		return h + 4;
	}

	private Font _font()
	{
		Font f = getFont();
		return (f == null) ? new Font("Dialog", Font.PLAIN, 12) : f;
	}

	private void _pressed(MouseEvent e)
	{
		if (e.getY() >= _rowHeight())
			return;
		if (isExpandable() && e.getX() < INDENT)
		{
			setExpanded(!m_expanded, true, true);
			return;
		}
		setSelected(true, true);
	}

	/** Paints the row: turner, icon, state icon, label. */
	protected void paintInterior(Graphics g)
	{
		int h = _rowHeight();
		Color fg = isEnabled() ? Color.black : Color.gray;
		HTree tree = getTree();
		if (isExpandable())
		{
			int tx = (INDENT - _TURNER) / 2;
			int ty = (h - _TURNER) / 2;
			g.setColor(fg);
			if (tree != null && tree.getButtonStyle() == 0)
			{
				int[] xs = m_expanded ? new int[] { tx, tx + _TURNER - 1, tx + _TURNER / 2 }
					: new int[] { tx + 2, tx + _TURNER - 2, tx + 2 };
				int[] ys = m_expanded ? new int[] { ty + 2, ty + 2, ty + _TURNER - 2 }
					: new int[] { ty, ty + _TURNER / 2, ty + _TURNER - 1 };
				g.fillPolygon(xs, ys, 3);
			}
			else
			{
				g.setColor(Color.gray);
				g.drawRect(tx, ty, _TURNER - 1, _TURNER - 1);
				g.setColor(fg);
				g.drawLine(tx + 2, ty + _TURNER / 2, tx + _TURNER - 3, ty + _TURNER / 2);
				if (!m_expanded)
					g.drawLine(tx + _TURNER / 2, ty + 2, tx + _TURNER / 2, ty + _TURNER - 3);
			}
		}
		if (m_expanded && tree != null && tree.getLineStyle() != 0)
		{
			g.setColor(Color.gray);
			HTreeItem[] children = getChildren();
			int lx = INDENT / 2;
			for (int i = 0; i < children.length; i++)
			{
				int cy = children[i].getY() + children[i]._rowHeight() / 2;
				int from = (i == 0) ? h - 2 : children[i - 1].getY() + children[i - 1]._rowHeight() / 2;
				for (int y = from; y < cy; y += 2)
					g.drawLine(lx, y, lx, y);
				for (int x = lx; x < INDENT + 2; x += 2)
					g.drawLine(x, cy, x, cy);
			}
		}
		int x = INDENT;
		if (m_icon != null)
		{
			g.drawImage(m_icon, x, (h - m_icon.getHeight(null)) / 2, null);
			if (m_stateIcon != null)
				g.drawImage(m_stateIcon, x, (h - m_icon.getHeight(null)) / 2, null);
			x += m_icon.getWidth(null) + 3;
		}
		g.setFont(_font());
		FontMetrics fm = g.getFontMetrics();
		String label = (m_label == null) ? "" : m_label;
		if (isSelected())
		{
			g.setColor(new Color(0x33, 0x66, 0x99));
			g.fillRect(x - 1, 1, fm.stringWidth(label) + 2, h - 2);
			fg = Color.white;
		}
		g.setColor(fg);
		g.drawString(label, x, (h - fm.getHeight()) / 2 + fm.getAscent());
	}

	/** Lays the child items out below the row, indented; hidden while collapsed. */
	private final class ItemLayout implements LayoutManager
	{
		public void addLayoutComponent(String name, Component c)
		{
		}

		public void removeLayoutComponent(Component c)
		{
		}

		public Dimension preferredLayoutSize(Container parent)
		{
			FontMetrics fm = getFontMetrics(_font());
			int w = INDENT + ((m_icon == null) ? 0 : m_icon.getWidth(null) + 3)
				+ fm.stringWidth((m_label == null) ? "" : m_label) + 4;
			int h = _rowHeight();
			if (m_expanded)
			{
				HTreeItem[] children = getChildren();
				for (int i = 0; i < children.length; i++)
				{
					Dimension d = children[i].getPreferredSize();
					w = Math.max(w, INDENT + d.width);
					h += d.height;
				}
			}
			return new Dimension(w, h);
		}

		public Dimension minimumLayoutSize(Container parent)
		{
			return preferredLayoutSize(parent);
		}

		public void layoutContainer(Container parent)
		{
			int y = _rowHeight();
			HTreeItem[] children = getChildren();
			for (int i = 0; i < children.length; i++)
			{
				children[i].setVisible(m_expanded);
				if (!m_expanded)
					continue;
				Dimension d = children[i].getPreferredSize();
				children[i].setBounds(INDENT, y, Math.max(parent.getWidth() - INDENT, d.width), d.height);
				y += d.height;
			}
		}
	}

	/** Not used: items carry no insets. */
	public Insets getInsets()
	{
		return new Insets(0, 0, 0, 0);
	}
}
