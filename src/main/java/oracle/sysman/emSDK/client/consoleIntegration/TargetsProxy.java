package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;

/**
 * Proxy of a folder of targets in the console tree: its selection is a folder of the targets'
 * type.
 */
public class TargetsProxy extends TreeProxy
{
  public TargetsProxy()
  {
  }

  public TargetsProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    super.setSelectionInfo(selection, item);
    // The base info is set first, and the selection is then marked a folder, where TargetProxy
    // marks an instance.
    selection.setNodeTypeFolder();
  }
}
