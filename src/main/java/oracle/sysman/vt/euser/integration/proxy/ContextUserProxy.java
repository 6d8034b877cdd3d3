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
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextUserGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextUserItemProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextUsersDataSource;

/**
 * Proxy for a user node inside a context; unlike the context proxy it does not set the resource's
 * current selected node.
 */
public class ContextUserProxy
  extends EsmtContextUserItemProxy
{

  private String                 m_baseDN    = null;
  private String                 m_clientName;
  /**
   * Stays null when the default constructor is used, because that constructor skips
   * initializeResource.
   */
  private EsmaSecurityResource   m_res       = null;


  /**
   * Default constructor.
   */

  public ContextUserProxy()
  {
  }


  /**
   * Constructs a proxy to connect an Admin Object implementation to a tree node.
   * 
   * @param dataTree a <code>DataDrivenTree DataDrivenTree</code> object to be linked to the Admin
   *          Object
   * @param dataSource the <code>DataSources DataSources</code> object that serves as the Admin
   *          Object
   * @param eid eid
   * @param userName user name
   */
  public ContextUserProxy(DataDrivenTree dataTree, EsmtContextUsersDataSource dataSource,
                          String eid, String userName)
  {

    // The user name goes to the base proxy; the eid is kept here as the client name.
    super(dataTree, dataSource, userName);

    m_clientName = eid;
    // Comes after m_clientName is set; if the lookup fails, m_res stays null.
    initializeResource();
  }


  /**
   * Creates a new user.
   */
  protected void create()
  {
    // Silently does nothing when the resource is missing.
    if (m_res != null)
      ((EsmaSecurityComponent)m_res).create_user();
  }


  /**
   * Tests if running standalone.
   * 
   * @return boolean if stand alone
   */
  protected boolean standAlone()
  {
    return false;
  }


  /**
   * Gets the client for create.
   * 
   * @param clientType the client type
   * @return the client for create
   * @exception Exception the exception
   */
  protected ClientObject getClientForCreate(String clientType)
    throws Exception
  {

    ClientObject client = null;
    // Returns null rather than throwing when the resource is unavailable.
    if (m_res != null)
      client = ((EsmaSecurityComponent)m_res).getClientForCreate(true, clientType);
    else
      debug("getClientForCreate: no Resource!");

    return client;
  }


  /**
   * Gets the client for existing.
   * 
   * @return the client for existing
   * @exception Exception the exception
   */
  protected ClientObject getClientForExisting()
    throws Exception
  {

    ClientObject client = null;

    debug("getClientForExisting: enter..");

    // Objects made with the default constructor have no client name, so this throws for them.
    if (m_clientName != null)
    {
      debug("getClientForExisting: " + m_clientName);
      client = getClientForExisting(m_clientName);

    }
    else
      throw new Exception("getClientForExisting: unknown!");
    return client;
  }


  /**
   * Gets the client for existing.
   * 
   * @param eid client name
   * @return the client for existing
   * @exception Exception the exception
   */
  protected ClientObject getClientForExisting(String eid)
    throws Exception
  {

    ClientObject client = null;

    debug("getClientForExisting: enter " + eid);

    // The resource may be null here, and then the client is null.
    if (m_res != null)
      client = m_res.getClientForExisting(eid);
    else
      debug("getClientForExisting: no Resource!");

    return client;
  }


  /**
   * Gets the detail gui object.
   * 
   * @param node the node
   * @return the detail gui object
   * @exception Exception the exception
   */
  protected GuiObject getDetailGuiObject(TreeItem node)
    throws Exception
  {

    GuiObject itemGuiObject = null;

    debug("getDetailGuiObject: enter..");

    debug("getDetailGuiObject: client " + m_clientName);

    debug("getDetailGuiObject: get an existing client " + m_clientName);

    // Throws if no eid was given; otherwise the result may still be null without a resource.
    ClientObject infoObj = getClientForExisting();

    // Derives the base DN from the node ID and caches it in m_baseDN for later use.
    m_baseDN = getBaseDN(node.getID());

    itemGuiObject = new EsmtContextUserGuiObject(infoObj, m_res, node, m_baseDN);
    // Unreachable after new; errors show up as exceptions from the constructor.
    if (itemGuiObject == null)
      throw new Exception("getGetailGuiObject: failed");

    // The message names EsmaRootGuiObject, but the object built is an EsmtContextUserGuiObject.
    debug("getDetailGuiObject: returning new EsmaRootGuiObject..");
    return itemGuiObject;
  }


  /**
   * Gets the directory detail object.
   * 
   * @param node the node
   * @return the directory detail object
   */
  protected Object getDirectoryDetailObject(TreeItem node)
  {
    return null;
  }


  /**
   * Looks up the security resource.
   */
  private void initializeResource()
  {

    debug("initializeResource: enter..");
    Object res = ClientRuntime.getDefault().getResource("oracle_sysman_directory");
    if (res instanceof EsmaSecurityResource)
    {
      m_res = (EsmaSecurityResource)res;
      debug("initializeResource: ok..");
    }
    else
      debug("initializeResource: failed!");
  }


  /**
   * Tests if Show GuiObject.
   * 
   * @param itemGuiObject items GUIobject
   * @return exit code boolean
   */
  protected boolean testShowGuiObject(EsmaRootGuiObject itemGuiObject)
  {

    boolean res = false;

    // A false result covers both a missing panel and a panel of an unexpected type.
    Object teApp = getTree().getAppComponent();
    debug("testShowGuiObject: " + teApp);
    if (teApp == null)
    {
      debug("testShowGuiObject: no base tree detail!");
    }
    else
    {
      if (teApp instanceof TreeDetailAppComponent)
      {
        debug("testShowGuiObject: got the base detail..");
        TreeDetailPanel td = ((TreeDetailAppComponent)teApp).getTreeDetail();

        // Not null-safe: with no resource this dereferences null.
        res = m_res.testShowGuiObject(itemGuiObject, td);

      }
      else
        debug("testShowGuiObject: unknown tree detail type!");
    }

    return res;
  }


  /**
   * Sets the client selected oracle context.
   * 
   * @param oid the context
   * @exception Exception the exception
   */
  protected void setClientSelectedOracleContext(String oid)
    throws Exception
  {
    // Throws if the client name is unset; the cast assumes the resource returns an EsmcEdClient.
    EsmcEdClient client = (EsmcEdClient)getClientForExisting();
    client.setSelectedAdministrationContext(oid);
  }
}
