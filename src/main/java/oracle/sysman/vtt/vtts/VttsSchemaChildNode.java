package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;

/**
 * The leaf node of a schema object; it knows the object's schema and runs on the session of the
 * database, its own or the one of the nearest SQL node above.
 */
public class VttsSchemaChildNode extends TreeChildNode implements VtaEmTreeSQLNode
{
  private VdbIDLSession m_session;
  private String m_schema;
  /**
   * Null until set, in which case the target name comes from the nearest SQL node above.
   */
  private String m_targetName = null;

  public VttsSchemaChildNode(TreeProxy proxy, String type, VdbIDLSession session, String schema)
  {
    super(proxy, type);
    m_session = session;
    m_schema = schema;
  }

  /**
   * The schema of the object.
   */
  public String getSchema()
  {
    return m_schema;
  }

  /**
   * The object's id qualified by its schema ("SCHEMA.NAME"), as the object commands read it.
   */
  public String getID()
  {
    String id = super.getID();
    // Schema "SCOTT" and id "EMP" give "SCOTT.EMP". A null schema or id returns the id as it is.
    return (m_schema != null && id != null) ? m_schema + "." + id : id;
  }

  public VdbIDLSession getSession()
  {
    VtaEmTreeSQLNode above = _getSQLNodeAbove();
    // The node's own session wins. Without one it takes the ancestor's, and with neither the
    // result is null.
    return (m_session == null && above != null) ? above.getSession() : m_session;
  }

  public String getTargetName()
  {
    VtaEmTreeSQLNode above = _getSQLNodeAbove();
    return (m_targetName == null && above != null) ? above.getTargetName() : m_targetName;
  }

  public void setSession(VdbIDLSession session)
  {
    // Setting null makes getSession fall back to the SQL node above.
    m_session = session;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  private VtaEmTreeSQLNode _getSQLNodeAbove()
  {
    DTreeItem parent = getParent();
    // Walks up to the first ancestor that is an SQL node. Returns null when none is found before
    // the root.
    while (parent != null && !(parent instanceof VtaEmTreeSQLNode))
    {
      parent = parent.getParent();
    }
    return (VtaEmTreeSQLNode)parent;
  }
}
