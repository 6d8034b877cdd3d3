package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 56 (VxxTypeConstants).
 */
public class VttsOneJavaSourceProxy extends VthOneObjectProxy
{
  public VttsOneJavaSourceProxy(DataDrivenTree tree)
  {
    // Type 56 is fixed; every node this proxy serves is of that type.
    super(tree, 56);
  }
}
