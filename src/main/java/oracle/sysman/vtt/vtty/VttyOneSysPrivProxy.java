/*
 * Tree node proxy for one system-privilege entry, built like the object-privilege proxy but with
 * its own bundle image. Its detail object is a new container holding a canvas that draws that
 * image. It keeps the grantee info given at construction and uses it for the popup-menu context
 * and the selection data.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Container;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtt.VttImageProxy;

public class VttyOneSysPrivProxy extends VttImageProxy
{
  /**
   * Set once by the constructor and may be null.
   */
  private VttySelectionParentInfo       m_granteeInfo = null;

  // Constructor
  public VttyOneSysPrivProxy(DataDrivenTree ddt, VttySelectionParentInfo granteeInfo)
  {
    super(ddt);
    m_granteeInfo = granteeInfo;
  }


  protected Object getDetailObject(TreeItem ti)
  {
    // Each call builds a new container and canvas, so no detail panel is shared between calls.
    Container    sysPrivDetailObject = new EwtContainer();
    Image        image = getDetailPanelImage();
    ImageCanvas canvas = new ImageCanvas(image);
    sysPrivDetailObject.add(canvas);
    return (Object) sysPrivDetailObject;
  }


  protected Image getDetailPanelImage()
  {
    ImageBundle vchBundle = new ImageBundle(getTree().getImageLoader(), "Vty");

    return vchBundle.getImage("1001");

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
    return 39;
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
