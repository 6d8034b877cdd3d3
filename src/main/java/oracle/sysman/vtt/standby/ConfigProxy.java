/*
 * Supplies a configuration tree node's backend object. The constructor wraps the configuration
 * name in a StandbyInfo with object ID "0" and builds one StandbyContext from it. That same
 * context is passed to every Config created by getVtoObject and attached to the selection.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigProxy extends VttStandbyProxy
{
  private StandbyContext ctx;

  public ConfigProxy(DataDrivenTree paramDataDrivenTree, String paramString)
  {
    super(paramDataDrivenTree);

    StandbyInfo localStandbyInfo = new StandbyInfo();
    localStandbyInfo.setName(paramString);
    
    localStandbyInfo.setObjectID("0");
    this.ctx = new StandbyContext(localStandbyInfo);
    this.m_bShowOnlyForRealSession = false;
  }

  protected VtoObject getVtoObject(String paramString, VdbIDLSession paramVdbIDLSession, VboDBServer paramVboDBServer)
  {
    VxxtTRACE.out("ConfigProxy::getVtoObject()");
    try
    {
      return new Config(paramString, this.ctx, paramVdbIDLSession, 0, paramVboDBServer);
    }
    catch (VtoCreationFailureException localVtoCreationFailureException)
    {
      // A creation failure is only traced, at level 15, and the caller receives null.
      VxxtTRACE.out(localVtoCreationFailureException.getMessage(), 15);
    }
    return null;
  }

  protected String getVtoObjectType()
  {
    VxxtTRACE.out("ConfigProxy::getVtoObjectType()");
    return "oracle.sysman.vto.standby.Config";
  }

  protected int getVxxObjectId()
  {
    VxxtTRACE.out("ConfigProxy::getVxxObjectID()");
    return 131;
  }

  protected void setSelectionInfo(EMSelection paramEMSelection, TreeItem paramTreeItem)
  {
    super.setSelectionInfo(paramEMSelection, paramTreeItem);
    // Runs after the superclass has filled the selection, then sets its data to the shared
    // context.
    paramEMSelection.setData(this.ctx);
  }
}
