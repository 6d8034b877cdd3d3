/*
 * Tree proxy for JServer object nodes; it turns a selected node into a detail object and fills in
 * its selection record. getDetailObject needs a real target connection, a namespace session on the
 * node and the DB object factory resource. It then joins the node's ID with its parent data
 * source's name into a JNDI-style name and builds a JServerCorbaObjectGUI from these.
 * setSelectionInfo derives the same name, stores it with the session in the inherited context
 * field, and attaches that context to the selection.
 */
package oracle.sysman.vtt.jserver;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeJServerSessionNode;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoJServerSelContext;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.jserver.JServerCorbaObjectGUI;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxJNDINameHelper;

import org.omg.CORBA.SystemException;

public class JServerObjTreeProxy extends JServerTreeProxy
{
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  private static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");

  public JServerObjTreeProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected Object getDetailObject(TreeItem selectedNode) {
    // The cast assumes only session nodes reach this method; any other TreeItem throws
    // ClassCastException.
    VtaEmTreeJServerSessionNode node = (VtaEmTreeJServerSessionNode)selectedNode;

    String targetName = node.getTargetName();
    // The target session is looked up on the tree by the node's target name; no session means no
    // detail object.
    VdbIDLSession targetSession = ((VtaEmTree)((DTreeItem)selectedNode)
      .getTree()).getTargetSession(targetName);

    if (targetSession == null) {
      return null;
    }
    // A session that is not a real connection shows an alert with message 4401 and gives null, so
    // no object is opened.
    if (!targetSession.isRealConnection())
    {
      AppAlert alertDialog = new AppAlert(
        getTree().getFrame(), 
        0, 
        4);

      alertDialog.setMessage(m_vtoMsgBundle.getMessage("4401", false));
      alertDialog.runAlert();
      return null;
    }

    JServerSessionContext session = node.getSession();

    if (session == null) {
      return null;
    }

    // The object factory is fetched from the client runtime's resources under a fixed key.
    VboDBServer dbserver = (VboDBServer)getTree().getClientRuntime().getResource("DB_OBJECT_FACTORY_RSC");

    if (dbserver == null) {
      return null;
    }
    // Stays empty unless the node is a child whose deferring parent is a TreeParentNode; the
    // object is then built with an empty name.
    String objectName = "";

    if (selectedNode instanceof TreeChildNode) {
      TreeChildNode node1 = (TreeChildNode)selectedNode;
      DTreeDeferringParent dp = node1.getDeferringParent();
      if ((dp instanceof TreeParentNode)) {
        TreeDataSource ds = (TreeDataSource)((TreeParentNode)dp).getDataSource();

        // The cast assumes every parent data source under this proxy is a JServerTreeDataSource.
        JServerTreeDataSource jserverDataSrc = (JServerTreeDataSource)ds;
        // composeName combines the node's ID with the directory name the parent data source was
        // created with.
        objectName = VxxxJNDINameHelper.composeName(selectedNode.getID(), jserverDataSrc.getName());
      }

    }

    return getVtoObject(objectName, session, targetSession, dbserver);
  }

  protected VtoObject getVtoObject(String objectName, JServerSessionContext context, VdbIDLSession targetSession, VboDBServer dbserver)
  {
    try
    {
      return new JServerCorbaObjectGUI(objectName, context, targetSession, 0, dbserver);
    } catch (VtoCreationFailureException e) {
      VxxtTRACE.out(e.getMessage(), 15);
    }

    return null;
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.jserver.JServerCorbaObjectGUI";
  }

  protected int getVxxObjectId(TreeItem selectedNode)
  {
    // Every node handled here reports type index 109, whatever node is passed.
    return 109;
  }

  protected void setSelectionInfo(EMSelection emo, TreeItem selectedNode) {
    try {
      // Type index and object class name are set first, so they are present even when the session
      // part below is skipped or throws.
      emo.setVxxType(getVxxObjectId(selectedNode));
      emo.setVtoType(getVtoObjectType());

      if ((selectedNode instanceof VtaEmTreeJServerSessionNode))
      {
        VtaEmTreeJServerSessionNode node = (VtaEmTreeJServerSessionNode)selectedNode;
        JServerSessionContext session = node.getSession();

        String objectName = "";

        if ((selectedNode instanceof TreeChildNode)) {
          TreeChildNode node1 = (TreeChildNode)selectedNode;
          DTreeDeferringParent dp = node1.getDeferringParent();
          if ((dp instanceof TreeParentNode)) {
            TreeDataSource ds = (TreeDataSource)((TreeParentNode)dp).getDataSource();

            JServerTreeDataSource jserverDataSrc = (JServerTreeDataSource)ds;
            objectName = VxxxJNDINameHelper.composeName(selectedNode.getID(), jserverDataSrc.getName());

            // The shared context field is replaced on each selection, so the proxy holds only the
            // latest selection's context.
            this.context = new VtoJServerSelContext(objectName, session);

            emo.setData(this.context);
          }
        }

        // Target name and type are set for any session node, even when no context data was
        // attached.
        emo.setTargetName(node.getTargetName());
        emo.setTargetType("oracle_sysman_database");
      }
    } catch (SystemException e) {
      e.printStackTrace();
    }
  }
}
