package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 4 (VxxTypeConstants).
 */
public class VttsOneIndexProxy extends VthOneObjectProxy
{
  public VttsOneIndexProxy(DataDrivenTree tree)
  {
    // Type 4 is fixed; every node this proxy serves is of that type.
    super(tree, 4);
  }
}
