/*
 * Builds the right-click menu for an item in a data-driven tree. The menu starts with one fixed
 * command taken from the "Vta" message bundle, then lists the related-tools commands gathered for
 * that item. A separator sits between the two parts only when there is at least one tool. The tree
 * given to the constructor goes to the superclass and is also kept in a field.
 */
package oracle.sysman.via;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxSeperator;

public class ViaOneCManagerProxy extends TreeProxy implements PopupMenuSource
{
  private DataDrivenTree m_tree;

  public ViaOneCManagerProxy(DataDrivenTree tree)
  {
    super(tree);
    this.m_tree = tree;
  }

  public Vector getRMenuCommandItems(TreeItem pti)
  {
    MessageBundle msgBundle = new MessageBundle("Vta");

    Vector candidateItems = new Vector();
    // The fixed command uses id 911, the clicked item's type and 10 as its last argument.
    candidateItems.addElement(new PopupMenuCommandItem(911, msgBundle.getMessage("3035", false), pti.getType(), 10));

    Vector toolVec = TargetProxy.getRelatedToolsCommandItems(pti, getTree());

    // With no related tools the menu holds the single command and never ends in a bare separator.
    if (toolVec.size() > 0)
    {
      candidateItems.addElement(VtxSeperator.getSeperator());
    }
    Enumeration e = toolVec.elements();
    while (e.hasMoreElements())
      candidateItems.addElement(e.nextElement());

    return candidateItems;
  }

}
