package oracle.sysman.vtt;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDBSessionSource;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A tree data source whose rows are the result of a query: one row per result row, labelled by
 * its first column. The query runs on the source's session or, when it has none, on the session
 * of the nearest database node above the node it gives children to. A failing query is reported
 * and gives no rows.
 */
public class VttSQLDataSource extends TreeDataSource implements VtaEmTreeDBSessionSource
{
  private VdbIDLSession m_session = null;
  private String        m_query   = null;
  private String[]      m_binds   = null;
  private String[][]    m_result  = null;

  public VttSQLDataSource()
  {
    setSorted(false);
  }

  /**
   * @param tree    the tree the source's nodes belong to
   * @param session session the query runs on, may be null
   */
  public VttSQLDataSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree);
    setSorted(false);
    m_session = session;
  }

  /**
   * The result value at row in the first column.
   */
  protected String getResultAt(int row)
  {
    return getResultAt(row, 0);
  }

  /**
   * The result value at row and col; null past the end of the row.
   */
  protected String getResultAt(int row, int col)
  {
    // Asks for the count first so the rows are read if they are not yet. Without a session it
    // returns 0 and m_result stays null.
    internal_getItemCount();
    if (m_result == null)
    {
      return null;
    }
    // row must be below the number of rows read; it is not range-checked here.
    String[] r = m_result[row];
    return (r != null && col < r.length) ? r[col] : null;
  }

  public String getSQLQuery()
  {
    return m_query;
  }

  /**
   * The source's session, else the one of the nearest database node above its node.
   */
  public VdbIDLSession getSession()
  {
    if (m_session == null)
    {
      // Starts at the source's own node. The first SQL node with a session wins, and since nothing
      // is cached the walk repeats on each call.
      DTreeItem node = getNode();
      while (node != null)
      {
        if (node instanceof VtaEmTreeSQLNode && ((VtaEmTreeSQLNode)node).getSession() != null)
        {
          return ((VtaEmTreeSQLNode)node).getSession();
        }
        node = node.getParent();
      }
    }
    // Still null when no node up to the root has a session.
    return m_session;
  }

  protected void internal_clearData()
  {
    // Cleared before super, so the next count runs the query again instead of reusing old rows.
    m_result = null;
    super.internal_clearData();
  }

  /**
   * The row, labelled by its first column, with the first image of the list.
   */
  protected TreeItemData createData(int index)
  {
    java.awt.Image[] images = getImageList();
    // No image when the list is null or empty.
    return new TreeItemData(getResultAt(index), (images != null && images.length > 0) ? images[0] : null);
  }

  /**
   * No rows while there is no session; they are read once one is there.
   */
  protected int internal_getItemCount()
  {
    // Without cached rows or a session super is not asked, so no query runs and nothing is cached.
    // The rows are read once a session is found.
    if (m_result == null && getSession() == null)
    {
      return 0;
    }
    return super.internal_getItemCount();
  }

  /**
   * Runs the query and adds a row (createData) for each result row.
   */
  protected void populateData()
  {
    // runQuery never returns null. A failed query leaves an empty array here, and it is kept until
    // data is cleared.
    m_result = runQuery();
    for (int i = 0; i < m_result.length; i++)
    {
      addData(createData(i));
    }
  }

  /**
   * Runs the query on the session; no rows when there is no session or the query fails.
   */
  protected String[][] runQuery()
  {
    VdbIDLSession session = getSession();
    if (session == null || m_query == null)
    {
      VxxtTRACE.out("VttSQLDataSource: no session or query: " + m_query);
      return new String[0][];
    }
    try
    {
      String[] binds = getBinds();
      // An empty bind array uses the plain query, the same as null.
      String[][] rows = (binds == null || binds.length == 0) ? session.executeQuery(m_query)
                                                               : session.executeQueryWithBinds(m_query, binds);
      return (rows != null) ? rows : new String[0][];
    }
    catch (VdbSQLException e)
    {
      // Both failures are reported and end in the empty result below, which is cached like real
      // rows.
      _report(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      _report(e.reason);
    }
    return new String[0][];
  }

  /**
   * The values of the query's ? places, in order; those set by setBinds.
   */
  protected String[] getBinds()
  {
    return m_binds;
  }

  public void setBinds(String[] binds)
  {
    m_binds = binds;
    // Clears the rows so the next request runs the query with the new values.
    internal_clearData();
  }

  /**
   * Sets the session the query runs on; the rows are read again on it.
   */
  public void setSession(VdbIDLSession session)
  {
    m_session = session;
    internal_clearData();
  }

  /**
   * Sets the query; the rows are read again on the next request.
   */
  public void setSQLQuery(String query)
  {
    m_query = query;
    internal_clearData();
  }

  /**
   * Reports a failure of a query the source runs besides its own.
   */
  protected void childRunAlert(String reason)
  {
    _report(reason);
  }

  private void _report(String reason)
  {
    VxxtTRACE.out("VttSQLDataSource: query failed: " + reason);
    // An alert needs a frame; without a tree or frame only the trace holds the reason.
    if (getTree() != null && getTree().getFrame() != null)
    {
      AppAlert alert = new AppAlert(getTree().getFrame(), 0, 4);
      alert.setMessage(reason);
      alert.runAlert();
    }
  }
}
