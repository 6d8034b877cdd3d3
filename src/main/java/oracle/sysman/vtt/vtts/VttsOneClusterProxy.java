package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 0 (VxxTypeConstants).
 */
public class VttsOneClusterProxy extends VthOneObjectProxy
{
  public VttsOneClusterProxy(DataDrivenTree tree)
  {
    // Type 0 is fixed; every node this proxy serves is of that type.
    super(tree, 0);
  }
}
