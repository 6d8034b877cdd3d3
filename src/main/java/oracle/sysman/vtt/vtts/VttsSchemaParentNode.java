package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

/**
 * The node of a schema object that has objects under it (a table with its indexes, a cluster
 * with its tables); it knows the object's schema.
 */
public class VttsSchemaParentNode extends VtaEmTreeSQLParentNode
{
  private String m_schema;

  public VttsSchemaParentNode(TreeDataSource dataSource, TreeProxy proxy, String type,
                              VdbIDLSession session, String schema)
  {
    super(dataSource, proxy, type, session);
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
    // Qualifies only a bare id. With no schema, no id, or an id that already holds a dot, the id
    // is returned unchanged; for example, schema SCOTT and id EMP give SCOTT.EMP.
    return (m_schema != null && id != null && id.indexOf('.') < 0) ? m_schema + "." + id : id;
  }
}
