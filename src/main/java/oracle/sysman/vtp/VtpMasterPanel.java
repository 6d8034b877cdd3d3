package oracle.sysman.vtp;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.sysman.emSDK.client.appComponent.MasterPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeSelListenerManager;
import oracle.sysman.vtd.vtdNavigator.VtdTreeSelectionListener;

/**
 * Left-hand navigator with two tabbed trees, collection and analysis, that feeds one shared
 * selection to the application through m_listMan.
 */
public class VtpMasterPanel extends MasterPanel
   implements TabPanelListener,
              VtdTreeSelectionListener
{
   // Data Members
   private VtdTreeSelListenerManager     m_listMan        = null;
   /**
    * Always length one once constructed; slot 0 is replaced on every nodeSelected and stays null
    * until the first selection.
    */
   private Selection[] m_selNodes       = null;

   private VtpTree                       m_collectTree    = null;
   private VtpAnalysisTree               m_collDataTree   = null;
   private VtdSession                    m_session        = null;

   // not an actual visual panel but keep a ref for activation communication
   private VtpMainPanel m_mainPanel     = null;

   /**
    * Initialize a newly created object
    */
   public VtpMasterPanel(VtdSession session_p, VtpMainPanel mainPanel_p)
   {
      Vtd.TRACE("VtpMainPanel.initNavigator");

      // Analysis mode starts on because tabPanelSelectionChanged flips this flag on every tab
      // change rather than reading which tab is shown, so it must agree with the initial tab state
      // before any event arrives.
      session_p.getAppContext().setAnalysisMode(true);
      m_session = session_p;
      m_mainPanel = mainPanel_p;

      m_selNodes = new Selection[1];

      this.setLayout(new BorderLayout(0,0));

      TabPanel tabPanel = new VtpTabPanel();
      tabPanel.addTabPanelListener(this);
      tabPanel.setOrientation(1);
      this.add("Center", tabPanel);

      // The init methods create m_collectTree and m_collDataTree, so these pages must be added
      // before the listener manager is attached to either tree below.
      tabPanel.addPage(VtpStr.getMessage("6567"), initCollectionNavigator());
      tabPanel.addPage(VtpStr.getMessage("6553"), initAnalysisNavigator());

      m_listMan = new VtdTreeSelListenerManager();
      m_listMan.addListener(this);

      // allow nodes to be notified of selection
      m_collectTree.addSelectionListener( m_listMan );
      m_collDataTree.addSelectionListener( m_listMan );

      // add in the sub-folders to account for different services
      m_collectTree.addServiceFolders(m_session);
      m_collectTree.expandRoot();

      // turn on command manager in the data driven tree( DT )
      // since we are not using the usual appComponent style of tree
      m_collectTree.setCommandAdapter( mainPanel_p.getCommandAdapter() );

   } // end constructor


   //--------------------------------------------------
   //
   //  Public Methods
   //
   //-------------------------------------------------
   public void addSelectListener(VtdTreeSelectionListener listener_p)
   {
      m_listMan.addListener(listener_p);
   }


   // allow for manual selection
   // causes subsequent events to trigger nodeSelected() again
   // which should reinstall correct menus and buttons
   public void forceNodeSelect()
   {
      VtdNavigatorTree tree = null;
      if (m_session.getAppContext().isAnalysisMode())
      {
         tree = m_collDataTree;
      }
      else
      {
         tree = m_collectTree;
      }

      VtdTreeItem curNode = tree.getSelectedNode();
      if (curNode == null)
      {
         // With nothing selected, falls back to the root's first child; that child must exist and
         // be a VtdTreeItem or the cast fails.
         curNode = (VtdTreeItem)((DTreeItem)tree.getRoot()).getItem(0);
      }

      forceNodeSelect(curNode);
   }

   // override with specified NODE to get it selected w/o triggering events
   public void forceNodeSelect(VtdTreeItem node_p)
   {
      // Passes false so the node is selected without raising tree events; nodeSelected can still
      // be reached through the manager.
      m_listMan.selectNode( node_p, false );
   }


   // return the reporting navigator tree object
   public VtpAnalysisTree getAnalysisNavigator( )
   {
      return m_collDataTree;
   }

   // return the selection built from the selected node
   public Selection[] getSelectedItems()
   {
     return m_selNodes;
   }
   public VtdTreeItem getSelectedNode()
   {
     // Throws NullPointerException if called before any node has been selected, since slot 0 is
     // still null.
     return (VtdTreeItem)m_selNodes[0].getData();
   }




   //--------------------------------------------------
   //
   //  Internal Methods
   //
   //-------------------------------------------------
   private EwtComponent initAnalysisNavigator()
   {
      EwtComponent analysisPanel = new EwtComponent();

      analysisPanel.setLayout(new BorderLayout());

      //--------- Initialize Reporting ---------
      m_collDataTree = new VtpAnalysisTree(m_session);

      ScrollBox sbDataTree = new ScrollBox(m_collDataTree, 0, 0);
      analysisPanel.add(BorderLayout.CENTER, sbDataTree);

		// The database item is the analysis tree's only top-level entry and is selected at once,
		// so this tree always has a current node when its tab is first shown.
		VtpCPDatabaseItem dbNode = new VtpCPDatabaseItem(m_session,
				VtpImages.getImage("1008"), m_collDataTree);
		((DTreeSimpleRoot) m_collDataTree.getRoot()).addItem(dbNode);
      // Selects the node before m_listMan is attached in the constructor, so this panel is not
      // notified of this first selection.
      m_collDataTree.selectNode(dbNode);
      return analysisPanel;
   }

   private EwtComponent initCollectionNavigator()
   {
      EwtComponent collectionPanel = new EwtComponent();
      collectionPanel.setLayout(new BorderLayout());

      // -------- Initialize Collection ---------
      m_collectTree = new VtpTree(m_session, m_mainPanel);

      // selection listener is attached to the DTree,
      // not to the enclosing scroll box
      ScrollBox sbCollectTree = new ScrollBox(m_collectTree, 0, 0);

      collectionPanel.add(BorderLayout.CENTER, sbCollectTree);
      return collectionPanel;
   }

   //---------------------------------------------------
   //
   //  - Select Listener Methods
   //
   //---------------------------------------------------
   public void nodeSelected(VtdTreeItem node_p)
   {
      Vtd.TRACE("VtpMasterPanel node selected " + node_p);
      Vtd.TRACE("Label: " + ((DTreeSimpleChild) node_p).getLabel()
                + " Type: " + ((TreeItem) node_p).getType());

      // Assumes every selected node is both a DTreeSimpleChild and a TreeSimpleNode; any other
      // item type makes these casts throw.
      m_selNodes[0] = new Selection(((DTreeSimpleChild) node_p).getLabel(),
                                    ((TreeItem) node_p).getType());
      m_selNodes[0].setData(node_p);
      selectionChanged();
   }

   //--------------------------------------------------
   //
   //  TabPanelListener interface methods
   //
   //--------------------------------------------------
   public void tabPanelSelectionChanged(TabPanelEvent e)
   {
      // toggle based on where we currently are
      m_session.getAppContext().setAnalysisMode(!m_session.getAppContext().isAnalysisMode());
      Vtd.TRACE("VtpMainPanel.tabPanelSelectionChanged analysisMode : "
                + m_session.getAppContext().isAnalysisMode());


      VtdNavigatorTree tree = null;

      // aside from choosing the correct tree, also need
      //   to ensure that the status panel item is correct
      if (m_session.getAppContext().isAnalysisMode())
      {
         tree = m_collDataTree;
         // The status bar shows the database name in analysis mode and the current service in
         // collection mode.
         VtpMainPanel.setStatusSelectedItem( VtpCPDatabaseItem.getDatabaseName() );
      }
      else
      {
         tree = m_collectTree;
         VtpMainPanel.setStatusSelectedItem( VtpServiceItem.getCurrentService() );
      }

      // switch analysis or daemon panels/buttons
      m_mainPanel.setMode( m_session.getAppContext().isAnalysisMode() );

      // need to select some node in this tree and call
      //   nodeSelected to get the proper buttonsets selected - in a
      //   tab panel we are sort of fooling it into thinking the selected
      //   tree is different, but that the tree has the same node selected
      if (tree == null)
      {
         Vtd.TRACE("  * no current tree");
         return;
      }


      VtdTreeItem curNode = tree.getSelectedNode();
      // If the newly shown tree has no selection, no reselect happens and the previous tab's
      // selection stays in m_selNodes.
      if (curNode != null)
      {
         m_listMan.selectNode( curNode, false );
      }


   } // end tabPanelSelectionChanged

   public void tabPanelSelectionChanging(TabPanelEvent e)
   {
   }


}
