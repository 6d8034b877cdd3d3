package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 11 (VxxTypeConstants).
 */
public class VttsOneSequenceProxy extends VthOneObjectProxy
{
  public VttsOneSequenceProxy(DataDrivenTree tree)
  {
    // Type 11 is fixed; every node this proxy serves is of that type.
    super(tree, 11);
  }
}
