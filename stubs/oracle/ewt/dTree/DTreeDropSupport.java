/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeDropSupport (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vtaGallery.dragDrop.VtaSelectionTransferable;

/**
 * Follows drags over a tree: the item under the pointer is scrolled into view and, when the
 * pointer rests on it, expanded. A dragged selection is taken by a node whose proxy is a
 * VtaDropTargetListener allowing it; other drops are refused.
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
				DataFlavor[] flavors = e.getCurrentDataFlavors();
				for (int i = 0; i < flavors.length; i++)
					if (flavors[i].equals(FLAVOR) && _listener(item) != null
						&& _listener(item).isDropAllowed(flavors[i].getHumanPresentableName(), _selection(item)))
					{
						e.acceptDrag(DnDConstants.ACTION_MOVE);
						return;
					}
				e.rejectDrag();
			}

			public void drop(DropTargetDropEvent e)
			{
				m_over = null;
				DTreeItem item = m_tree._itemAt(e.getLocation());
				if (_listener(item) == null || !e.isDataFlavorSupported(FLAVOR))
				{
					e.rejectDrop();
					return;
				}
				e.acceptDrop(DnDConstants.ACTION_MOVE);
				try
				{
					VtaDragDropSelection source = (VtaDragDropSelection) e.getTransferable().getTransferData(FLAVOR);
					e.dropComplete(_listener(item).isDropAllowed(source, _selection(item))
						&& _listener(item).drop(source, _selection(item)));
				}
				catch (Exception x)
				{
					e.dropComplete(false);
				}
			}
		});
	}

	private static final DataFlavor FLAVOR = VtaSelectionTransferable.getSelectionFlavor(null);

	/** The proxy of a navigator node when it takes drops, else null. */
	static VtaDropTargetListener _listener(DTreeItem item)
	{
		Object proxy = (item instanceof TreeItem) ? ((TreeItem) item).getProxy() : null;
		return (proxy instanceof VtaDropTargetListener) ? (VtaDropTargetListener) proxy : null;
	}

	/** A navigator node as the dragged or dropped-on selection, given by its proxy. */
	static VtaDragDropSelection _selection(DTreeItem item)
	{
		return new VtaDragDropSelection(((TreeItem) item).getProxy().getSelectionInfo((TreeItem) item), item.getLabel());
	}

	/** Returns the tree. */
	public DTree getTree()
	{
		return m_tree;
	}
}
