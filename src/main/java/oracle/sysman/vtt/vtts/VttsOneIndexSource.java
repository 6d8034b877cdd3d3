/*
 * Lists the folders under one index: the object has type 4, and a single folder of child type 18
 * is built by VttsOneObjectSource.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * The folders under one index (VttsOneObjectSource).
 */
public class VttsOneIndexSource extends VttsOneObjectSource
{
  public VttsOneIndexSource(DataDrivenTree tree, VdbIDLSession session, String schema, String name)
  {
    super(tree, session, schema, name, 4, new int[] {18});
  }
}
