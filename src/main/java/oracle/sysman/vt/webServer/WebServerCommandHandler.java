/*
 * Handles web server commands in the console. Menu and popup commands start or stop the server,
 * and the system Quick Edit command opens an editing dialog for the selected server. The
 * constructor registers the handler with the system command adapter so that
 * commandIssued(SystemEvent) receives system commands. Quick Edit reads the navigator tree and the
 * selection from the client runtime. It then takes the status manager from the selected node's
 * parent proxy, keeps it in a static field shared by all instances, and launches the dialog with a
 * client object built from the target and job managers.
 */
package oracle.sysman.vt.webServer;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.vto.webServer.WebServerClientObject;
import oracle.sysman.vto.webServer.WebServerGUIObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class WebServerCommandHandler
        implements CommandListener, SystemListener
{

  /**
   * Shared by every handler instance and replaced each time Quick Edit runs.
   */
  private static WebServerStatusManager  m_statusMgr = null;

  private SystemCommandAdapter m_adapter         = null;
  private DataDrivenTree m_tree = null;

  private final static int SERVER_UP   =  1;
  private final static int SERVER_DOWN =  2;
  private final static int SERVER_STATE_UNKNOWN =  -1;

  public WebServerCommandHandler()
  {
    m_adapter =
      (SystemCommandAdapter) ClientRuntime.getDefault().getResource("EMSDK_SYS_CMD_ADP_RSC");
    m_adapter.addSystemListener(this);
  }

  public void commandIssued(CommandEvent ce)
  {
    // A new server manager is made for each event; popup and menu items are handled the same way,
    // and commands other than start and stop do nothing.
    WebServerSvrManager svrMgr = new WebServerSvrManager();
    if (ce.getSource() instanceof PopupMenuCommandItem)
    {
        String cmd   = ((PopupMenuCommandItem)ce.getSource()).getCommand();
        int    cmdId = ((PopupMenuCommandItem)ce.getSource()).getCommandId();

        if (cmd.equals("WEBSERVER_START")) 
        {
           svrMgr.startWebServer();
        }
        else if (cmd.equals("WEBSERVER_STOP"))
        {  
           svrMgr.stopWebServer();
        }
    } 
    else if (ce.getSource() instanceof MenuCommandItem)
    {
        String cmd   = ((MenuCommandItem)ce.getSource()).getCommand();
        int    cmdId = ((MenuCommandItem)ce.getSource()).getCommandId();

        if (cmd.equals("WEBSERVER_START"))
        {
           svrMgr.startWebServer();
        }
        else if (cmd.equals("WEBSERVER_STOP"))
        {
           svrMgr.stopWebServer();
        }
    }
  }

  public boolean commandIssued(SystemEvent se)
  {
    //
    //   make sure selection is not null and this is a command we want
    //
    SelectionManager selectionMgr =  (SelectionManager)
                         ClientRuntime.getDefault().getResource("EMSDK_SEL_MGR_RSC");

    Selection[] selection = selectionMgr.getAllSelections();

    boolean success = false;
    // An empty or null selection returns false. Only the first selection's type is checked, so any
    // selection whose first entry is a web server qualifies at this step.
    if (selection != null && selection.length != 0)
    {
        if (selection[0].getType().equals("oracle_sysman_webserver")
             && se.getCommandId() == 910)   // Quick Edit
        {
           success = doQuickEdit();
        }
        else
        {
           success = false;
        }
    }
    else
    {
        success = false;
    }

    return success;
  }

  private boolean doQuickEdit()
  {
      boolean result = false;
      WebServerSvrsProxy  serversProxy = null;

      TargetManager tgtMgr =  (TargetManager)
                           ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");
      JobManager    jobMgr = (JobManager)
                           ClientRuntime.getDefault().getResource("EMSDK_JOB_MGR_RSC");

      // Must run before getSelectedNode, because it loads m_tree from the runtime, and
      // getSelectedNode and the dialog launch both read that field.
      String webServerId = getSelectedWebServerID();

      // getSelectedNode returns null unless exactly one item is selected, so Quick Edit
      // needs a single selection.
      DTreeItem node = getSelectedNode();
      if (node == null)
         return result;
      DTreeItem parent = node.getParent();

      // The servers proxy comes from the parent tree node, and its status manager is passed into
      // the client object built below.
      if (parent instanceof TreeItem)
         serversProxy = (WebServerSvrsProxy)((TreeItem) parent).getProxy();

      m_statusMgr = serversProxy.getStatusManager();

      //
      // Launch web server dialog.
      //
      if (webServerId != null)
      {
         WebServerClientObject clientObj = new WebServerClientObject(tgtMgr, jobMgr, webServerId, m_statusMgr);
         WebServerGUIObject dialog = new WebServerGUIObject(clientObj);
         ImageLoader imageLoader = (ImageLoader)m_tree.getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
         // The dialog is launched over the navigator tree, using the image loader from the tree's
         // own client runtime.
         dialog.launchDialog(imageLoader, m_tree, false);
         // The result becomes true only when a server ID was read; a null ID returns false without
         // opening anything.
         result = true;
      }

      return result;

  }

  private DTreeItem getSelectedNode()
  {
          DTreeRangeSet rangeSet = ((DTree)m_tree).getSelection().getSelectionRanges();

          // For example, two separate ranges, or one range that covers three items, both give
          // null; only a single range of count one yields the item at its start index.
          if (rangeSet.getCount() != 1)
                 return null;

      DTreeRange range = rangeSet.getRange(0);

      DTreeItem parent = range.getParent();

          if (range.getCount() != 1)
                 return null;
          else
           return parent.getItem(range.getStartIndex());
  }

  private String getSelectedWebServerID()
  {
    String selWebServerId = null;

    m_tree = (DataDrivenTree) ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");

    try
    {
       // Any failure, such as an empty selection array, is logged and leaves the ID null.
       selWebServerId = m_tree.getSelectedItems()[0].getID();
    } 
    catch(Exception e)
    {
       VxxtTRACE.out("WebServerCommandHandler:getSelectedWebServerID()  EXCEPTION "+e);
       e.printStackTrace();
    }
      
    return selWebServerId;
  }
}
