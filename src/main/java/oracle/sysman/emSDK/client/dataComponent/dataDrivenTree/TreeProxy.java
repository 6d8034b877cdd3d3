package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts for the nodes of one kind in a data-driven tree: it gives their detail object, their
 * right-mouse menu items and the selection they stand for. Proxies named by class are made by
 * reflection with the no-argument constructor and then given their tree through setTree.
 */
public class TreeProxy implements TreeNodeSelectionListener
{
  /**
   * Stays null until setTree is called, and both selection listeners do nothing while it is null.
   */
  private DataDrivenTree m_tree = null;

  /**
   * Used when the proxy is made by reflection from its class name; setTree must follow before it
   * can show details.
   */
  public TreeProxy()
  {
  }

  /**
   * @param tree the tree whose nodes this proxy acts for
   */
  public TreeProxy(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  /**
   * Returns the object the detail view shows for the node; null shows nothing.
   */
  protected Object getDetailObject(TreeItem treeNodeInfo)
  {
    return null;
  }

  /**
   * Returns the right-mouse menu items (MenuItems and separators) for the node, or null.
   */
  public Vector getRMenuCommandItems(TreeItem itemSelected)
  {
    return null;
  }

  /**
   * Returns the selection the node stands for: its type and id, folder or instance, and its
   * context as data.
   */
  public Selection getSelectionInfo(TreeItem selectedNode)
  {
    // selectedNode must not be null. The selection is named by the node's type and id.
    EMSelection selection = new EMSelection(selectedNode.getType(), selectedNode.getID());
    setSelectionInfo(selection, selectedNode);
    return selection;
  }

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  public void setTree(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  /**
   * Fills in the selection of a node; a node that has children is a folder, any other an
   * instance. Subclasses add what their type needs.
   */
  protected void setSelectionInfo(EMSelection selection, TreeItem nodeItem)
  {
    // Only these two node classes count as folders, so a TreeSimpleNode is always an instance.
    if (nodeItem instanceof TreeParentNode || nodeItem instanceof TreeRootNode)
    {
      selection.setNodeTypeFolder();
    }
    else
    {
      selection.setNodeTypeInstance();
    }
    // A null context leaves the selection's data as EMSelection made it.
    if (nodeItem.getContext() != null)
    {
      selection.setData(nodeItem.getContext());
    }
  }

  /**
   * Shows the detail object of the newly selected node in the tree's detail view.
   */
  public void treeSelectionChanged(DTreeSelectionEvent evt, TreeItem itemSelected)
  {
    // The label is read only for a non-null item, so tracing a cleared selection does not throw.
    VxxtTRACE.out("TreeProxy.treeSelectionChanged " + ((itemSelected != null) ? itemSelected.getLabel() : null));
    if (m_tree != null && itemSelected != null)
    {
      m_tree.showDetail(getDetailObject(itemSelected));
    }
  }

  /**
   * Cancels the change when the detail view does not let its content go.
   */
  public void treeSelectionChanging(DTreeSelectionEvent evt, TreeItem itemSelected)
  {
    // A detail view that answers false from detailChanging vetoes the change. An event that is not
    // Cancelable cannot be stopped, so the selection still changes.
    if (m_tree != null && m_tree.getDetailView() != null && !m_tree.getDetailView().detailChanging())
    {
      if (evt instanceof Cancelable)
      {
        ((Cancelable)evt).cancel();
      }
    }
  }
}
