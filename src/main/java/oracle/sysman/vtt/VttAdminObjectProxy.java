package oracle.sysman.vtt;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Tree proxy for a node that stands for one database admin object: selecting it makes the
 * object (getVtoObject of the subclass, on the node's session and the runtime's object server)
 * the detail shown, whose property sheet the application displays. Menus come from the menu
 * factory of the subclass's object type.
 */
public class VttAdminObjectProxy extends TreeProxy
  implements TreeNodeSelectionListener, PopupMenuSource
{
  /**
   * Holds the message of the lost-connection alert.
   */
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  public VttAdminObjectProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Returns the admin object of the selected node, made for its id (SCHEMA.NAME of a schema
   * object, as the selection carries it) or else its label; null when the node has no session,
   * its connection is lost (an alert says so) or no object server is registered.
   */
  protected Object getDetailObject(TreeItem treeNodeInfo)
  {
    if (!(treeNodeInfo instanceof VtaEmTreeSQLNode))
      return null;
    try
    {
      VdbIDLSession session = ((VtaEmTreeSQLNode) treeNodeInfo).getSession();
      if (session == null)
        return null;
      if (!session.isRealConnection())
      {
        // The alert comes up on every selection of a node whose connection is lost.
        AppAlert alert = new AppAlert(getTree().getFrame(), 0, 4);
        alert.setMessage(m_vtoMsgBundle.getMessage("4401", false));
        alert.runAlert();
        return null;
      }
      VboDBServer server = null;
      if (getTree().getClientRuntime() != null)
        server = (VboDBServer) getTree().getClientRuntime().getResource("DB_OBJECT_FACTORY_RSC");
      // Without a client runtime or its DB_OBJECT_FACTORY_RSC resource, no object is made.
      if (server == null)
        return null;

      // Prefers the ID over the label, the same rule as setSelectionInfo, so the object and the
      // selection name the same thing.
      VtoObject object = getVtoObject((treeNodeInfo.getID() != null) ? treeNodeInfo.getID() : treeNodeInfo.getLabel(), session, server);
      if (object != null && getTree().getAppComponent() instanceof VtoApp)
        object.addVtoAdminObjectListener(((VtoApp) getTree().getAppComponent()).getVtoEventAdapter());
      return object;
    }
    catch (SystemException e)
    {
      // CORBA system failures are reported to the client and give null; other exceptions pass to
      // the caller.
      Client.corbaExceptionEncountered(e);
      return null;
    }
  }

  /**
   * Returns the menu items of the object type's menu factory for the node, with the node's
   * session as context.
   */
  public Vector getRMenuCommandItems(TreeItem itemSelected)
  {
    int objectId = getVxxObjectId();
    VtaMenuFactory menuFactory = VttMenuFactoryUtil.getMenuFactory(objectId);
    // The subclass's type index picks the factory; with no factory there is no menu.
    if (menuFactory == null)
      return null;
    VdbIDLSession session = null;
    if (itemSelected instanceof VtaEmTreeSQLNode)
      session = ((VtaEmTreeSQLNode) itemSelected).getSession();
    return menuFactory.getRMMenuCommandItems(VxxTypeConstants.typeIndextoName(objectId), itemSelected.getID(), session);
  }

  public Selection getSelectionInfo(TreeItem selectedNode)
  {
    EMSelection selectionInfo = new EMSelection(selectedNode.getType(), selectedNode.getID());
    setSelectionInfo(selectionInfo, selectedNode);
    return selectionInfo;
  }

  /**
   * Makes the admin object of the node; null here (no object, nothing shown).
   */
  protected VtoObject getVtoObject(String objectName, VdbIDLSession session, VboDBServer server)
  {
    return null;
  }

  /**
   * Class name of the object getVtoObject makes.
   */
  protected String getVtoObjectType()
  {
    return "";
  }

  /**
   * Object type index of the node (-1: none).
   */
  protected int getVxxObjectId()
  {
    return -1;
  }

  /**
   * Marks the selection as one object of the proxy's types on the node's database.
   */
  protected void setSelectionInfo(EMSelection selectionObject, TreeItem nodeItem)
  {
    try
    {
      selectionObject.setNodeTypeInstance();
      selectionObject.setVxxType(getVxxObjectId());
      selectionObject.setVtoType(getVtoObjectType());
      selectionObject.setID((nodeItem.getID() != null) ? nodeItem.getID() : nodeItem.getLabel());
      if (nodeItem instanceof VtaEmTreeSQLNode)
      {
        VtaEmTreeSQLNode sqlNode = (VtaEmTreeSQLNode) nodeItem;
        selectionObject.setTargetSession(sqlNode.getSession());
        // Uses the session's service as the target when there is a session, else the node's own
        // target name.
        if (sqlNode.getSession() != null)
          selectionObject.setTargetName(sqlNode.getSession().getService());
        else
          selectionObject.setTargetName(sqlNode.getTargetName());
        // Only SQL nodes get a target type, always a database.
        selectionObject.setTargetType("oracle_sysman_database");
      }
    }
    catch (SystemException e)
    {
      // The failure is only traced, and the fields set before it stay set.
      VxxtTRACE.out(e);
    }
  }
}
