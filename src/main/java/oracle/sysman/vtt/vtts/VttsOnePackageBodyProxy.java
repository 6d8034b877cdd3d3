package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 6 (VxxTypeConstants).
 */
public class VttsOnePackageBodyProxy extends VthOneObjectProxy
{
  public VttsOnePackageBodyProxy(DataDrivenTree tree)
  {
    // Type 6 is fixed; every node this proxy serves is of that type.
    super(tree, 6);
  }
}
