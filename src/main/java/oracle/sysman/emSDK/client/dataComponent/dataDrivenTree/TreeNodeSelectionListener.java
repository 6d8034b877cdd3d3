package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeSelectionEvent;

/**
 * Told by a data-driven tree when the selection moves to or away from a node of its proxy.
 */
public interface TreeNodeSelectionListener
{
  /**
   * The selection is about to move away from itemSelected; a Cancelable event may be cancelled.
   */
  public void treeSelectionChanging(DTreeSelectionEvent evt, TreeItem itemSelected);

  /**
   * itemSelected has become the selected node.
   */
  public void treeSelectionChanged(DTreeSelectionEvent evt, TreeItem itemSelected);
}
