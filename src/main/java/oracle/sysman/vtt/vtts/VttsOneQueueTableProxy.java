package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 26 (VxxTypeConstants).
 */
public class VttsOneQueueTableProxy extends VthOneObjectProxy
{
  public VttsOneQueueTableProxy(DataDrivenTree tree)
  {
    // Type 26 is fixed; every node this proxy serves is of that type.
    super(tree, 26);
  }
}
