package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * The leaf node of a part of a schema object (a partition of a table or index); it knows the
 * object it belongs to.
 */
public class VttsSubObjectChildNode extends VttsSchemaChildNode
{
  private String m_parent;

  public VttsSubObjectChildNode(TreeProxy proxy, String type, VdbIDLSession session, String schema, String parent)
  {
    super(proxy, type, session, schema);
    m_parent = parent;
  }

  /**
   * The name of the object the part belongs to.
   */
  public String getParentObject()
  {
    return m_parent;
  }
}
