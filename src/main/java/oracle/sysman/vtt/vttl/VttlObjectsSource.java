package oracle.sysman.vtt.vttl;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthNamedObjectsSource;
import oracle.sysman.vth.VthOneObjectProxy;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The replication objects of one type under a replication folder, by name: refresh groups (31),
 * materialized views (32), materialized view logs (33), master groups (110), deployment templates
 * (111), snapshot groups (112) and cache templates (135). A materialized view's node opens its
 * sheet through VttlOneSnapshotItemProxy, a master group's (a type without a client class of its
 * own in the type table) the master group of the replication grid.
 */
public class VttlObjectsSource extends VthNamedObjectsSource
{
  /**
   * Also the type that getNamesQuery answers in its default branch.
   */
  private static final int MASTER_GROUPS = 110;

  private int m_typeID;

  public VttlObjectsSource(DataDrivenTree tree, VdbIDLSession session, int typeID)
  {
    super(tree, session, typeID, getNamesQuery(typeID), null);
    m_typeID = typeID;
  }

  /**
   * Master groups and materialized views (32) get a node built here. Every other type takes the
   * base class's item.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    // A node with an empty source has no children, only the sheet its proxy opens. Its client
    // class is named inline because the type table gives it none.
    if (m_typeID == MASTER_GROUPS)
      return new VtaEmTreeSQLParentNode(new EmptyDataSource(getTree()), new VthOneObjectProxy(getTree(), m_typeID)
      {
        protected String getVtoObjectType()
        {
          return "oracle.sysman.vto.vtol.repmgr.VtolMasterGroup";
        }
      }, getNodeType(), getSession());
    // For 32 the node type comes from the type table's name, not from getNodeType().
    if (m_typeID != 32)
      return super.internal_createItem(parent, index);
    return new VtaEmTreeSQLParentNode(new EmptyDataSource(getTree()), new VttlOneSnapshotItemProxy(getTree()),
      VxxTypeConstants.typeIndextoName(m_typeID), getSession());
  }

  /**
   * Each query returns one name column, sorted. For 32 and 33 the name is owner-qualified, e.g.
   * owner SCOTT and name EMP_MV give "SCOTT.EMP_MV".
   */
  private static String getNamesQuery(int typeID)
  {
    switch (typeID)
    {
    case 111:
      return "SELECT refresh_template_name FROM sys.dba_repcat_refresh_templates ORDER BY 1";
    case 112:
      return "SELECT gname FROM sys.dba_repsites WHERE snapmaster = 'Y' ORDER BY 1";
    case 135:
      return "SELECT ias_template_name FROM dba_ias_templates ORDER BY 1";
    case 31:
      return "SELECT rname FROM sys.dba_refresh ORDER BY 1";
    case 32:
      return "SELECT owner || '.' || name FROM sys.dba_snapshots ORDER BY 1";
    case 33:
      return "SELECT log_owner || '.' || master FROM sys.dba_snapshot_logs ORDER BY 1";
    // Reached by 110 (master groups) and by any type not listed above.
    default:
      return "SELECT gname FROM sys.dba_repgroup WHERE master = 'Y' ORDER BY 1";
    }
  }

  /**
   * The database link of the back-end database of a middle-tier database (the one its
   * instantiated templates come from), read from the link the deployment left in the middle
   * tier's dictionary; null when the database has none (it is not a middle tier).
   */
  public static String getBackendDatabase(VdbIDLSession session)
  {
    try
    {
      // The oldest public link wins when there are several, by creation time.
      String[][] rows = session.executeQuery("SELECT db_link FROM sys.dba_db_links WHERE owner = 'PUBLIC' ORDER BY created");
      // No rows, or a null result, gives null.
      return (rows != null && rows.length > 0) ? rows[0][0] : null;
    }
    catch (VdbSQLException e)
    {
      // A failed query or a lost connection is only traced, and the method returns null like a
      // database without a link.
      VxxtTRACE.out("VttlObjectsSource: no back-end database: " + e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VttlObjectsSource: no back-end database: " + e.reason);
    }
    return null;
  }
}
