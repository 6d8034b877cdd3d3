package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 29 (VxxTypeConstants).
 */
public class VttsOneTableTypeProxy extends VthOneObjectProxy
{
  public VttsOneTableTypeProxy(DataDrivenTree tree)
  {
    // Type 29 is fixed; every node this proxy serves is of that type.
    super(tree, 29);
  }
}
