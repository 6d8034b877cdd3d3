package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

/**
 * Tree node whose getIcon() returns the icon held in the item data that
 * its deferring parent keeps for it, or null when it has no deferring parent.
 */
public class GenResourceNode extends VtaEmTreeSQLParentNode
{
  public GenResourceNode(TreeDataSource erm, TreeProxy proxy, String stuff,
    VdbIDLSession sess)
  {
    super(erm, proxy, stuff, sess);
  }

  public Image getIcon()
  {
    Image retImg = null;

    DTreeDeferringParent parent = getDeferringParent();

    if (parent != null)
    {
      // The item data is read at this node's own index in the parent; a null entry there would
      // make tid.getIcon() throw.
      TreeItemData tid = (TreeItemData) parent.getChildData(getIndex());

      retImg = tid.getIcon();
    }

    return retImg;
  }
}
