package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one session  (type 21): its property sheet.
 */
public class VttiOneSessionProxy extends VthOneObjectProxy
{
  /**
   * Every instance has type 21; only the tree differs between instances.
   */
  public VttiOneSessionProxy(DataDrivenTree tree)
  {
    super(tree, 21);
  }
}
