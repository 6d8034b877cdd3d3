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
import oracle.sysman.vt.euser.esm.Esmt.EsmtEdGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEdItemProxy;

/**
 * Proxy for a domain node; the node ID supplies the client name, so lookups by client name only
 * work after a detail request.
 */
public class DomainProxy
  extends EsmtEdItemProxy
{

  private String                 m_clientName = null;
  private EsmaSecurityResource   m_res        = null;


  /**
   * Default constructor.
   */

  public DomainProxy()
  {
    initializeResource();
  }


  /**
   * Instantiates a new domain proxy.
   *
   * @param dataTree the data tree
   */
  public DomainProxy(DataDrivenTree dataTree)
  {
    // This constructor skips initializeResource, so m_res stays null and the role, delete and
    // create calls fail.
    super(dataTree);
  }


  /**
   * Constructs a proxy to connect an Admin Object implementation to a tree node.
   *
   * @param dataTree a <code>DataDrivenTree DataDrivenTree</code> object to be linked to the Admin
   *          Object
   * @param dummy value passed on to the base proxy
   * @param contextDN node's DN
   * @param domainDN domain DN
   */

  public DomainProxy(DataDrivenTree dataTree, int dummy, String contextDN, String domainDN)
  {

    // The int argument is not used here; it is only passed on to the base proxy.
    super(dataTree, dummy, contextDN, domainDN);
    // Only this constructor and the default one resolve the resource.
    initializeResource();
  }


  /**
   * Adds a role item node.
   *
   * @param roleName the role name
   * @param roleDN role DN
   */
  protected void create_role(String roleName, String roleDN)
  {
    ((EsmaSecurityComponent)m_res).create_role(roleName, roleDN);
  }


  /**
   * Delete the selected item from under the directory.
   */
  protected void delete()
  {
    // A NullPointerException occurs here if the resource was never resolved.
    boolean res = ((EsmaSecurityComponent)m_res).delete();
    // A failed delete shows an error message to the user and is not thrown to the caller.
    if (res == false)
      ((EsmaSecurityComponent)m_res).showOperationErrorMessage("DELETE");
  }


  /**
   * Gets the client for create.
   *
   * @param clientType the client type
   * @return the client obj
   * @exception Exception the exception
   */
  protected ClientObject getClientForCreate(String clientType)
    throws Exception
  {

    ClientObject client = null;
    // Returns null without a resource.
    if (m_res != null)
      client = ((EsmaSecurityComponent)m_res).getClientForCreate(true, clientType);
    else
      debug("getClientForCreate: no Resource!");

    return client;
  }


  /**
   * Gets the client for existing.
   * 
   * @return the client obj
   * @exception Exception the exception
   */
  protected ClientObject getClientForExisting()
    throws Exception
  {
    ClientObject client = null;

    debug("getClientForExisting: enter..");
    // Null until getDetailGuiObject has run, so calling this before then throws.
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
   * @return the client obj
   * @exception Exception the exception
   */
  protected ClientObject getClientForExisting(String eid)
    throws Exception
  {

    ClientObject client = null;

    debug("getClientForExisting: enter " + eid);
    // Returns null when there is no resource.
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
    EsmtEdGuiObject itemGuiObject = null;

    debug("getDetailGuiObject: enter..");

    // Get our eid

    m_clientName = node.getID();
    // m_clientName has just been overwritten with the node ID, so later client calls use this
    // node.
    debug("getDetailGuiObject: client " + m_clientName);

    debug("getDetailGuiObject: get an existing client " + m_clientName);

    ClientObject infoObj = getClientForExisting();

    // Uses the base proxy's m_contextDN, not a DN derived from the node.
    itemGuiObject = new EsmtEdGuiObject(infoObj, m_res, node, m_contextDN);
    // Never true after new; failures come as exceptions instead.
    if (itemGuiObject == null)
      throw new Exception("getGetailGuiObject: failed");

    debug("getDetailGuiObject: returning new EsmaRootGuiObject..");
    // The selection list is updated with the domain DN only after the detail object is built.
    setSelectedObjectDNList(m_res, m_edomainDN);
    debug("getDetailGuiObject: set node [" + node.getType() + "]");
    ((EsmaSecurityComponent)m_res).setCurrentSelectedNode(node);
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
    // Works only after a detail request has set the client name.
    EsmcEdClient client = (EsmcEdClient)getClientForExisting();
    client.setSelectedAdministrationContext(oid);
  }


  /**
   * Tests if operating as standalone.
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
   * @param itemGuiObject guiobject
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

        // Not null-safe; the resource is missing when the single-argument constructor was used.
        res = m_res.testShowGuiObject(itemGuiObject, td);
      }
      else
        debug("testShowGuiObject: unknown tree detail type!");
    }
    return res;
  }
}
