package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vth.VthOneObjectProxy;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * The queues of one queue table, each opening the queue's sheet.
 */
public class VttsOneQueueTableSource extends VttSQLDataSource
{
  private String m_schema;
  private String m_queueTable;

  /**
   * @param schema owner of the queue table
   * @param name   the queue table
   */
  public VttsOneQueueTableSource(DataDrivenTree tree, VdbIDLSession session, String schema, String name)
  {
    super(tree, session);
    m_schema = schema;
    m_queueTable = name;
    setImageList(new Image[] {new ImageBundle(tree.getImageLoader(), "Vta").getImage("2000")});
    // The two placeholders bind in order: owner first, then queue table.
    setSQLQuery("SELECT name FROM sys.dba_queues WHERE owner = ? AND queue_table = ? ORDER BY 1");
  }

  /**
   * The query's placeholders are bound to the schema and the queue table.
   */
  protected String[] getBinds()
  {
    // Must match the placeholder order of the query.
    return new String[] {m_schema, m_queueTable};
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    // Passing the schema makes the queue's ID schema-qualified, e.g. "SCOTT.Q1".
    return new VttsSchemaChildNode(new VthOneObjectProxy(getTree(), 27), "oracle_sysman_queue", getSession(), m_schema);
  }
}
