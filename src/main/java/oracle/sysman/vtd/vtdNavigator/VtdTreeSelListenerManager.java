package oracle.sysman.vtd.vtdNavigator;

import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;

/**
 * Gathers the selections of one or more trees and hands the selected node to its listeners.
 */
public class VtdTreeSelListenerManager implements DTreeSelectionListener
{
	private Vector m_listeners = new Vector();

	public void addListener(VtdTreeSelectionListener listener)
	{
		// A listener is kept once; adding it again does nothing.
		if (!m_listeners.contains(listener))
			m_listeners.addElement(listener);
	}

	public void removeListener(VtdTreeSelectionListener listener)
	{
		m_listeners.removeElement(listener);
	}

	/**
	 * Selects a node: through its tree when treeEvents is set (the tree's events then reach the
	 * listeners), else straight to the listeners, leaving the tree as it is.
	 */
	public void selectNode(VtdTreeItem node, boolean treeEvents)
	{
		// With treeEvents set but the node outside a navigator tree, the listeners are still told
		// directly.
		if (treeEvents && node.getTree() instanceof VtdNavigatorTree)
			((VtdNavigatorTree)node.getTree()).selectNode(node);
		else
			fireNodeSelected(node);
	}

	private void fireNodeSelected(VtdTreeItem node)
	{
		// Listeners are told from a copy, so one may add or remove listeners while it is being
		// told.
		Vector v = (Vector)m_listeners.clone();
		for (int i = 0; i < v.size(); i++)
			((VtdTreeSelectionListener)v.elementAt(i)).nodeSelected(node);
	}

	public void dTreeSelectionChanging(DTreeSelectionEvent event)
	{
	}

	public void dTreeSelectionChanged(DTreeSelectionEvent event)
	{
		if (event.getSource() instanceof VtdNavigatorTree)
		{
			VtdTreeItem node = ((VtdNavigatorTree)event.getSource()).getSelectedNode();
			// A cleared selection tells no one.
			if (node != null)
				fireNodeSelected(node);
		}
	}
}
