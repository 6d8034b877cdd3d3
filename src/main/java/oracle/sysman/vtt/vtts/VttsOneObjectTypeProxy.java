package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 30 (VxxTypeConstants).
 */
public class VttsOneObjectTypeProxy extends VthOneObjectProxy
{
  public VttsOneObjectTypeProxy(DataDrivenTree tree)
  {
    // Type 30 is fixed; every node this proxy serves is of that type.
    super(tree, 30);
  }
}
