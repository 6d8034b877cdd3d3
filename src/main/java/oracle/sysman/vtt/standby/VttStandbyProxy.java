/*
 * Tree proxy for standby-configuration nodes. It builds right-click command items through one
 * shared StandbyMenuFactory, fills an EMSelection from a node, and on selection asks the tree's
 * StandbyComponent to show a property sheet for the node's object. Before a selection change, the
 * current sheet's checkInterrupt can veto the change. The object comes from the protected hooks
 * getVtoObject, getVtoObjectType and getVxxObjectId, which here yield null, an empty string and
 * -1. With these defaults, selecting a node shows only the no-connection sheet for a config node.
 */
package oracle.sysman.vtt.standby;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyComponent;
import oracle.sysman.vt.standby.StandbyMenuFactory;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.ConfigNoConnection;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VttStandbyProxy extends TreeProxy implements TreeNodeSelectionListener, PopupMenuSource
{
  protected boolean m_bShowOnlyForRealSession = true;

  private static MessageBundle m_vtoMsgBundle =
          new MessageBundle("Vto");
  /**
   * Shared by every instance of this proxy and created on first use by getStandbyMenuFactory.
   */
  private static StandbyMenuFactory standbyMenuFactory = null;

public VttStandbyProxy(DataDrivenTree tree) {
    super(tree);
}

private void _runAlert(String str)

{
  // Shows the message in an alert owned by the frame that holds the tree.
  AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(getTree()), 0, 4);
  alert.setMessage(str);
  alert.runAlert();
}
/**
 * Drag and drop is not supported: this method and both isDropAllowed overloads return false.
 */
public boolean drop(VtaDragDropSelection drag, VtaDragDropSelection drop)
{
  return false;
}
/**
 * The session of an SQL node, or null for any other node. It travels as the selection's data and
 * is passed again to updateMenu.
 */
protected Object getMenuFactoryContext(TreeItem node) {
  VdbIDLSession session = null;

  if(node instanceof VtaEmTreeSQLNode)
  {
    session = ((VtaEmTreeSQLNode) node).getSession();
  }

  return session;
}
/**
 * Describes the node as a one-element Selection (type name from getVxxObjectId, label from the
 * node's ID) and asks the factory for command items.
 */
public Vector getRMenuCommandItems(TreeItem node) {
  int vxxObjectId = getVxxObjectId();

  String vxxNodeType = VxxTypeConstants.typeIndextoName(vxxObjectId);

  String labelName = node.getID();

  VxxtTRACE.out("VXXTYPE ID in VttStandbyProxy is " + labelName + " " + vxxObjectId + " " + vxxNodeType);

  StandbyMenuFactory menuFactory = getStandbyMenuFactory();
  Object addtionalContext = getMenuFactoryContext(node);
  Vector obj = null;
  if(menuFactory != null)
  {
    Selection selection[] = new Selection[1];
    selection[0] = new Selection(vxxNodeType, labelName);
    selection[0].setData(addtionalContext);
    obj = menuFactory.getMenuCommandItems(selection);
  }

  // A null or empty result is returned as is, without calling updateMenu.
  if(obj != null && obj.size() > 0)
  {
    PopupCommandMenu menu = new PopupCommandMenu();
    for(int k = 0, length1 = obj.size(); k < length1; k++)
    {
      // Elements that are not AWT MenuItems stay out of the menu but remain in the returned
      // vector.
      if(obj.elementAt(k) instanceof MenuItem)
        menu.add((MenuItem)obj.elementAt(k));
    }

    // Let the factory update the menu.
    menuFactory.updateMenu(vxxNodeType, labelName, addtionalContext, menu);

    // The caller gets the factory's vector, not the PopupCommandMenu that was just built.
    return obj;
  }
  else
  {
    return obj;
  }
}
public StandbyMenuFactory getStandbyMenuFactory() {
  if (standbyMenuFactory == null)
  {
    standbyMenuFactory = new StandbyMenuFactory();
  }
  return standbyMenuFactory;
}
/**
 * Hook that supplies the object shown on selection. Null here makes treeSelectionChanged stop
 * before showing a sheet.
 */
protected VtoObject getVtoObject(String traceLabel, VdbIDLSession session, VboDBServer svr) {
	return null;
}
protected String getVtoObjectType() {
	return "";
}
protected int getVxxObjectId() {
	return -1;
}
public boolean isDropAllowed(String text, VtaDragDropSelection drag)
{
  return false;
}
public boolean isDropAllowed(VtaDragDropSelection drag, VtaDragDropSelection drop)
{
  return false;
}
/**
 * A CORBA SystemException is printed, and any setters after the failing call are skipped.
 */
protected void setSelectionInfo(EMSelection emSel, TreeItem node) {
  try {
    emSel.setNodeTypeInstance();
    emSel.setVxxType(getVxxObjectId());
    emSel.setVtoType(getVtoObjectType());
    emSel.setID(node.getLabel());

    if(node instanceof VtaEmTreeSQLNode)
    {
      VtaEmTreeSQLNode emNode = (VtaEmTreeSQLNode) node;
      emSel.setTargetSession(emNode.getSession());
      if(emNode.getSession() != null)
      {
        // A live session gives its service name as the target. Otherwise the node's own target
        // name is used.
        emSel.setTargetName(emNode.getSession().getService());
      }
      else
      {
        emSel.setTargetName(emNode.getTargetName());
      }
      emSel.setTargetType("oracle_sysman_hotstandby_config");
    }
  } catch (SystemException _x) {
    _x.printStackTrace();
  }
}
/**
 * Non-SQL nodes are ignored. For an SQL node, the session is resolved, a server is required, and
 * then the object from getVtoObject is shown.
 */
public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem node)
{
  VxxtTRACE.out("######### VttStandbyProxy.treeSelectionChanged()");
  try
  {
    Object appComponent = getTree().getAppComponent();
    if(node instanceof VtaEmTreeSQLNode)
    {
      StandbyComponent standbyComponent = (StandbyComponent) appComponent;

      VtaEmTreeSQLNode emNode = (VtaEmTreeSQLNode) node;

      StandbyTree standbyTree = (StandbyTree) getTree();

      VdbIDLSession session = emNode.getSession();
      // The tree is asked for a session by target name only on a real selection event, not when
      // event is null.
      if(session == null && event != null)
        session = standbyTree.getStandbyTargetSession(((VtaEmTreeSQLNode)node).getTargetName(), 2);

      // A config node still without a session after the tree has finished initializing gets the
      // no-connection sheet instead.
      if(session == null && standbyTree.initComplete())
      {
        if(node.getType().equals("oracle_sysman_hotstandby_config"))
        {
          standbyComponent.showPS(new ConfigNoConnection(standbyTree, ((VtaEmTreeSQLNode)node).getTargetName()));
          return ;

        }
      }


      VboDBServer server = standbyComponent.getObjectServer();

      if(server == null)
        return ;

      VtoObject object = getVtoObject(node.getLabel(), session, server);

      if(object == null)
        return ;

      // Registering the app's adapter lets it receive events from the object shown.
      if(appComponent instanceof VtoApp)
        object.addVtoAdminObjectListener(((VtoApp) appComponent).getVtoEventAdapter());

      standbyComponent.showPS(object);
    }
  }
  catch (SystemException _x)
  {
    Client.corbaExceptionEncountered(_x);
  }
}
/**
 * With no sheet shown, the change goes ahead. Otherwise a Cancelable event is cancelled when
 * checkInterrupt returns false.
 */
public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)
{
  try
  {
     StandbyComponent standbyComponent = (StandbyComponent) getTree().getAppComponent();
     if(standbyComponent.getPS() == null)
     {
      return ;
     }
    else if(!standbyComponent.getPS().checkInterrupt() && event != null && (event instanceof Cancelable))
    {
        ((Cancelable) event).cancel();
    }
  }
  catch(SystemException _x)
  {
    _x.printStackTrace();
  }
}
}
