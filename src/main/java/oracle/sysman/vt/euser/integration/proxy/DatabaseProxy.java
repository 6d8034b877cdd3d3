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
import oracle.sysman.vt.euser.esm.Esmt.EsmtDNDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDbGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDbItemProxy;

/**
 * Proxy for a database node; each time the detail is shown it resets the shared client to this
 * database.
 */
public class DatabaseProxy
  extends EsmtDbItemProxy
{

  /**
   * Set only by the five-argument constructor; the other constructors leave it null, so client
   * lookups throw.
   */
  private String                 m_clientName = null;
  private EsmaSecurityResource   m_res        = null;


  /**
   * Default constructor.
   */
  public DatabaseProxy()
  {
    initializeResource();
  }


  /**
   * Instantiates a new database proxy.
   *
   * @param dataTree the data tree
   */
  public DatabaseProxy(DataDrivenTree dataTree)
  {
    super(dataTree);
    initializeResource();
  }


  /**
   * Constructs a proxy to connect an Admin Object implementation to a tree node.
   *
   * @param dataTree a <code>DataDrivenTree DataDrivenTree</code> object to be linked to the Admin
   *          Object
   * @param dataSource the <code>DataSources DataSources</code> object that serves as the Admin
   *          Object
   * @param contextDN node's DN
   * @param dbName database name
   * @param clientName name
   */
  public DatabaseProxy(DataDrivenTree dataTree, EsmtDNDataSource dataSource, String contextDN,
                       String dbName, String clientName)
  {
    // Passes the context DN and database name to the base proxy, which getBaseDN appears to rely
    // on.
    super(dataTree, dataSource, contextDN, dbName);
    m_clientName = clientName;
    initializeResource();
  }


  /**
   * Gets the client for create.
   *
   * @param clientType the client type
   * @return client obj
   * @exception Exception the exception
   */
  protected ClientObject getClientForCreate(String clientType)
    throws Exception
  {

    ClientObject client = null;
    // A null return means the resource lookup failed.
    if (m_res != null)
      client = ((EsmaSecurityComponent)m_res).getClientForCreate(true, clientType);
    else
      debug("getClientForCreate: no Resource!");

    return client;
  }


  /**
   * Gets the client for existing.
   *
   * @return client obj
   * @exception Exception the exception
   */
  protected ClientObject getClientForExisting()
    throws Exception
  {
    ClientObject client = null;

    debug("getClientForExisting: enter..");

    // Throws unless the five-argument constructor was used.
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
   * @param eid name
   * @return the client obj
   * @exception Exception the exception
   */
  protected ClientObject getClientForExisting(String eid)
    throws Exception
  {

    ClientObject client = null;

    debug("getClientForExisting: enter " + eid);

    // Gives null, not an exception, when there is no resource.
    if (m_res != null)
      client = m_res.getClientForExisting(eid);
    else
      debug("getClientForExisting: no Resource!");

    return client;
  }


  /**
   * Gets the detail gui object.
   *
   * @param node treeitem
   * @return the detail gui object
   * @exception Exception the exception
   */
  protected GuiObject getDetailGuiObject(TreeItem node)
    throws Exception
  {
    EsmtDbGuiObject itemGuiObject = null;

    debug("getDetailGuiObject: enter..");

    debug("getDetailGuiObject: client " + m_clientName);

    debug("getDetailGuiObject: get an existing client " + m_clientName);

    // The node ID serves as the database name, both for the DN lookup and for the client name.
    String dbName = node.getID();

    String baseDN = getBaseDN(dbName);
    // No null check: if the resource is missing, the casts below fail on a null client.
    ClientObject infoObj = getClientForExisting();
    ((EsmcEdClient)infoObj).setThisEnterpriseDatabaseDN(baseDN);
    ((EsmcEdClient)infoObj).setName(dbName);
    ((EsmcEdClient)infoObj).clearActions();
    // keep the selected DN list of the resource up to date
    setSelectedObjectDNList(m_res, baseDN);
    // A null or empty DN skips building the detail object, which makes the check below throw.
    if ((baseDN != null) && (baseDN.length() > 0))
    {
      debug("getDetailGuiObject: for DN " + baseDN);
      itemGuiObject = new EsmtDbGuiObject(infoObj, m_res, node, baseDN);
    }
    // Unlike in the other proxies, this check is reachable: it catches the empty-DN case.
    if (itemGuiObject == null)
      throw new Exception("getGetailGuiObject: failed");

    debug("getDetailGuiObject: returning new EsmaRootGuiObject..");
    return itemGuiObject;
  }


  /**
   * Gets the directory detail object.
   *
   * @param node treeitem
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
    // On failure m_res stays null, and the detail path then fails at the client casts.
    if (res instanceof EsmaSecurityResource)
    {
      m_res = (EsmaSecurityResource)res;
      debug("initializeResource: ok..");
    }
    else
      debug("initializeResource: failed!");
  }


  /**
   * Sets the client selected oracle context.
   *
   * @param oid oid
   * @exception Exception the exception
   */
  protected void setClientSelectedOracleContext(String oid)
    throws Exception
  {
    // Throws when the client name is unset.
    EsmcEdClient client = (EsmcEdClient)getClientForExisting();
    client.setSelectedAdministrationContext(oid);
  }


  /**
   * Tests if running standalone.
   *
   * @return false
   */
  protected boolean standAlone()
  {
    return false;
  }


  /**
   * Tests if Show GuiObject.
   *
   * @param itemGuiObject items guiobject
   * @return boolean
   */
  protected boolean testShowGuiObject(EsmaRootGuiObject itemGuiObject)
  {

    boolean res = false;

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
        // Not guarded against a null m_res.
        res = m_res.testShowGuiObject(itemGuiObject, td);
      }
      else
        debug("testShowGuiObject: unknown tree detail type!");
    }
    return res;
  }
}
