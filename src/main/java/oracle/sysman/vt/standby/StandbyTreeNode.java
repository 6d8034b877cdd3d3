/*
 * A tree node in the standby tree that keeps a database session and a cached target name, and
 * reads its label and icon from its deferring parent's child data. setExpanded sends a
 * collapsed-to-expanded change to an ExpansionThread and runs every other change on the caller's
 * thread; both paths end in expandHelper. The thread freezes tree repaints, expands, then either
 * runs a forced disconnect for a config node or collapses again if doneDisconnect was set. A
 * pending popup error set through setPopupError is shown once, after the expansion.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyTreeNode extends TreeParentNode
    implements VtaEmTreeSQLNode {

  /**
   * Shared by every node: the next background expansion of a config-type node runs a disconnect
   * and clears it; expansions of other node types leave it set.
   */
  public static boolean forceDisconnect = false;
  /**
   * Checked after a background expansion; if set, the thread clears it and collapses this node
   * again.
   */
  public boolean doneDisconnect = false;
  public static final String EXPAND_THREAD_NAME = "StandbyTreeNode-Expand-Thread";
  
  protected ImageBundle imgBundle;
 
  private static MessageBundle msgBundle =
      MessageBundle.getMessageBundle("Standby");
  private VdbIDLSession m_session = null;
  private String m_targetName;
  public boolean m_bToPopError = false;
  /**
   * Guards super.setExpanded so that an expansion on ExpansionThread and one on the caller's
   * thread never run the base expansion at the same time.
   */
  private Object m_expandMonitor = new Object();

  public StandbyTreeNode(TreeDataSource data, TreeProxy proxy, String value,
                         VdbIDLSession session) {
    super(data, proxy, new TreeItemData(value, null, null, null));
    m_session = session;
    VxxtTRACE.out("StandbyTreeNode:: constructor");
  }

  /**
   * Shows message 1005 in the tree's frame only when setPopupError asked for it, then clears the
   * request so the message appears once.
   */
  public void expandHelper(boolean x)
  {
    VxxtTRACE.out("StandbyTreeNode::expandHelper()");
    synchronized (m_expandMonitor) {
            super.setExpanded(x);
    }
    if( m_bToPopError )
    {
      String m_sErrorMsg = VxxUtil.stbyMsgBundle.getMessage( "1005", false );
      VxxUtil.reportError( VtxWindowsUtil.getFrame(getTree()), m_sErrorMsg,
                           0 );
      m_bToPopError = false;
    }
  }

  /**
   * Returns null while the node has no deferring parent or its child data is missing. A
   * config-type node with a session gets a fixed Standby image, with the bundle loaded on first
   * use and kept; every other node uses its child data's icon.
   */
  public Image getIcon() {
    DTreeDeferringParent parent = getDeferringParent();
    if (parent != null) {
      TreeItemData data = (TreeItemData) parent.getChildData(getIndex());
      if (data != null) {
        if (getType().equals("oracle_sysman_hotstandby_config") && m_session != null) {
                if( imgBundle == null )
                    imgBundle = ImageBundle.getImageBundle( StandbyUtil.getImageLoader(), "Standby" );
                return imgBundle.getImage( "2026" );          
        }
        else
          return data.getIcon();
      }
    }
    return null;
  }

  public String getLabel() {
    DTreeDeferringParent parent = getDeferringParent();
    if (parent != null) {
      TreeItemData data = (TreeItemData) parent.getChildData(getIndex());
      if (data != null) {
        return data.getLabel();
      }
    }
    return null;
  }
  
  /** 
   * Return the session.
   */
  public VdbIDLSession getSession() {
    return m_session;
  }
  
  /**
   * Return the target name of the node.
   * @return targetName.
   */
  public String getTargetName() {
    // Asks the session only while no name is cached, so a name given to setTargetName wins; with
    // neither a session nor a set name, the result is null.
    if( m_targetName == null )
    {
      if( m_session != null )
      {
	m_targetName = m_session.getService();
        VxxtTRACE.out("StandbyTreeNode::getTargetName(): Target name = " + m_targetName);
      }
    }
    VxxtTRACE.out("StandbyTreeNode::getTargetName(): Target name = " + m_targetName);
    return m_targetName;
  }
  
  /**
   * Removes the VdbIDLSession object from the node.
   */
  public void removeSession() {
      m_session = null;
  }

  public void setExpanded(boolean x)
  {
    VxxtTRACE.out("StandbyTreeNode.setExpanded()");
    // Only a collapsed-to-expanded change goes to a background thread; collapsing, or expanding an
    // already expanded node, runs here.
    if (isExpanded() != x && x) {
      new ExpansionThread(this, this, x).start();
    } else {
      expandHelper(x);
    }
  }
   
  public void setPopupError( boolean bToPop )
  {
    VxxtTRACE.out("StandbyTreeNode::setPopupError()");
    m_bToPopError = bToPop;
  }
  
  /**
   * Sets the VdbIDLSession reference for the node.
   * @param m_session the session.
   */
  public void setSession(VdbIDLSession m_session) {
    this.m_session = m_session;
  }
  
 /**
  * Sets the target Name for the nodes
  * @param targetName target Name.
  */
 public void setTargetName( String targetName ) {
   m_targetName = targetName;
   VxxtTRACE.out("StandbyTreeNode::setTargetName(): Target name = " + m_targetName);
 }

  /**
   * setExpanded passes the same node as both owner and node.
   */
  static class ExpansionThread extends Thread
  {
    /**
     * This is the enclosing instance of StandbyTreeNode.
     */
    private final StandbyTreeNode owner;

    private StandbyTreeNode m_node;
    private boolean m_isExpanded;

    /**
     * Creates a new ExpansionThread
     */
    ExpansionThread(final StandbyTreeNode owner, StandbyTreeNode node, final boolean x)
    {
      super(EXPAND_THREAD_NAME);

      this.owner = owner;
      this.m_node = node;
      this.m_isExpanded = x;
    }

    public void run()
    {
      final DTree tree = m_node.getTree();

      try {
        final LWComponent comp = (LWComponent)tree;

        // Repaints stay frozen through the expansion and any disconnect; the finally block
        // unfreezes them even if a step throws.
        comp.freezeRepaints();
  
        VxxtTRACE.out("\tcalling expand helper");
        m_node.expandHelper(m_isExpanded);
        VxxtTRACE.out("\tafter expand helper");


        if( forceDisconnect ) {
            String sType = ((TreeParentNode)m_node).getType();
            if( sType.equals("oracle_sysman_hotstandby_config") )
            {
              // After the disconnect, the root's first item is reported to its proxy as the new
              // selection, with no previous item given.
              VxxtTRACE.out("\tforced disconnect");
              ((StandbyTree)owner.getTree()).doDisconnect(m_node.getTargetName());
              ((TreeParentNode)tree.getRoot().getItem(0)).getProxy().
                            treeSelectionChanged(null,(TreeItem)tree.getRoot().getItem(0));
              forceDisconnect = false;
            }

        } else {
            if(owner.doneDisconnect){
                owner.doneDisconnect=false;
                m_node.expandHelper(false);
            }
        }
  
  
      } finally {
        ((LWComponent)tree).unfreezeRepaints();
      }
    }
  }
}
