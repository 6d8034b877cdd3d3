package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * The folders under one queue-table (VttsOneObjectSource).
 */
public class VttsOneQueueTableSource extends VttsOneObjectSource
{
  public VttsOneQueueTableSource(DataDrivenTree tree, VdbIDLSession session, String schema, String name)
  {
    super(tree, session, schema, name, 26, new int[] {});
  }
}
