/*
 * Tree-node proxy for a generic standby resource that shares one StandbyContext three ways: it is
 * the menu factory context, it is passed into each GenResource that getVtoObject builds, and it is
 * the data attached to the node's selection. When GenResource construction fails, the exception
 * message is only traced and null is returned.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.GenResource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public
class GenResourceProxy extends VttStandbyProxy
{
  private StandbyContext	ctx;

  public
  GenResourceProxy(DataDrivenTree tree, StandbyContext ctx)
  {
    super(tree);

    VxxtTRACE.out(
       "GenResourceProxy::constructor");

    m_bShowOnlyForRealSession = false;

    this.ctx = ctx;
  }

  protected Object
  getMenuFactoryContext(
    TreeItem item)
  {
    return ctx;
  }

  protected VtoObject
  getVtoObject(
    String		objectName,
    VdbIDLSession	session,
    VboDBServer		vboDBServer)
  {
    VtoObject	vtoObject	= null;

    VxxtTRACE.out(
       "GenResourceProxy::getVtoObject()");

    try
    {
      vtoObject = new GenResource(objectName, ctx, session, 0, vboDBServer);
    }
    catch (VtoCreationFailureException vtoCreationFailureException)
    {
      // The failure is traced at level 15 and not rethrown, so the method falls through and
      // returns null.
      VxxtTRACE.out(
         vtoCreationFailureException.getMessage(),
         15);
    }

    return vtoObject;
  }

  protected String
  getVtoObjectType()
  {
    VxxtTRACE.out(
       "GenResourceProxy::getVtoObjectType()");

    return "oracle.sysman.vto.standby.GenResource";
  }

  protected int
  getVxxObjectId()
  {
    VxxtTRACE.out(
       "GenResourceProxy::getVxxObjectID()");

    return 134;
  }

  protected void
  setSelectionInfo(EMSelection selection, TreeItem item)
  {
    super.setSelectionInfo(selection, item);
    // Runs after the superclass has filled the selection, so the selection ends up carrying the
    // shared context as its data.
    selection.setData(ctx);
  }

}
