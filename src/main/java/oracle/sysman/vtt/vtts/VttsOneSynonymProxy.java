package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one schema object of type 12 (VxxTypeConstants).
 */
public class VttsOneSynonymProxy extends VthOneObjectProxy
{
  public VttsOneSynonymProxy(DataDrivenTree tree)
  {
    // Type 12 is fixed; every node this proxy serves is of that type.
    super(tree, 12);
  }
}
