package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaContainerProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;

/**
 * Ties a container tree node to the directory security resource; it looks the resource up once, at
 * construction, and never retries if that lookup fails.
 */
public class ContainerProxy
  extends EsmaContainerProxy
{

  private String                 m_clientName;
  private EsmaSecurityResource   m_res          = null;


  /**
   * Constructs a proxy to connect an Admin Object implementation to a tree node.
   *
   * @param dataTree a <code>DataDrivenTree DataDrivenTree</code> object to be linked to the Admin
   *          Object
   * @param dataSource the <code>DataSources DataSources</code> object that serves as the Admin
   *          Object
   * @param clientName peer tree object client name
   */

  public ContainerProxy(DataDrivenTree dataTree, EsmoTreeDataSource dataSource, String clientName)
  {

    super(dataTree, dataSource);
    m_clientName = clientName;
    // Must run after the client name is set; if the resource is not an EsmaSecurityResource, m_res
    // stays null and every client getter returns null.
    initializeResource();
  }


  /**
   * Tests if running standalone.
   *
   * @return boolean if stand alone
   */
  protected boolean standAlone()
  {
    // Always false, so this proxy always goes through the shared runtime resource.
    return false;
  }


  /**
   * Clears the client actions.
   *
   * @exception Exception the exception
   */
  protected void clearClientActions()
    throws Exception
  {
    // getClientForExisting can return null when the resource is missing, and the cast also assumes
    // the resource hands back an EsmcEdClient; either failure surfaces here.
    EsmcEdClient client = (EsmcEdClient)getClientForExisting();
    client.clearActions();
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
    // Without a resource this logs and returns null instead of throwing, so callers must handle a
    // null client.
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

    // A null client name throws, while a missing resource only yields null; the two failures
    // behave differently.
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
   * @return always null, containers have no detail
   * @exception Exception the exception
   */
  protected GuiObject getDetailGuiObject(TreeItem node)
    throws Exception
  {

    GuiObject itemGuiObject = null;
    return itemGuiObject;
  }


  /**
   * Looks up the security resource.
   */
  private void initializeResource()
  {

    debug("initializeResource: enter..");
    // The lookup key is shared by all five proxies, so all of them use the same resource instance.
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
   * @param oid the context
   * @exception Exception the exception
   */
  protected void setClientSelectedOracleContext(String oid)
    throws Exception
  {
    // Throws if no client name was given at construction.
    EsmcEdClient client = (EsmcEdClient)getClientForExisting();
    client.setSelectedAdministrationContext(oid);
  }
}
