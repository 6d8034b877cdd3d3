package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * A parent node that belongs to a database target. Without a session of its own it uses the one
 * of the nearest SQL node above it, and so does its target name.
 */
public class VtaEmTreeSQLParentNode extends TreeParentNode implements VtaEmTreeSQLNode
{
  private VdbIDLSession m_session    = null;
  private String        m_targetName = null;

  /**
   * @param dataSource source of the children
   * @param proxy      proxy of the node, may be null
   * @param type       type of the object the node shows
   * @param session    session on the target, may be null
   */
  public VtaEmTreeSQLParentNode(TreeDataSource dataSource, TreeProxy proxy, String type,
                                VdbIDLSession session)
  {
    super(dataSource, proxy, type);
    m_session = session;
    // A session the data source already holds is not replaced.
    if (session != null && dataSource instanceof VtaEmTreeDBSessionSource &&
        ((VtaEmTreeDBSessionSource)dataSource).getSession() == null)
    {
      ((VtaEmTreeDBSessionSource)dataSource).setSession(session);
    }
  }

  /**
   * The node's session, else the one of the nearest SQL node above it.
   */
  public VdbIDLSession getSession()
  {
    // The lookup runs on each call, so the node follows later changes to the session above it.
    if (m_session == null)
    {
      VtaEmTreeSQLNode above = _getSQLNodeAbove();
      return (above != null) ? above.getSession() : null;
    }
    return m_session;
  }

  /**
   * The node's target name, else the one of the nearest SQL node above it.
   */
  public String getTargetName()
  {
    if (m_targetName == null)
    {
      VtaEmTreeSQLNode above = _getSQLNodeAbove();
      return (above != null) ? above.getTargetName() : null;
    }
    return m_targetName;
  }

  public void setSession(VdbIDLSession session)
  {
    // Setting null makes the node use the session above it again.
    m_session = session;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  private VtaEmTreeSQLNode _getSQLNodeAbove()
  {
    DTreeItem parent = getParent();
    // Skips nodes that aren't SQL nodes; the result is null at the root.
    while (parent != null && !(parent instanceof VtaEmTreeSQLNode))
    {
      parent = parent.getParent();
    }
    return (VtaEmTreeSQLNode)parent;
  }
}
