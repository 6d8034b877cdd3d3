package oracle.sysman.emSDK.client.consoleIntegration;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;

/**
 * Proxy of one target (a database, a listener, a node...) in the console tree: its selection is
 * an instance that names the target and its type.
 */
public class TargetProxy extends TreeProxy
{
  public TargetProxy()
  {
  }

  public TargetProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * The menu items of the tools that work on the target of item; the console registers none,
   * so the list is empty.
   */
  public static Vector getRelatedToolsCommandItems(TreeItem item, DataDrivenTree tree)
  {
    // This always returns a new empty Vector, so callers may add to it.
    return new Vector();
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    super.setSelectionInfo(selection, item);
    // These run after the base call, so they take precedence over any values it set. The item's id
    // becomes the target name and its type the target type.
    selection.setNodeTypeInstance();
    selection.setTargetName(item.getID());
    selection.setTargetType(item.getType());
  }
}
