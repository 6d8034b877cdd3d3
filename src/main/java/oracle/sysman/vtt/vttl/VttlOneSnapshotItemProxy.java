/*
 * Supplies the tree proxy for a single snapshot item: getVtoObject builds a VtolRMOneSnapshotItem
 * for a named object on a given session and server, and the other two overrides report that class
 * name and the fixed type ID 32.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vto.vtol.repmgr.VtolRMOneSnapshotItem;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlOneSnapshotItemProxy extends VttAdminObjectProxy
    implements PopupMenuSource
{
  /**
   * Message bundle.
   */
  private static MessageBundle msgBundle = new MessageBundle("VtolMenu");

  public VttlOneSnapshotItemProxy ( DataDrivenTree tree )
  {
    super(tree);
  }

  protected VtoObject getVtoObject (
                      String  objectName,
                      VdbIDLSession connectInfo,
                      VboDBServer vbo
                     )
  {
    // A VtoCreationFailureException is only traced, and the method then returns null, so callers
    // must accept a null object.
    try
    {
      VtolOneSnapshotItem vto = new VtolRMOneSnapshotItem(
        objectName, connectInfo, 0, vbo);
      Object component = getTree().getAppComponent();
      // The client component is attached only when the tree's application component is a
      // VTADbComponent; otherwise the object is returned without one.
      if (component instanceof VTADbComponent)
      {
        vto.setClient(((VTADbComponent) component).getClientComponent());
      }
      return (vto);
    }
    catch (VtoCreationFailureException ex)
    {
      VxxtTRACE.out(ex.getMessage());
      return null;
    }
  }

  protected String getVtoObjectType( )
  {
    return "oracle.sysman.vto.vtol.repmgr.VtolRMOneSnapshotItem";
  }

  protected int getVxxObjectId( )
  {
    // The same ID that VttlObjectsProxy maps to this class name.
    return 32;
  }
}
