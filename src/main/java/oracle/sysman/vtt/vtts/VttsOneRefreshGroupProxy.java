package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 31 (VxxTypeConstants).
 */
public class VttsOneRefreshGroupProxy extends VthOneObjectProxy
{
  public VttsOneRefreshGroupProxy(DataDrivenTree tree)
  {
    // Type 31 is fixed; every node this proxy serves is of that type.
    super(tree, 31);
  }
}
