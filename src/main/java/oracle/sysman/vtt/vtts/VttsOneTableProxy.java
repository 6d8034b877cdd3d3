package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 13 (VxxTypeConstants).
 */
public class VttsOneTableProxy extends VthOneObjectProxy
{
  public VttsOneTableProxy(DataDrivenTree tree)
  {
    // Type 13 is fixed; every node this proxy serves is of that type.
    super(tree, 13);
  }
}
