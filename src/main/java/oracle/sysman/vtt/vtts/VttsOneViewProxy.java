package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 17 (VxxTypeConstants).
 */
public class VttsOneViewProxy extends VthOneObjectProxy
{
  public VttsOneViewProxy(DataDrivenTree tree)
  {
    // Type 17 is fixed; every node this proxy serves is of that type.
    super(tree, 17);
  }
}
