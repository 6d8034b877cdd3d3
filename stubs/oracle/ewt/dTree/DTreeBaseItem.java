/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeBaseItem (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

import java.awt.Image;

/**
 * What every item has: its parent, label, icon and expanded state; changes are shown by the
 * tree.
 */
public abstract class DTreeBaseItem implements DTreeItem
{
	private DTreeItem m_parent;
	private DTree m_tree;
	private String m_label;
	private Image m_icon;
	private boolean m_expanded;

	/** Creates an item with no label. */
	protected DTreeBaseItem()
	{
	}

	/** Creates an item with a label and icon. */
	protected DTreeBaseItem(String label, Image icon)
	{
		m_label = label;
		m_icon = icon;
	}

	/** Returns the tree: the one set on this item or on an item above. */
	public DTree getTree()
	{
		if (m_tree != null)
			return m_tree;
		return (m_parent == null) ? null : m_parent.getTree();
	}

	/** Shows this item (the root) in the tree. */
	public void setTree(DTree tree)
	{
		m_tree = tree;
	}

	/** Returns the item above, or null. */
	public DTreeItem getParent()
	{
		return m_parent;
	}

	void _setParent(DTreeItem parent)
	{
		m_parent = parent;
	}

	/** Returns the index among the parent's items, or 0 for the root. */
	public int getIndex()
	{
		if (m_parent == null)
			return 0;
		for (int i = 0; i < m_parent.getItemCount(); i++)
			if (m_parent.getItem(i) == this)
				return i;
		return -1;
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
		_repaint();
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
		_repaint();
	}

	/** An item is expandable when it has items below. */
	public boolean isExpandable()
	{
		return getItemCount() > 0;
	}

	/** Whether the items below are shown. */
	public boolean isExpanded()
	{
		return m_expanded;
	}

	/** Shows or hides the items below (the tree follows). */
	public void setExpanded(boolean expanded)
	{
		if (m_expanded == expanded)
			return;
		m_expanded = expanded;
		DTree tree = getTree();
		if (tree != null)
			tree._expansionChanged(this);
	}

	/** No items below. */
	public int getItemCount()
	{
		return 0;
	}

	/** No items below. */
	public DTreeItem getItem(int index)
	{
		throw new ArrayIndexOutOfBoundsException(index);
	}

	/** The label. */
	public String toString()
	{
		String l = getLabel();
		return (l == null) ? "" : l;
	}

	void _repaint()
	{
		DTree tree = getTree();
		if (tree != null)
			tree._itemChanged(this);
	}

	void _childrenChanged()
	{
		DTree tree = getTree();
		if (tree != null)
			tree._structureChanged(this);
	}
}
