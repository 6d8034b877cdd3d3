package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthOneObjectProxy;

/**
 * Proxy of one partition; the type of its parent (13 table, 4 index) tells a table partition from
 * an index partition.
 */
public class VttsOnePartitionProxy extends VthOneObjectProxy
{
  public VttsOnePartitionProxy(DataDrivenTree tree, int parentTypeID)
  {
    // An index parent (4) gives 36; any other parent, tables included, gives 37.
    super(tree, (parentTypeID == 4) ? 36 : 37);
  }
}
