package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one rollback segment (type 10): its property sheet.
 */
public class VttgOneRollbackSegmentProxy extends VthOneObjectProxy
{
  public VttgOneRollbackSegmentProxy(DataDrivenTree tree)
  {
    // 10 is the rollback segment type, as in VttgStorageCategory and StorageMenuFactory.
    super(tree, 10);
  }
}
