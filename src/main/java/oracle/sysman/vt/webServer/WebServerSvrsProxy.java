/*
 * Tree proxy for web server targets. It supplies the HTML detail panel for a selected item and
 * exposes one status manager that all instances share.
 */
package oracle.sysman.vt.webServer;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.omg.CORBA.SystemException;

public class WebServerSvrsProxy extends TargetsProxy
{
  static MessageBundle  resources = MessageBundle.getMessageBundle("WebServer");
  /**
   * Created once when the class loads; getStatusManager hands this same object to every caller.
   */
  private static WebServerStatusManager m_statusMgr = new WebServerStatusManager();

  //-------------------------------------------------------------------
  //Constructor
  //-------------------------------------------------------------------
  public WebServerSvrsProxy()
  {
        super();
  }

  /**
   * The tree argument is ignored; this constructor behaves like the no-argument one.
   */
  public WebServerSvrsProxy(DataDrivenTree tree) {
     super();
  }



  /** Returns the tree's HTML detail panel, set up with the web server
    * help, quick tour and help topic resources. **/
  protected Object getDetailObject(TreeItem item)
  {
    try
    {
       ImageLoader     imgLdr = null;
      
       imgLdr = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

       Object detailObject = null;
       // The panel belongs to the tree that holds the item. The item must be a DTreeItem in a
       // VtaEmTree, since a failed cast is not caught here, and the same panel is reconfigured on
       // every call.
       detailObject = ((VtaEmTree)((DTreeItem)item).getTree()).getHtmlPanel();
        ((VtaHtmlPanel)detailObject).setHtmlResource("oracle.sysman.help.VtcHelpID","detailpanels{0}/dv_http.htm");
        ((VtaHtmlPanel)detailObject).setQTourResource("/oracle/sysman/qtour/dbapack{0}/dba.htm");
        ((VtaHtmlPanel)detailObject).setFeatureResource(null);
        ((VtaHtmlPanel)detailObject).setHelpTopic("master",null);

    
       
       return detailObject;
    }
    catch (SystemException e)
    {
       // A CORBA failure goes to Client.corbaExceptionEncountered, and null is returned in place
       // of a panel.
       Client.corbaExceptionEncountered(e);
       return null;
    }
  }          

  public WebServerStatusManager getStatusManager() {
    return m_statusMgr;
  }
}
