package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one archived log (type 71): its property sheet.
 */
public class VttgOneArchiveLogProxy extends VthOneObjectProxy
{
  public VttgOneArchiveLogProxy(DataDrivenTree tree)
  {
    // 71 is the archived log type, as in VttgStorageCategory and StorageMenuFactory.
    super(tree, 71);
  }
}
