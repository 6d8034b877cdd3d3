package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 3 (VxxTypeConstants).
 */
public class VttsOneFunctionProxy extends VthOneObjectProxy
{
  public VttsOneFunctionProxy(DataDrivenTree tree)
  {
    // Type 3 is fixed; every node this proxy serves is of that type.
    super(tree, 3);
  }
}
