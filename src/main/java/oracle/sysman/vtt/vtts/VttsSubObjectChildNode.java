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
   * The part's id qualified by its schema and object ("SCHEMA.OBJECT.PART"), as the partition
   * folders' lists name it.
   */
  public String getID()
  {
    String id = super.getID();
    String prefix = getSchema() + ".";
    // Only an id of the form SCHEMA.PART gets the object name inserted, for example SCOTT.P1 with
    // object EMP gives SCOTT.EMP.P1. Anything else is returned unchanged.
    if (m_parent == null || id == null || !id.startsWith(prefix) || id.indexOf('.', prefix.length()) >= 0)
      return id;
    return prefix + m_parent + "." + id.substring(prefix.length());
  }

  /**
   * The name of the object the part belongs to.
   */
  public String getParentObject()
  {
    return m_parent;
  }
}
