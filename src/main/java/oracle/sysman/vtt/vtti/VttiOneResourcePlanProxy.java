package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthHtmlProxy;

/**
 * The detail of one resource plan: the resource plans help page.
 */
public class VttiOneResourcePlanProxy extends VthHtmlProxy
{
  public VttiOneResourcePlanProxy(DataDrivenTree tree)
  {
    super(tree);
    setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_rsrc.htm");
  }
}
