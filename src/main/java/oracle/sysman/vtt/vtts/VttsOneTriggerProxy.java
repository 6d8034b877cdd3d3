package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 15 (VxxTypeConstants).
 */
public class VttsOneTriggerProxy extends VthOneObjectProxy
{
  public VttsOneTriggerProxy(DataDrivenTree tree)
  {
    // Type 15 is fixed; every node this proxy serves is of that type.
    super(tree, 15);
  }
}
