package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 78 (VxxTypeConstants).
 */
public class VttsOneDimensionProxy extends VthOneObjectProxy
{
  public VttsOneDimensionProxy(DataDrivenTree tree)
  {
    // Type 78 is fixed; every node this proxy serves is of that type.
    super(tree, 78);
  }
}
