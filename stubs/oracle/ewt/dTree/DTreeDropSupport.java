/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeDropSupport (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

/**
 * Follows drags over a tree: the item under the pointer is scrolled into view and, when the
 * pointer rests on it, expanded. The tree takes no data itself: drops are refused.
 */
public class DTreeDropSupport
{
	private static final long _EXPAND_DELAY = 800;

	private final DTree m_tree;
	private DTreeItem m_over;
	private long m_since;

	/**
	 * Turns drag following on for the tree.
	 */
	public DTreeDropSupport(DTree tree)
	{
		m_tree = tree;
		new java.awt.dnd.DropTarget(tree._jtree(), new DropTargetAdapter()
		{
			public void dragOver(DropTargetDragEvent e)
			{
				DTreeItem item = m_tree._itemAt(e.getLocation());
				long now = System.currentTimeMillis();
				if (item != m_over)
				{
					m_over = item;
					m_since = now;
				}
				else if (item != null && !item.isExpanded() && item.isExpandable()
					&& now - m_since > _EXPAND_DELAY)
					item.setExpanded(true);
				if (item != null)
					m_tree.makeVisible(item);
				e.rejectDrag();
			}

			public void drop(DropTargetDropEvent e)
			{
				m_over = null;
				e.rejectDrop();
			}
		});
	}

	/** Returns the tree. */
	public DTree getTree()
	{
		return m_tree;
	}
}
