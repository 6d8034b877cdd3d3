package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 5 (VxxTypeConstants).
 */
public class VttsOnePackageProxy extends VthOneObjectProxy
{
  public VttsOnePackageProxy(DataDrivenTree tree)
  {
    // Type 5 is fixed; every node this proxy serves is of that type.
    super(tree, 5);
  }
}
