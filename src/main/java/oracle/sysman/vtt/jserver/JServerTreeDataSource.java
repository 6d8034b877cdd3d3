/*
 * Lazily loads one JServer directory listing into a cached result set and serves it to the tree as
 * a one-dimensional list of labelled items with icons. Subclasses supply the column headers and
 * the rows for a given session and directory name. Nothing is fetched until a session exists, set
 * either directly or by nodeExpanding looking it up on the tree by target. The first item count
 * then fetches once; internal_clearData drops the cache and notifies listeners, so the next count
 * fetches again.
 */
package oracle.sysman.vtt.jserver;

import java.awt.Image;

import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeJServerSessionSource;
import oracle.sysman.vtx.VtxJServerCachedResultSet;

import org.omg.CORBA.SystemException;

public abstract class JServerTreeDataSource extends TreeDataSource
  implements VtaEmTreeJServerSessionSource
{
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  /**
   * Target name used to look up the session on a VtaEmTree.
   */
  protected String m_target = null;
  private JServerSessionContext m_session = null;
  /**
   * Directory name passed to getDirectoryData and joined into object names by the tree proxy.
   */
  protected String m_name = "";
  private VtxJServerCachedResultSet m_result = null;
  /**
   * Row count of the last fetch; it is 0 before any fetch and after clearing.
   */
  private int m_nitems = 0;
  private boolean m_fetchDone = false;
  /**
   * Read by internal_getItemCount; when true, counting does not start a fetch.
   */
  private boolean m_sendingEvent = false;

  public JServerTreeDataSource(DataDrivenTree tree, String target, String name)
  {
    super(tree);

    m_target = target;
    m_name = name;
  }

  protected synchronized void checkFetchResult()
  {
    // Only the first caller fetches. Later calls, including concurrent ones (the tree's thread and
    // a node's expansion thread), wait for it and reuse the result.
    if (!getAndSetFetchDone())
      fetch();
  }

  protected void fetch()
  {
    // Column 0 of each row becomes the item label; the rows come from the subclass for the current
    // session and name.
    m_result = new VtxJServerCachedResultSet(getHeaders(), getDirectoryData(m_session, m_name));

    // Registers this source as the result set's one-dimensional client.
    m_result.set1DClient(this);

    m_nitems = m_result.getNumRows();
  }

  private synchronized boolean getAndSetFetchDone()
  {
    // The test and the set happen under the object's lock, so exactly one caller sees false.
    if (!m_fetchDone)
    {
      m_fetchDone = true;

      return false;
    }

    return true;
  }

  protected abstract String[][] getDirectoryData(JServerSessionContext session, String name);

  protected abstract String[] getHeaders();

  public String getName()
  {
    return m_name;
  }

  /**
   * Needs a completed fetch, since m_result is null until then and again after clearing.
   */
  protected String getResultAt(int row)
  {
    return m_result.getItem(row, 0);
  }

  protected String getResultAt(int row, int col)
  {
    return m_result.getItem(row, col);
  }

  public JServerSessionContext getSession()
  {
    return m_session;
  }

  protected void internal_clearData()
  {
    if (m_result != null)
    {
      // The removal event covers items from 0 up to the current count; it is built before the
      // fields are reset, because internal_getItemCount reads m_nitems.
      OneDDataSourceEvent event = new OneDDataSourceEvent(
        this, 
        2002, 
        0, 
        internal_getItemCount());

      m_result = null;
      m_nitems = 0;
      // Resetting the flag lets the next item count fetch again.
      m_fetchDone = false;
      // Listeners are told only after the cache is emptied, so any count they ask for starts a
      // fresh fetch.
      processEvent(event);
    }
  }

  protected Object internal_getData(int index)
  {
    // Every item uses the first image of the list.
    Image[] imgarray = getImageList();

    TreeItemData data = new TreeItemData(getResultAt(index), imgarray[0]);

    return data;
  }

  protected int internal_getItemCount()
  {
    // While an event is being sent, or before the namespace is connected, the count is returned
    // without starting a fetch.
    if (!m_sendingEvent && m_session != null)
      checkFetchResult();

    return m_nitems;
  }

  protected void internal_setData(int index, Object value)
  {
  }

  public boolean nodeExpanding(boolean recurse)
  {
    // A session that is already set is kept; otherwise it is looked up by target, and expansion
    // goes ahead only if one is found.
    if (m_session == null)
    {
      Object session = null;
      DataDrivenTree tree = getTree();

      if ((tree instanceof VtaEmTree)) {
        JServerSessionContext jserverSession = ((VtaEmTree)tree).getTargetJServerSession(m_target);
        if (jserverSession != null) {
          m_session = jserverSession;
        }
      }
    }
    return m_session != null;
  }

  public void setSession(JServerSessionContext session)
  {
    m_session = session;
  }

  /**
   * Thread that reports the given CORBA exception to the client when started.
   */
  static class AppAlertThread extends Thread
  {
    private final JServerTreeDataSource outer;
    SystemException exception;
    BufferedFrame frame;

    AppAlertThread(JServerTreeDataSource outer, SystemException exception, BufferedFrame frame)
    {
      super("testThread");

      this.outer = outer;
      this.exception = exception;
      this.frame = frame;
    }

    public void run() {
      Client.corbaExceptionEncountered(this.exception);
    }
  }
}
