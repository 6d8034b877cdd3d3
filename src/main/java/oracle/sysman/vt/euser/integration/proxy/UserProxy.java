/*
 * Wraps one enterprise user item in a directory tree and hands its work to the directory security
 * resource that the client runtime holds. The no-argument and full constructors look up that
 * resource once. The full constructor also stores the client name that later lookups of the
 * existing client depend on. Building the detail view fetches that client, wraps it with the
 * resource and the selected item, and then records this user's DN as the resource's selection.
 */
package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootGuiObject;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEuGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEuItemProxy;

public class UserProxy extends EsmtEuItemProxy
{
  /**
   * Set only by the full constructor; while it is null, the no-argument getClientForExisting
   * throws instead of returning null.
   */
  private String m_clientName = null;
  /**
   * Left null when the runtime resource is missing or of another type; the lookup methods then log
   * and return null.
   */
  private EsmaSecurityResource m_res  = null;

  public UserProxy()
  {
    super();

    initializeResource();
  }

  /**
   * Skips initializeResource, so m_res stays null and client lookups from this instance return
   * null.
   */
  public UserProxy(DataDrivenTree  tree)
  {
    super(tree);
  }

  public UserProxy(DataDrivenTree  tree, String  itemName, String  itemDN, String  itemType, String  clientName)
  {
    super(tree, itemName, itemDN, itemType);

    m_clientName    = clientName;

    initializeResource();
  }

  protected void edit_user()
  {
    ((EsmaSecurityComponent )m_res).edit_user( m_userRec );
  }

  /**
   * Asks the resource, as an EsmaSecurityComponent, for a client to create under contextDN,
   * passing the flag true.
   */
  protected ClientObject getClientForCreate(String contextDN)
   throws Exception
  {
    ClientObject objs = null;

    if( m_res != null )
    {
      objs = ((EsmaSecurityComponent )m_res).getClientForCreate(true,contextDN);
    }
    else
    {
      debug("getClientForCreate: no Resource!");
    }

    return( objs );
  }

  /**
   * Resolves the client by passing the stored client name as the objectDN of the single-argument
   * overload.
   */
  protected ClientObject getClientForExisting()
   throws Exception
  {
      ClientObject objs = null;

      debug("getClientForExisting: enter..");

      if( m_clientName != null )
      {
          debug("getClientForExisting: " + m_clientName);

          objs = getClientForExisting(m_clientName);
      }
      else
      {
        throw( new Exception("getClientForExisting: unknown!"));
      }

      return( objs );
  }

  protected ClientObject getClientForExisting(String objectDN)
   throws Exception
  {
    ClientObject objs = null;

    debug("getClientForExisting: enter " + objectDN);

    if( m_res != null )
    {
      objs = m_res.getClientForExisting(objectDN);
    }
    else
    {
      debug("getClientForExisting: no Resource!");
    }

    return( objs );
  }

  /**
   * Exceptions from getClientForExisting propagate before any GUI object is built or the selection
   * is recorded.
   */
  protected GuiObject getDetailGuiObject(TreeItem selectedItem)
   throws Exception
  {
    GuiObject guiObject = null;

          ClientObject objs  = getClientForExisting();
          EsmtEuGuiObject res = new EsmtEuGuiObject(objs,m_res,selectedItem);

          if( res != null )
          {
              guiObject = (GuiObject )res;
          }
         else
         {
           throw new Exception("getGetailGuiObject: failed");
         }

        debug("getDetailGuiObject: returning new EsmaRootGuiObject..");

        // Runs only after the GUI object exists, so the resource's selection never changes on a
        // failed lookup.
        setSelectedObjectDNList(m_res,m_eUserDN);

        return( guiObject );
  }

  protected Object getDirectoryDetailObject(TreeItem selectedItem)
  {
    return( null );
  }

  private void initializeResource()
  {
      debug("initializeResource: enter..");

      // The resource is looked up under a fixed key and must be an EsmaSecurityResource to be
      // kept.
      Object resObj = ClientRuntime.getDefault().getResource("oracle_sysman_directory");

      if( resObj instanceof EsmaSecurityResource )
      {
          m_res = (EsmaSecurityResource )resObj;

          debug("initializeResource: ok..");
      }
      else
      {
          debug("initializeResource: failed!");
      }
    }

  /**
   * The existing client is cast to EsmcEdClient, so it must be of that type to receive the
   * administration context.
   */
  protected void setClientSelectedOracleContext(String oracleContext)
   throws Exception
  {
   ClientObject client = getClientForExisting();

   ((EsmcEdClient )client).setSelectedAdministrationContext(oracleContext);

   return;
  }

  protected boolean standAlone()
  {
      return( false );
  }

  /**
   * Returns true only if the tree's app component is a TreeDetailAppComponent and the resource
   * accepts the object for its detail panel; it returns false when there is no component or the
   * component is of another type.
   */
  protected boolean testShowGuiObject(EsmaRootGuiObject guiObject)
  {
      boolean result = false;
      Object detail = getTree().getAppComponent();

      debug("testShowGuiObject: " + detail);

      if( detail == null )
      {
        debug("testShowGuiObject: no base tree detail!");
      }
      else
      if( detail instanceof TreeDetailAppComponent )
      {
          debug("testShowGuiObject: got the base detail..");

          TreeDetailAppComponent tdac = (TreeDetailAppComponent )detail;
          TreeDetailPanel        tdp  = tdac.getTreeDetail();

          result = m_res.testShowGuiObject(guiObject,tdp);
      }
      else
      {
          debug("testShowGuiObject: unknown tree detail type!");
      }

      return( result );
  }
}
