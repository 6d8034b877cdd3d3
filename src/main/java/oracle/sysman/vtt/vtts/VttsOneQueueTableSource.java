package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * The queues of one queue table (VttsObjectsSource).
 */
public class VttsOneQueueTableSource extends VttsObjectsSource
{
  public VttsOneQueueTableSource(DataDrivenTree tree, VdbIDLSession session, String schema, String name)
  {
    super(tree, session, schema, 27, 26, name);
  }
}
