/*
 * Expandable tree node that carries a server session and target name and can expand its children
 * off the calling thread. setExpanded starts an ExpansionThread only when the node is collapsed
 * and asked to expand; every other call runs expandHelper directly. expandHelper changes the
 * expansion state under a per-node lock. It then shows one alert on the tree's frame if
 * setPopupError flagged an error, and clears the flag.
 */
package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.jserver.JServerSessionContext;

/**
 * @see VtaEmTreeJServerSessionNode
 */
public class VtaEmTreeJServerSessionParentNode extends TreeParentNode
                                                  implements VtaEmTreeJServerSessionNode
{

  private JServerSessionContext m_session = null;
  private String                  m_targetName;
  public boolean m_bToPopError = false;
  /**
   * Private lock, so concurrent expand and collapse calls on this node run super.setExpanded one
   * at a time.
   */
  private Object m_expandMonitor = new Object();


  public VtaEmTreeJServerSessionParentNode(TreeDataSource dataSource, TreeProxy proxy,
                                            String label,
                                            JServerSessionContext session,
                                            String targetName)
  {
    super(dataSource, proxy, label);
    m_session = session;
    m_targetName = targetName;
  }

  /**
   * get the JNDI session
   */
  public JServerSessionContext getSession()
  {
    return m_session;
  }
  
  public String getTargetName()
  {
    return m_targetName;
  }
  
  public void expandHelper( boolean pIsExpanded )
  {
  
    synchronized( m_expandMonitor )
    {
      super.setExpanded( pIsExpanded );
    } 
    // Show a pending error only once the expand monitor has been released.
    if ( m_bToPopError )
    {
      // The message comes from the Vtc bundle, and the alert is parented on the frame of the
      // owning VtaEmTree, which this cast requires.
      final String                  errMsg = m_msgBundleVtc.getMessage( "1125", true );
      AppAlert                               alert = new AppAlert( ((VtaEmTree)((DTreeBaseItem)this).getTree()).getFrame(), errMsg, 2, 1 );
      alert.runAlert();

      // Clearing the flag means one request to show the error gives one alert rather than one on
      // every later expansion.
      m_bToPopError = false;
    }
  }
  
  /**
   * Sets whether this parent's children should be visible.
   * Expanding is done on a separate thread.
   *
   * @param expanded the visibility of the children
   */
  public void setExpanded(boolean expanded)
  {
    // A request that matches the current state, or any collapse, skips the thread and runs
    // synchronously.
    if (((DTreeDeferredParent)this).isExpanded() != expanded)
    {
      if (expanded)
      {
        Thread t = new ExpansionThread(this,this,expanded);
        t.start();
        return;
      }
    }
    expandHelper( expanded );
  }
  
  static class ExpansionThread extends Thread
  {
    
    private final VtaEmTreeJServerSessionParentNode owner;
    private VtaEmTreeJServerSessionParentNode m_node;
    private boolean m_isExpanded;

    ExpansionThread( VtaEmTreeJServerSessionParentNode owner, VtaEmTreeJServerSessionParentNode node,
                      boolean pIsExpanded
    )
    {
      super("VtaEmTreeJServerSessionParentNode-Expand-Thread");
      this.owner = owner;
      m_node = node;
      m_isExpanded = pIsExpanded;
    }
    /**
     * 
     * @see java.lang.Runnable#run()
     */
    public void run()
    {
      // Repaints stay frozen for the whole expansion and are unfrozen in finally, so an exception
      // from expandHelper cannot leave the tree frozen.
      LWComponent tree = ((DTreeBaseItem)m_node).getTree();
      try
      {
        tree.freezeRepaints();
        m_node.expandHelper( m_isExpanded );
      } 
      finally
      {
        tree.unfreezeRepaints();
      }
    
    }
    
  
  }

  /**
   * set the JNDI session
   * @param session session to use to communicate with server
   * @see oracle.sysman.vd.jserver.JServerSessionContext
   */
  public void setSession(JServerSessionContext session)
  {
    m_session = session;
  }
  public void setTargetName( String targetName )
  {
    m_targetName = targetName;
  }

  public void setPopupError( boolean isToPopup )
  {
    m_bToPopError = isToPopup;
  }
  // Member data

  protected static MessageBundle m_msgBundle =
         MessageBundle.getMessageBundle("VtaDB");
  protected static MessageBundle m_msgBundleVtc =
         MessageBundle.getMessageBundle("Vtc");
}
