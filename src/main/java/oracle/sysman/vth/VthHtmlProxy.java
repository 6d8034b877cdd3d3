package oracle.sysman.vth;

import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeJServerNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoJServerSelContext;
import oracle.sysman.vtx.VtxSeperator;

/**
 * Tree proxy that shows an HTML detail panel for database and JServer nodes
 * and supplies their popup menu items and selection information.
 */

public class VthHtmlProxy extends TreeProxy	implements TreeNodeSelectionListener, PopupMenuSource
	{
	/**
	 * Detail panel resources set through the setters below. Any that are never set are passed on
	 * as null to the panel.
	 */
	private String _resClassname;
	private String _htmlResName;
	private String _qtResName;
	private String _featureResName;
	private Object _helpBook;
	private String _helpTopic;


/**
 * This constructor is used to construct an VthHtmlProxy object. 
 * 
 * @param tree the data driven tree which is the container of the proxy. It also allows the details to get at 
 * both the application component and the tree without passing the tree or other context information around
 * any of its methods.
 */
public VthHtmlProxy(DataDrivenTree tree)
	{
	super(tree);
	}

/**
 * A method from the abstract proxy for subclass to override. The subtype of the proxy implements this method
 * differently to generate a corresponding panel for a detail panel.
 * 
 * @param item the tree node of interest
 */

protected Object getDetailObject(TreeItem item)
	{
	// Stays null for any node that is neither a SQL parent node nor a JServer node, so other items
	// get no detail panel.
	VtaHtmlPanel htmlPanel = null;
	VtaEmTree navTreeResource 	= (VtaEmTree) ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
	QuickTourImpl tourProvider  = (QuickTourImpl)ClientRuntime.getDefault().getResource("QUICK_TOUR_PROVIDER_RSC");

	// For instances return HTML generic panel.
	if ((item instanceof VtaEmTreeSQLParentNode) || (item instanceof VtaEmTreeJServerNode))
		{
		// The panel is shared through the navigation tree resource. Each call reconfigures that
		// same panel with this proxy's resources, so the last node shown decides what it displays.
		htmlPanel = navTreeResource.getHtmlPanel();
		htmlPanel.setHtmlResource(_resClassname, _htmlResName);
		htmlPanel.setQTourResource(_qtResName);
		htmlPanel.setFeatureResource(_featureResName);
		htmlPanel.setHelpTopic(_helpBook, _helpTopic);
		htmlPanel.setQTourLauncher(tourProvider);

		}
	return htmlPanel;
	}

/**
 * Builds the popup menu for a node. Only the two target types below get entries; any other type
 * yields an empty vector. The item must be non-null and must report a non-null type.
 */
public Vector getRMenuCommandItems(TreeItem item)
	{
	MessageBundle msgBundle = MessageBundle.getMessageBundle("Vta");
	MessageBundle msgBundleDB = MessageBundle.getMessageBundle("VtaDB");
	MessageBundle msgBundleTO = MessageBundle.getMessageBundle("Vto");

	Vector allCommands = new Vector();

	String targetType = item.getType();

	if (targetType.equals("oracle_sysman_database") )
		{
		allCommands.addElement(new PopupMenuCommandItem(
			11010, msgBundle.getMessage("3015", false), targetType, 2));

		// Connect and troubleshoot are disabled only for SQL nodes without a session. Items of
		// other classes with this type keep them enabled.
		PopupMenuCommandItem MI_dbConnect = new PopupMenuCommandItem(
			11011, msgBundle.getMessage("3014", false), targetType, 2);

		if ((item instanceof VtaEmTreeSQLNode)&&(((VtaEmTreeSQLNode) item).getSession() == null))
			{
			MI_dbConnect.setEnabled(false);
			}
		allCommands.addElement(MI_dbConnect);

		// The extra entry and its leading separator appear only when the app component is a
		// VTADbComponent that reports fat client mode.
		Object omsConn = this.getTree().getAppComponent();
		boolean fatClient = false;
		if (omsConn instanceof VTADbComponent)
			fatClient = ((VTADbComponent)omsConn).isFatClientMode();
		
		if (fatClient)
			{
			allCommands.addElement(VtxSeperator.getSeperator());
			MessageBundle msgBundleVTH = MessageBundle.getMessageBundle("Vth");
			allCommands.addElement(new PopupMenuCommandItem(16001,  msgBundleVTH.getMessage("3011", false), targetType, 2));
			}

		allCommands.addElement(VtxSeperator.getSeperator());
		PopupMenuCommandItem MI_Troubleshoot = new PopupMenuCommandItem(
			11052, msgBundleTO.getMessage("10034", false), targetType, 2);
		allCommands.addElement(MI_Troubleshoot);
		if ((item instanceof VtaEmTreeSQLNode)&&(((VtaEmTreeSQLNode) item).getSession() == null))
			{
			MI_Troubleshoot.setEnabled(false);
			}
		}
	else if (targetType.equals("oralce_sysman_jserver") )
		{
		// The type string tested above must match VthJServerCategory.getType() exactly, because
		// JServer nodes are created with that type. If the two differ, the node gets an empty
		// menu.
		PopupMenuCommandItem miJVMPerformance = new PopupMenuCommandItem(
			901, msgBundleTO.getMessage("10000", false), targetType, 2);
		if(item instanceof VtaEmTreeJServerNode && ((VtaEmTreeJServerNode)item).getSession()==null)
			{
			miJVMPerformance.setEnabled(false);
			}
		allCommands.addElement(miJVMPerformance);
		
		PopupMenuCommandItem miJVMConfiguration = new PopupMenuCommandItem(
			910, msgBundleTO.getMessage("10001", false), targetType, 2);
		if(item instanceof VtaEmTreeJServerNode && ((VtaEmTreeJServerNode)item).getSession()==null)
			{
			miJVMConfiguration.setEnabled(false);
			}
		allCommands.addElement(miJVMConfiguration);

		allCommands.addElement(VtxSeperator.getSeperator());
		
		PopupMenuCommandItem miTraceJServerOperation = new PopupMenuCommandItem(
			20501, msgBundleTO.getMessage("10004", false), targetType, 2);
		if(item instanceof VtaEmTreeJServerNode && ((VtaEmTreeJServerNode)item).getSession()==null)
			{
			miTraceJServerOperation.setEnabled(false);
			}
		allCommands.addElement(miTraceJServerOperation);
		
		allCommands.addElement(VtxSeperator.getSeperator());
		
		PopupMenuCommandItem miLogJServerOperation = new PopupMenuCommandItem(
			20500, msgBundleTO.getMessage("10003", false), targetType, 2);
		if(item instanceof VtaEmTreeJServerNode && ((VtaEmTreeJServerNode)item).getSession()==null)
			{
			miLogJServerOperation.setEnabled(false);
			}
		allCommands.addElement(miLogJServerOperation);

		allCommands.addElement(VtxSeperator.getSeperator());
		// Unlike the other JServer entries, this one stays enabled when the node has no session.
		allCommands.addElement(new PopupMenuCommandItem(
			11014, msgBundleDB.getMessage("3032", false), targetType, 2));
		
		PopupMenuCommandItem miDeleteJServerOperation = new PopupMenuCommandItem(
			11015, msgBundleDB.getMessage("3033", false), targetType, 2);
		if(item instanceof VtaEmTreeJServerNode && ((VtaEmTreeJServerNode)item).getSession()==null)
			{
			miDeleteJServerOperation.setEnabled(false);
			}
		allCommands.addElement(miDeleteJServerOperation);
		}

	return allCommands;
	}

/**
 * Every call returns a new selection keyed on the item's type and ID.
 */
public Selection getSelectionInfo(TreeItem item)
	{
	EMSelection quickSel = null;
	String targetType	= item.getType();

	quickSel = new EMSelection(targetType, item.getID());
	setSelectionInfo(quickSel, item);

	return quickSel;
	}

/**
 * The setters only store values. They take effect the next time getDetailObject or showContent
 * runs.
 */
public void setFeatureResource(String resClassname)	{	_featureResName = resClassname; }
public void setHelpTopic(Object helpObj, String topic)	{	_helpBook = helpObj; _helpTopic = topic; }
public void setHtmlResource(String resClassname, String htmlResName)	{	_resClassname = resClassname; _htmlResName = htmlResName; }
public void setQTourResource(String resFileName)	{	_qtResName = resFileName; }

/**
 * Order matters. The folder node type and VxxType 25 are set first, and for JServer nodes they are
 * overwritten with the instance type and 107. Both node kinds report the database target type, so
 * a JServer selection carries its database target name.
 */
protected void setSelectionInfo(EMSelection quickSel, TreeItem item)
	{
    quickSel.setNodeTypeFolder();

	if ( item.getType().equals("oracle_sysman_database") )
      quickSel.setVxxType(25);
	if(item instanceof VtaEmTreeSQLNode)
		{
     	VtaEmTreeSQLNode dbSelNode = (VtaEmTreeSQLNode)item;
		quickSel.setTargetName(dbSelNode.getTargetName());
		quickSel.setTargetType("oracle_sysman_database");
		quickSel.setTargetSession(dbSelNode.getSession());
		}
	else if(item instanceof VtaEmTreeJServerNode)
		{
		quickSel.setNodeTypeInstance();
		quickSel.setVxxType(107);
		quickSel.setVtoType("oracle.sysman.vto.jserver.JServerCtxGUI");
		quickSel.setTargetName(((VtaEmTreeJServerNode)item).getTargetName());
		quickSel.setTargetType("oracle_sysman_database");
		// The node's session is passed through as is and may be null.
		quickSel.setData(new VtoJServerSelContext("", ((VtaEmTreeJServerNode)item).getSession()));
		}
	}

/**
 * This methods is to show the content of the proxy.
 */
public void showContent()
	{
		// Only a VTADbComponent container gets its panel shown; for any other container this does
		// nothing. Unlike getDetailObject, no quick tour launcher is set here.
		Object container = getTree().getAppComponent();
		if (container instanceof VTADbComponent)
			{
			VTADbComponent vtaDbApp = (VTADbComponent)container;
			VtaHtmlPanel panel = vtaDbApp.getHtmlPanel();
			panel.setHtmlResource(_resClassname, _htmlResName);
			panel.setQTourResource(_qtResName);
			panel.setFeatureResource(_featureResName);
			panel.setHelpTopic(_helpBook, _helpTopic);
			vtaDbApp.showHtmlPanel();
			}
	}

/**
 * A TreeNodeSelectionListener callback to indicate that a tree node is selected.
 * Any application specific callbacks on the item becoming selected should be put here.
 * 
 * @param evt a dtree event object
 * @param item the tree node of interest
 */
public void treeSelectionChanged(DTreeSelectionEvent evt, TreeItem item)
  {
  	// Under a VTADbComponent the proxy shows the panel itself. Otherwise the base class handles
  	// the selection.
  	if (getTree().getAppComponent() instanceof VTADbComponent)
  		{
		showContent();
		}
  	else
  		{
		super.treeSelectionChanged(evt, item);
		}
  }

/**
 * A TreeNodeSelectionListener callback to indicate that a tree node is being unselected.
 * Any application specific callbacks on the item becomes unselected should be put here.
 * 
 * @param evt a dtree event object
 * @param item the tree node of interest
 */
public void treeSelectionChanging(DTreeSelectionEvent evt, TreeItem item)
   {
   	super.treeSelectionChanging(evt, item);	  
   }
}
