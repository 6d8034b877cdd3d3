package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.ewt.dTree.DTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The node of a database target. Its id is the target name; opening it without a session asks
 * the session manager of the tree's client runtime for one, which connects (prompting for user
 * and password when needed). The node stays closed when no session could be had.
 */
public class VtaEmTreeDatabaseNode extends VtaEmTreeSQLParentNode
{
  /**
   * @param dataSource source of the children (the database's folders)
   * @param proxy      proxy of the node, may be null
   * @param type       type of the target, e.g. "oracle_sysman_database"
   * @param session    session on the target, may be null
   */
  public VtaEmTreeDatabaseNode(TreeDataSource dataSource, TreeProxy proxy, String type,
                               VdbIDLSession session)
  {
    super(dataSource, proxy, type, session);
  }

  /**
   * The target name when one is set, else the label.
   */
  public String getID()
  {
    // The target name may come from a SQL node higher in the tree.
    String target = getTargetName();
    return (target != null) ? target : super.getID();
  }

  /**
   * A node without a session can be opened (opening connects it), else while it has children.
   */
  public boolean isExpandable()
  {
    // A node without a session reports itself expandable, so the user can open it to connect.
    return getSession() == null || super.isExpandable();
  }

  /**
   * Opening connects the target first when the node has no session yet.
   */
  public void setExpanded(boolean expanded)
  {
    // Connecting happens only on the change from closed to open.
    if (expanded && !isExpanded() && getSession() == null)
    {
      DTree tree = getTree();
      // If the tree is not a DataDrivenTree there is no manager, and the node opens without a
      // session.
      VtaDbSessionManager manager = (tree instanceof DataDrivenTree)
                                    ? VtaDbSessionManager.getInstance(((DataDrivenTree)tree).getClientRuntime())
                                    : null;
      if (manager != null)
      {
        VdbIDLSession session = manager.getTargetSession(getID());
        VxxtTRACE.out("VtaEmTreeDatabaseNode: session for " + getID() + ": " + session);
        if (session == null)
        {
          // Returning without calling super keeps the node closed, so the next open tries again.
          return;
        }
        // The session goes to both the node and its data source, so the children's queries run on
        // it.
        setSession(session);
        if (getDataSource() instanceof VtaEmTreeDBSessionSource)
        {
          ((VtaEmTreeDBSessionSource)getDataSource()).setSession(session);
        }
      }
    }
    super.setExpanded(expanded);
  }
}
