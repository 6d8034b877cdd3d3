package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 28 (VxxTypeConstants).
 */
public class VttsOneArrayTypeProxy extends VthOneObjectProxy
{
  public VttsOneArrayTypeProxy(DataDrivenTree tree)
  {
    // Type 28 is fixed; every node this proxy serves is of that type.
    super(tree, 28);
  }
}
