/*
 * Shows, in the tree detail pane, a two-column list built from EsmoTreeDataSource rows for the
 * selected tree node, and keeps that list current. On selection, onTreeSelectionChanged records
 * the node in m_node and on the EsmaSecurityComponent, subscribes to its operation events and
 * calls createListView. createListView turns getDataStrings into a DataSource, wraps it in a
 * single-row-selection SpreadTable and hands it to the detail pane. operationPerformed rebuilds
 * the list for events 1 and 4 while the component's current node still equals m_node, and
 * treeSelectionChanging unsubscribes before the tree moves on.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;
import oracle.sysman.vt.euser.util.OperationEvent;
import oracle.sysman.vt.euser.util.OperationEventListener;
import oracle.sysman.vtx.VtxSTableUtil;

public class EsmaContainerProxy extends EsmoTreeProxy 

	implements PopupMenuSource, ActionListener, 
		TreeNodeSelectionListener, ComponentListener, OperationEventListener
{
	private EsmoTreeDataSource m_treeDS = null;
	private String             m_sPackage = "oracle.sysman.vt.euser.resources";
	/**
	 * Static and shared by every instance; each constructor call sets its package again.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Esmt");
	/**
	 * The table shown last: null until the first list is built, and replaced on every rebuild.
	 */
	private SpreadTable        m_listTable=null;
	/**
	 * The node last selected through this proxy, compared with the component's current node when
	 * operation events arrive.
	 */
	private TreeItem           m_node=null;

	public EsmaContainerProxy(DataDrivenTree tree, EsmoTreeDataSource ds)
	{
		super(tree);
		m_msgBundle.setPackage(m_sPackage);
		m_treeDS = ds;	
	}

	public void actionPerformed(ActionEvent e) 
	{
	}

	protected void clearClientActions()
		throws Exception
	{
		((EsmcEdClient)(((EsmoAppComponent)(getTree().getAppComponent()))).
			getClientForCreate()).clearActions();
	}
   
	public void columnResize()
	{
		// Calls made before any list exists do nothing.
		if (m_listTable == null)
			return;
		VtxSTableUtil.autoResizeAllColumns(m_listTable);
	}

	public void componentHidden(ComponentEvent e){}
	public void componentMoved(ComponentEvent e){}
	public void componentResized(ComponentEvent e) {}
	public void componentShown(ComponentEvent e){}


	private SpreadTable createListTable(DataSource ds)
	{
		debug("createdListTable(): entered..");
		// The same DataSource is passed as both of the first two arguments.
		SpreadTable tbl = new SpreadTable(ds,ds,null);
      Grid grid = tbl.getGrid();  
      grid.setDefaultRowHeight(20);
      ((Component)grid).addComponentListener(this);  
   
      grid.setGridSelection(new SingleRowSelection());	
      grid.setColumnCellInputHandler(0, 
        NullInputHandler.getCellInputHandler()); 
      grid.setDrawFocusCellHighlite(false);
      grid.setHorizontalSeparatorsVisible(false);
      grid.setVerticalSeparatorsVisible(false);  
		 ComplexAppearanceManager am = new ComplexAppearanceManager();
      grid.setAppearanceManager (am); 
      am.getColumnAppearance(0).setHorizontalJustify(3);
		return tbl;
	}
	private void createListView(EsmoAppComponent app)
	{
		// The wait cursor covers loading the data and building the table; the default cursor comes
		// back after the columns are sized.
		AdminWindowsUtil.setCursor(Frame.WAIT_CURSOR, getTree());
		DataSource ds = getListDataSource();
		debug("data source count = " + ds.getRowCount());
		// Each call builds a fresh table and replaces m_listTable, so columnResize below sizes the
		// new one.
		m_listTable= createListTable(ds);
		TableScrollBox scrollTable = new TableScrollBox(m_listTable, 
			0, 0);  
		((TreeDetailAppComponent) app).getTreeDetail().showComponent(
			scrollTable);
		columnResize();
		AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getTree());
	}
   
	public void debug(String msg)
	{
		AdminTRACE.out("EsmaContainerProxy: " + msg);
	}

	protected String [][] getDataStrings() 
	{
		debug("getDataStrings: enter..");
		// setUpMCWData runs before every read of getDataSource, so a rebuild after an operation
		// event goes through the same setup as the first view.
		m_treeDS.setUpMCWData();
		return m_treeDS.getDataSource();
	}

	private DataSource getListDataSource()
	{
		DataSource dataSource = new DataSource();

		String [] col_text = new String[2];
		// Column headers come from the Esmt bundle; the rows come from getDataStrings.
		col_text[0] =  m_msgBundle.getMessage("2120", false);
		col_text[1] =  m_msgBundle.getMessage("2114", false);


		String [][] strs = getDataStrings();
		// With no data the list still gets one blank row: strs becomes {{"", ""}}, so the table is
		// built from one row of two empty strings instead of from null.
		if (strs == null)
		{
			  debug("getListDataSource: null data!");
           String [] ss = new String[2]; 
		     ss[0] = "";
		     ss[1] = "";
			  strs = new String[1][2]; 
		     strs[0] = ss;
		}
		dataSource = new DataSource(
						 col_text, strs);
		return dataSource;
	}

	public Vector getRMenuCommandItems(TreeItem node) 
	{
		// No popup menu items are supplied for these nodes.
		return null;
   }

   protected String getSelectedOracleContext()
   {
      // A fixed marker string, not a context read from the tree or the client.
      String s = "EsmaContainerProxy: UNASSIGNED!";
      return s;
   }

	protected void onTreeSelectionChanged(DTreeSelectionEvent e,
		TreeItem node)
	{
		debug("onTreeSelectionChanged: entered..");
		Object app = getTree().getAppComponent();
		// m_node is set before the type check, so it follows the selection even when the app is
		// not an EsmaSecurityComponent.
		m_node = node;		
		if (app instanceof EsmaSecurityComponent)
		{
			EsmaSecurityComponent eApp = (EsmaSecurityComponent)app;
			if (eApp != null)
			{
				// Pairs with the removal in treeSelectionChanging, so the subscription lasts only
				// while this node stays selected.
				eApp.addOperationEventListener(this);
				eApp.setCurrentSelectedNode(node);
				createListView(eApp);
			}
		}
	}

	public void operationPerformed(OperationEvent e) 
	{
		int id = e.getEventID();
		// only event ids 1 and 4 change the listed contents
		if (!(id == 1 || id == 4))
			return;
		Object app = getTree().getAppComponent();
      if (app instanceof EsmaSecurityComponent)
		{
			EsmaSecurityComponent eApp = (EsmaSecurityComponent)app;
			TreeItem node = eApp.getCurrentSelectedNode();
			if (node == null)
				return;
			// Rebuilds only when the component's current node equals, by equals, the node this
			// proxy last showed.
			if (node.equals(m_node))
         	createListView(eApp);
		}
	}

   protected void setClientSelectedOracleContext(String s)
   	throws Exception
   {
		((EsmcEdClient)(getAppComponent().getClientForExisting()))
     	.setSelectedAdministrationContext(s);
   }

	public void treeSelectionChanging(DTreeSelectionEvent e,
      TreeItem node) 
	{
		// Runs before the selection moves and drops this proxy's subscription, so later operation
		// events no longer reach it.
		Object app = getTree().getAppComponent();
      if (app instanceof EsmaSecurityComponent)
		{
			EsmaSecurityComponent eApp = (EsmaSecurityComponent)app;
			if (eApp != null)
				eApp.removeOperationEventListener(this);
		}
	}
}
