package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 33 (VxxTypeConstants).
 */
public class VttsOneSnapshotLogProxy extends VthOneObjectProxy
{
  public VttsOneSnapshotLogProxy(DataDrivenTree tree)
  {
    // Type 33 is fixed; every node this proxy serves is of that type.
    super(tree, 33);
  }
}
