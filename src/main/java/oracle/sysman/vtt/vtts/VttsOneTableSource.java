/*
 * Lists the folders under one table: the object has type 13, and VttsOneObjectSource adds one
 * folder per child type in the order 4, 15, 33, 18.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * The folders under one table (VttsOneObjectSource).
 */
public class VttsOneTableSource extends VttsOneObjectSource
{
  public VttsOneTableSource(DataDrivenTree tree, VdbIDLSession session, String schema, String name)
  {
    super(tree, session, schema, name, 13, new int[] {4,15,33,18});
  }
}
