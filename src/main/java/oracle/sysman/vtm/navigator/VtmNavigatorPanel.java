package oracle.sysman.vtm.navigator;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appComponent.MasterPanel;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmDgData;

/**
*
* VtmNavigatorPanel defines the navigator (a tree of chart items) shown in the
* left pane of the VTM frame.
*
**/
public class VtmNavigatorPanel extends MasterPanel
                               implements DTreeSelectionListener
{
   VtmNavigatorTree  m_navigator = null;
   Vector            m_selectListeners = null;
   VtdSession        m_session = null;
   VtdTreeItem       m_selectedNode = null;
   Selection []      m_selNodes = null;

   public static String SERVICE_NODE_TYPE = "VtmServiceNode";

   ///////////////////////////////////////////////////////////////////////
   // Constructor
   ///////////////////////////////////////////////////////////////////////
   public VtmNavigatorPanel(ApplicationAdapter commandAdapter, VtdSession session)
   {
      super();
      setLayout(new BorderLayout());
      m_navigator = new VtmNavigatorTree(session);
      ScrollBox sb = new ScrollBox(m_navigator, 0,
                                   0);
      add(BorderLayout.CENTER, sb);

      m_selectListeners = new Vector(2);
      // Only one selection is kept; its slot is overwritten on every selection change.
      m_selNodes = new Selection[1];
      m_navigator.addSelectionListener( this );
      m_navigator.setCommandAdapter( commandAdapter );
      m_session = session;
      // Registers this tree with the window manager, which keeps only one navigator.
      VtmWinMan.setNavigator(m_navigator);
   }

   //**************************************************************************
   // addSelectListener
   //**************************************************************************
   public void addSelectListener( VtmNavSelectListener listener)
   {
    m_selectListeners.addElement(listener);
   }


   //**************************************************************************
   // addServices
   //**************************************************************************
   public void addServices()
   {
     m_navigator.addServiceFolders(m_session);
     m_navigator.expandRoot();
   }


   //**************************************************************************
   // Classes that support the DTreeSelectionListener interface must implement
   // this method.
   //**************************************************************************
   public void dTreeSelectionChanged(DTreeSelectionEvent e)
   {
    try {
      DTreeItem item = null;
      DTreeRangeSet selRanges = e.getNewSelectionRanges();

      if (selRanges.getCount() > 0)
      {
        // Only the first item of the first selected range is used; any other selected items are
        // ignored.
        DTreeRange selRange = selRanges.getRange(0);
        item = selRange.getParent().getItem(selRange.getStartIndex());
      }
      m_selectedNode = (VtdTreeItem)item;
      // An empty selection leaves the last Selection entry in place and notifies no one.
      if (m_selectedNode == null)
      {
        return;
      }
      m_selNodes[0] = new Selection(m_selectedNode.getLabel(), m_selectedNode.getType());
      m_selNodes[0].setData(m_selectedNode);
      // Listeners are told after the master panel's selectionChanged has run.
      selectionChanged();
      for (int i=0; i< m_selectListeners.size(); i++)
      {
        VtmNavSelectListener listener = (VtmNavSelectListener)m_selectListeners.elementAt(i);
        listener.nodeSelected(m_selectedNode, (VtmDgData)m_selectedNode.getItemData());
      }
    }
    catch(VtdException ve)
    {
      // Display the exception to user.
      VtdUtil.displayErrorBox(this, ve);
      // This could result from a disconnection,  so we set the
      // associated service node for this tree item to the error
      // condition.
      m_selectedNode.getServiceNode().setErrorCondition();
    } catch (Throwable exec) {
      // Any other error is only shown; the service state is left unchanged.
      VtdUtil.displayErrorBox(this, exec);
    }
    return;
  }


  /**
   * Classes that support the DTreeSelectionListener interface must implement
   * this method.
   * We do nothing now in response to DTreeSelectionChanging events.
   *
   * @param e The <CODE>DTreeSelectionEvent</CODE> describing the change
   */
  public void dTreeSelectionChanging (DTreeSelectionEvent e)
  {}


  public VtmNavigatorTree getNavigatorTree()
  { return m_navigator; }


  public Selection[] getSelectedItems()
  { return m_selNodes; }

  //**************************************************************************
  // Get the selected node.
  //**************************************************************************
  public VtdTreeItem getSelectedNode()
  {
    return m_selectedNode;
  }

  //**************************************************************************
  //handleVtdError
  //**************************************************************************
  public void handleVtdError(VtdException ve,
                             VtdTreeItem associatedNode,
                             String questionMsg)
  {
   // Display the exception to user.
   VtdUtil.displayErrorBox(this, ve, questionMsg);

   // This could result from a disconnection,  so we set the
   // associated service node for this tree item to the error
   // condition.
   VtmNavNodeService serviceNode = (VtmNavNodeService)
           associatedNode.getAncestorOfType(VtmNavNodeService.TREE_ITEM_TYPE);
   // A node with no service ancestor only gets the error box.
   if(serviceNode != null)
      serviceNode.setErrorCondition();
  }


  //**************************************************************************
  // selectNode
  //**************************************************************************
  public void selectNode( VtdTreeItem node )
  {
    ((VtdNavigatorTree)m_navigator).selectNode( node );
  }

  //**************************************************************************
  // setCommandAdapter
  //**************************************************************************
  public void setCommandAdapter( ApplicationAdapter commandAdapter )
  {
    m_navigator.setCommandAdapter( commandAdapter );
  }

} // End of VtmNavigatorPanel

// EOF
