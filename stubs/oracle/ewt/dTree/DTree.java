/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTree (no registry serves it):
 * only the members this project calls, written from its callers. The items are shown by a
 * Swing JTree; expanding, selecting and activating go through the items and the tree's own
 * selection and listeners. Items may change from any thread; a JTree on the screen hears of it
 * on the event thread.
 */
package oracle.ewt.dTree;

import oracle.ewt.EwtComponent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.ewt.lwAWT.LWComponent;

/**
 * A tree of DTreeItems under one root.
 */
public class DTree extends EwtComponent
{
	private DTreeItem m_root;
	private final JTree m_jtree;
	private final Model m_model = new Model();
	private DTreeSelection m_selection;
	private final Vector m_selectionListeners = new Vector();
	private final Vector m_activateListeners = new Vector();
	private int m_frozen;
	private boolean m_editable;
	private boolean m_syncing;

	/**
	 * Creates an empty tree.
	 */
	public DTree()
	{
		this(null);
	}

	/**
	 * Creates a tree showing the root and the items below it.
	 */
	public DTree(DTreeItem root)
	{
		m_jtree = new JTree(m_model);
		m_jtree.setRootVisible(false);
		m_jtree.setShowsRootHandles(true);
		m_jtree.setCellRenderer(new Renderer());
		m_jtree.addTreeWillExpandListener(new TreeWillExpandListener()
		{
			public void treeWillExpand(TreeExpansionEvent e)
			{
				if (!m_syncing)
					((DTreeItem) e.getPath().getLastPathComponent()).setExpanded(true);
			}

			public void treeWillCollapse(TreeExpansionEvent e)
			{
				if (!m_syncing)
					((DTreeItem) e.getPath().getLastPathComponent()).setExpanded(false);
			}
		});
		m_jtree.addTreeSelectionListener(new TreeSelectionListener()
		{
			public void valueChanged(TreeSelectionEvent e)
			{
				if (m_syncing)
					return;
				TreePath p = m_jtree.getSelectionPath();
				DTreeItem item = (p == null) ? null : (DTreeItem) p.getLastPathComponent();
				if (item == null)
					getSelection().deselectAll();
				else
					getSelection().selectItem(item);
			}
		});
		m_jtree.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				if (e.getClickCount() == 2)
				{
					TreePath p = m_jtree.getPathForLocation(e.getX(), e.getY());
					if (p != null)
						_fireActivate((DTreeItem) p.getLastPathComponent());
				}
			}
		});
		m_jtree.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER && getFocusedItem() != null)
					_fireActivate(getFocusedItem());
			}
		});
		JScrollPane pane = new JScrollPane(m_jtree);
		pane.setBorder(null);
		setLayout(new BorderLayout());
		add(pane, BorderLayout.CENTER);
		forwardEvents(m_jtree);
		setSelection(new DTreeSingleSelection());
		setRoot(root);
	}

	JTree _jtree()
	{
		return m_jtree;
	}

	/** Returns the item at the point of the tree's own coordinates, or null. */
	DTreeItem _itemAt(java.awt.Point p)
	{
		TreePath path = m_jtree.getPathForLocation(p.x, p.y);
		return (path == null) ? null : (DTreeItem) path.getLastPathComponent();
	}

	/** Gives the focus to the items. */
	public void requestFocus()
	{
		m_jtree.requestFocus();
	}

	/** Whether the items have the focus. */
	public boolean hasFocus()
	{
		return m_jtree.hasFocus();
	}

	/** Returns the root item, or null. */
	public DTreeItem getRoot()
	{
		return m_root;
	}

	/** Shows another root and the items below it. */
	public void setRoot(DTreeItem root)
	{
		if (m_root instanceof DTreeBaseItem && ((DTreeBaseItem) m_root).getTree() == this)
			((DTreeBaseItem) m_root).setTree(null);
		m_root = root;
		if (root instanceof DTreeBaseItem)
			((DTreeBaseItem) root).setTree(this);
		if (m_selection != null)
			m_selection.deselectAll();
		_structureChanged(root);
	}

	/** Whether the root item itself is shown. */
	public void setRootVisible(boolean visible)
	{
		m_jtree.setRootVisible(visible);
	}

	/** Returns the selection. */
	public DTreeSelection getSelection()
	{
		return m_selection;
	}

	/** Uses another selection. */
	public void setSelection(DTreeSelection selection)
	{
		if (m_selection instanceof DTreeSingleSelection)
			((DTreeSingleSelection) m_selection)._setTree(null);
		m_selection = selection;
		if (m_selection instanceof DTreeSingleSelection)
			((DTreeSingleSelection) m_selection)._setTree(this);
	}

	/** Returns the item with the focus (the selected one), or null. */
	public DTreeItem getFocusedItem()
	{
		TreePath p = m_jtree.getLeadSelectionPath();
		return (p == null) ? null : (DTreeItem) p.getLastPathComponent();
	}

	/** Registers a selection listener. */
	public void addSelectionListener(DTreeSelectionListener listener)
	{
		if (listener != null && !m_selectionListeners.contains(listener))
			m_selectionListeners.addElement(listener);
	}

	/** Removes a selection listener. */
	public void removeSelectionListener(DTreeSelectionListener listener)
	{
		m_selectionListeners.removeElement(listener);
	}

	/** Registers an activate listener. */
	public void addActivateListener(DTreeActivateListener listener)
	{
		if (listener != null && !m_activateListeners.contains(listener))
			m_activateListeners.addElement(listener);
	}

	/** Removes an activate listener. */
	public void removeActivateListener(DTreeActivateListener listener)
	{
		m_activateListeners.removeElement(listener);
	}

	/** Whether item labels can be edited. */
	public void setEditable(boolean editable)
	{
		m_editable = editable;
		m_jtree.setEditable(editable);
	}

	/** Whether item labels can be edited. */
	public boolean isEditable()
	{
		return m_editable;
	}

	/** Starts editing the item's label. */
	public void startEdit(DTreeItem item)
	{
		TreePath p = _path(item);
		if (p != null && m_editable)
			m_jtree.startEditingAtPath(p);
	}

	/** Scrolls to the item, expanding the items above it. */
	public void makeVisible(DTreeItem item)
	{
		TreePath p = _path(item);
		if (p != null)
			m_jtree.scrollPathToVisible(p);
	}

	/** Holds back layout changes until unfreezeLayouts (calls nest). */
	public void freezeLayouts()
	{
		m_frozen++;
	}

	/** Shows the changes held back since freezeLayouts. */
	public void unfreezeLayouts()
	{
		if (m_frozen > 0 && --m_frozen == 0)
			_structureChanged(m_root);
	}

	/** Same as freezeLayouts. */
	public void freezeRepaints()
	{
		freezeLayouts();
	}

	/** Same as unfreezeLayouts. */
	public void unfreezeRepaints()
	{
		unfreezeLayouts();
	}

	/** Shows that count items were added to the parent from start on. */
	public void itemsAdded(DTreeItem parent, int start, int count)
	{
		_structureChanged(parent);
	}

	/** Shows that count items of the parent from start on changed. */
	public void itemsInvalidated(DTreeItem parent, int start, int count)
	{
		_structureChanged(parent);
	}

	/* ---------- called by the items and the selection ---------- */

	void _fireSelection(boolean changing, DTreeRangeSet oldRanges, DTreeRangeSet newRanges)
	{
		DTreeSelectionEvent e = new DTreeSelectionEvent(this, oldRanges, newRanges);
		Object[] listeners = m_selectionListeners.toArray();
		for (int i = 0; i < listeners.length; i++)
		{
			if (changing)
				((DTreeSelectionListener) listeners[i]).dTreeSelectionChanging(e);
			else
				((DTreeSelectionListener) listeners[i]).dTreeSelectionChanged(e);
		}
	}

	void _fireActivate(DTreeItem item)
	{
		DTreeItemEvent e = new DTreeItemEvent(this, item);
		Object[] listeners = m_activateListeners.toArray();
		for (int i = 0; i < listeners.length; i++)
			((DTreeActivateListener) listeners[i]).dTreeItemActivate(e);
	}

	void _showSelection(DTreeItem item)
	{
		if (_later(() -> _showSelection(item)))
			return;
		m_syncing = true;
		try
		{
			TreePath p = _path(item);
			if (p == null)
				m_jtree.clearSelection();
			else
			{
				m_jtree.setSelectionPath(p);
				m_jtree.scrollPathToVisible(p);
			}
		}
		finally
		{
			m_syncing = false;
		}
	}

	void _expansionChanged(DTreeItem item)
	{
		if (m_frozen > 0 || _later(() -> _expansionChanged(item)))
			return;
		TreePath p = _path(item);
		if (p == null)
			return;
		m_syncing = true;
		try
		{
			if (item.isExpanded())
			{
				m_model.fireChanged(p);
				m_jtree.expandPath(p);
				_restore(item, p);
			}
			else
				m_jtree.collapsePath(p);
		}
		finally
		{
			m_syncing = false;
		}
	}

	void _itemChanged(DTreeItem item)
	{
		if (m_frozen == 0)
			m_jtree.repaint();
	}

	void _structureChanged(DTreeItem item)
	{
		if (m_frozen > 0 || _later(() -> _structureChanged(item)))
			return;
		TreePath p = _path(item);
		if (p == null)
			return;
		m_syncing = true;
		try
		{
			m_model.fireChanged(p);
			_restore(item, p);
			DTreeItem sel = (m_selection == null) ? null : m_selection.getSelectionRanges().getFirstItem();
			TreePath sp = _path(sel);
			if (sp != null)
				m_jtree.setSelectionPath(sp);
		}
		finally
		{
			m_syncing = false;
		}
	}

	/**
	 * Off the event thread, with the tree on the screen, queues the change for the event thread
	 * (true), which paints the tree; the JTree is changed there only.
	 */
	private boolean _later(Runnable change)
	{
		if (SwingUtilities.isEventDispatchThread() || !m_jtree.isShowing())
			return false;
		SwingUtilities.invokeLater(change);
		return true;
	}

	/** Expands in the JTree every item below that says it is expanded. */
	private void _restore(DTreeItem item, TreePath path)
	{
		if (!item.isExpanded() && item != m_root)
			return;
		m_jtree.expandPath(path);
		int n = item.getItemCount();
		for (int i = 0; i < n; i++)
		{
			DTreeItem c = item.getItem(i);
			if (c.isExpanded())
				_restore(c, path.pathByAddingChild(c));
		}
	}

	/** The path from the root to the item, or null when it is not under the root. */
	private TreePath _path(DTreeItem item)
	{
		if (item == null || m_root == null)
			return null;
		Vector chain = new Vector();
		for (DTreeItem i = item; i != null; i = i.getParent())
		{
			chain.insertElementAt(i, 0);
			if (i == m_root)
				return new TreePath(chain.toArray());
		}
		return null;
	}

	/** Shows the items to the JTree. */
	private final class Model implements TreeModel
	{
		private final Vector m_listeners = new Vector();

		public Object getRoot()
		{
			return m_root;
		}

		public Object getChild(Object parent, int index)
		{
			return ((DTreeItem) parent).getItem(index);
		}

		public int getChildCount(Object parent)
		{
			return ((DTreeItem) parent).getItemCount();
		}

		public boolean isLeaf(Object node)
		{
			return !((DTreeItem) node).isExpandable();
		}

		public void valueForPathChanged(TreePath path, Object value)
		{
			Object item = path.getLastPathComponent();
			if (item instanceof DTreeBaseItem)
				((DTreeBaseItem) item).setLabel(String.valueOf(value));
		}

		public int getIndexOfChild(Object parent, Object child)
		{
			DTreeItem p = (DTreeItem) parent;
			for (int i = 0; i < p.getItemCount(); i++)
				if (p.getItem(i) == child)
					return i;
			return -1;
		}

		public void addTreeModelListener(TreeModelListener l)
		{
			m_listeners.addElement(l);
		}

		public void removeTreeModelListener(TreeModelListener l)
		{
			m_listeners.removeElement(l);
		}

		void fireChanged(TreePath path)
		{
			TreeModelEvent e = new TreeModelEvent(this, path);
			Object[] listeners = m_listeners.toArray();
			for (int i = 0; i < listeners.length; i++)
				((TreeModelListener) listeners[i]).treeStructureChanged(e);
		}
	}

	/** Shows an item's label and icon. */
	private static final class Renderer extends DefaultTreeCellRenderer
	{
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
			boolean expanded, boolean leaf, int row, boolean focus)
		{
			JLabel l = (JLabel) super.getTreeCellRendererComponent(tree, value, selected, expanded,
				leaf, row, focus);
			if (value instanceof DTreeItem)
			{
				DTreeItem item = (DTreeItem) value;
				String label = item.getLabel();
				l.setText((label == null) ? "" : label);
				if (item.getIcon() != null)
					l.setIcon(new ImageIcon(item.getIcon()));
			}
			return l;
		}
	}
}
