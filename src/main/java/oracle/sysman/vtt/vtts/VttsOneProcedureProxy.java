package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 7 (VxxTypeConstants).
 */
public class VttsOneProcedureProxy extends VthOneObjectProxy
{
  public VttsOneProcedureProxy(DataDrivenTree tree)
  {
    // Type 7 is fixed; every node this proxy serves is of that type.
    super(tree, 7);
  }
}
