/*
 * Opens one cluster as type 0, with child folders for types 13 and 4.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * The folders under one cluster (VttsOneObjectSource).
 */
public class VttsOneClusterSource extends VttsOneObjectSource
{
  public VttsOneClusterSource(DataDrivenTree tree, VdbIDLSession session, String schema, String name)
  {
    // The array lists the child folder types in the order they are handed on.
    super(tree, session, schema, name, 0, new int[] {13,4});
  }
}
