package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 1 (VxxTypeConstants).
 */
public class VttsOneDBLinkProxy extends VthOneObjectProxy
{
  public VttsOneDBLinkProxy(DataDrivenTree tree)
  {
    // Type 1 is fixed; every node this proxy serves is of that type.
    super(tree, 1);
  }
}
