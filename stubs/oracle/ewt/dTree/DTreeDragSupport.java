/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeDragSupport (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtaGallery.dragDrop.VtaSelectionTransferable;

/**
 * Lets the user drag the selected items of a tree out of it (as their labels, one per line); a
 * navigator node with a proxy is dragged as its selection.
 */
public class DTreeDragSupport
{
	private final DTree m_tree;

	/**
	 * Turns dragging on for the tree.
	 */
	public DTreeDragSupport(DTree tree)
	{
		m_tree = tree;
		DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(tree._jtree(),
			DnDConstants.ACTION_COPY_OR_MOVE, new DragGestureListener()
			{
				public void dragGestureRecognized(DragGestureEvent e)
				{
					DTreeItem item = m_tree._itemAt(e.getDragOrigin());
					if (item == null)
						return;
					if (item instanceof TreeItem && ((TreeItem) item).getProxy() != null)
					{
						e.startDrag(null, new VtaSelectionTransferable(DTreeDropSupport._selection(item)));
						return;
					}
					DTreeItem[] items = m_tree.getSelection().getSelectionRanges().getItems();
					if (items.length == 0)
						items = new DTreeItem[] { item };
					StringBuffer text = new StringBuffer();
					for (int i = 0; i < items.length; i++)
					{
						if (i > 0)
							text.append('\n');
						text.append(items[i].getLabel());
					}
					e.startDrag(null, new StringSelection(text.toString()));
				}
			});
	}

	/** Returns the tree. */
	public DTree getTree()
	{
		return m_tree;
	}
}
