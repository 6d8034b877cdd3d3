/*
 * Supplies the detail view and the selection info for a web server node in the navigator tree.
 * getDetailObject builds an embedded GUI object from three things: the tree's client runtime, the
 * ID of the tree's first selected item, and the status manager of the parent servers node's proxy.
 * setSelectionInfo adds the node's ID and type to the selection as the target name and type.
 */
package oracle.sysman.vt.webServer;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.webServer.WebServerClientObject;
import oracle.sysman.vto.webServer.WebServerGUIObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree proxy for a web server target that supplies its detail object.
 */
public class WebServerProxy extends TargetProxy
{
    static MessageBundle resources = MessageBundle.getMessageBundle("WebServer");

    public WebServerProxy()
    {
        super();
    } // constructor ends

    public WebServerProxy(DataDrivenTree tree)
    {
        super(tree);
    } // constructor ends

    protected Object getDetailObject(TreeItem treeItem)
    {
        // The ID comes from the tree's current selection, not from treeItem, so it matches
        // treeItem only when that node is the first selected item.
        String selectedWebServerID = getSelectedWebServerID();
        
        WebServerStatusManager              statusMgr = null;
        WebServerSvrsProxy                  serversProxy = null;
        DataDrivenTree                      tree = getTree();
        // A parent that is null or not a TreeItem leaves statusMgr null, and that null is passed
        // into the client object.
        DTreeItem                           parent = ((DTreeItem) treeItem).getParent();
        
        // The status manager comes from the parent servers node's proxy
        if (parent != null && parent instanceof TreeItem && statusMgr == null)
            statusMgr = ((WebServerSvrsProxy) ((TreeItem) parent).getProxy()).getStatusManager();                                          

        // With no client runtime on the tree, no managers can be fetched, so null is returned.
        if (((VtaEmTree) tree).getClientRuntime() != null)
        {

           TargetManager tgtMgr =  (TargetManager) ((VtaEmTree) tree).getClientRuntime().getResource("EMSDK_TGT_MGR_RSC");
           JobManager jobMgr =  (JobManager) ((VtaEmTree) tree).getClientRuntime().getResource("EMSDK_JOB_MGR_RSC");
   
           WebServerClientObject clientObj = new WebServerClientObject(tgtMgr, jobMgr, selectedWebServerID, statusMgr);
           // Set as embedded here; the command handler's Quick Edit launches its GUI object as a
           // dialog without this call.
           clientObj.setEmbedded(true);
           return (new WebServerGUIObject(clientObj));
        }
        return null;
    }

    /**
     * Returns the ID of the first selected tree item, or null if it cannot be read.
     */
    private String getSelectedWebServerID()
    {
      String selWebServerId = null;

      DataDrivenTree m_tree = getTree();

      try
      {
         // An empty selection throws an index error, which is logged and leaves the result null.
         selWebServerId = m_tree.getSelectedItems()[0].getID();
      } 
      catch(Exception e)
      {
         VxxtTRACE.out("WebServerProxy:getSelectedWebServerID()  EXCEPTION "+e);
         e.printStackTrace();
      }
      
      return selWebServerId;
    }

    /* 
     * override super to set target name and type
     */
    protected void setSelectionInfo(EMSelection selection, TreeItem treeItem)
    {
        super.setSelectionInfo(selection, treeItem);

        // The target name is the node's ID and the target type is its type; both are set after the
        // superclass fills in the rest.
        selection.setTargetName(treeItem.getID());
        selection.setTargetType(treeItem.getType());
    }

} // class ends
