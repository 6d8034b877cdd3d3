/*
 * Tree node proxy for one object-privilege entry: it shows a fixed image from the "Vty" image
 * bundle as its detail panel. It keeps the grantee info given at construction and uses it for both
 * the popup-menu context and the selection data.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtt.VttImageProxy;

public class VttyOneObjPrivProxy extends VttImageProxy
{
  /**
   * Set once by the constructor and may be null.
   */
  private VttySelectionParentInfo       m_granteeInfo = null;

  // Constructor
  public VttyOneObjPrivProxy(DataDrivenTree ddt, VttySelectionParentInfo granteeInfo)
  {
    super(ddt);
    m_granteeInfo = granteeInfo;
  }

  protected Image getDetailPanelImage()
  {
    ImageBundle vchBundle = new ImageBundle(getTree().getImageLoader(), "Vty");

    return vchBundle.getImage("1002");

  }


  protected Object getMenuFactoryContext(TreeItem ti)
  {
    // When no grantee info was given, the menu context comes from the superclass for ti.
    if (m_granteeInfo != null)
      return m_granteeInfo;
    else
      return super.getMenuFactoryContext(ti);
  }

  protected int getVxxObjectId()
  {
    return 38;
  }

  // Method to set information to the tree selection.
  protected void setSelectionInfo(EMSelection node, TreeItem ti)
  {
    super.setSelectionInfo(node, ti);
    // Runs after the superclass fills the selection, so the grantee info is attached on top of it,
    // even when it is null.
    node.setData(m_granteeInfo);

  }

}
