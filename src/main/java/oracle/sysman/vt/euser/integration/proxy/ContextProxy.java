package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaContextGuiObject;
import oracle.sysman.vt.euser.esm.Esma.EsmaContextProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDNDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Proxy for a directory context node; it builds the detail object and records the current selected
 * node on the shared resource.
 */
public class ContextProxy
  extends EsmaContextProxy
{

  private String                 m_baseDN;

  private String                 m_clientName;
  private EsmaSecurityResource   m_res   = null;


  /**
   * Instantiates a new context proxy.
   */
  public ContextProxy()
  {
    // The no-argument form skips the base proxy setup, but it still resolves the resource so
    // create and test calls have one.
    initializeResource();
  }


  /**
   * Constructs a proxy to connect an Admin Object implementation to a tree node.
   *
   * @param dataTree a <code>DataDrivenTree DataDrivenTree</code> object to be linked to the Admin
   *          Object
   * @param dataSource the <code>DataSources DataSources</code> object that serves as the Admin
   *          Object
   * @param subcontextDN node's DN
   * @param eid eid
   */
  public ContextProxy(DataDrivenTree dataTree, EsmtDNDataSource dataSource, String subcontextDN,
                      String eid)
  {

    super(dataTree, dataSource, subcontextDN);
    m_clientName = eid;
    // Call this only after m_clientName is assigned, so later lookups by client name can work.
    initializeResource();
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
   * Creates a new domain.
   */
  protected void createDomain()
  {
    ((EsmaSecurityComponent)m_res).create_domain();
  }


  /**
   * Debug message if trace active.
   *
   * @param message string
   */
  public void debug(String message)
  {
    // The prefix is added here, so the initializeResource message shows "ContextProxy: " twice.
    AdminTRACE.out("ContextProxy: " + message);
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
    // A null return means the resource lookup failed at construction time.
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

    // With the no-argument constructor m_clientName is never set, so this always throws.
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
    // Returns null, not an exception, when there is no resource; later code passes that null
    // along.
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

    // Throws before any state changes if no client name is known.
    ClientObject infoObj = getClientForExisting();

    // m_baseDN is overwritten on every selection, so it always reflects the last node shown.
    m_baseDN = getBaseDN(node.getID());

    itemGuiObject = new EsmaContextGuiObject(infoObj, m_res, node, m_baseDN);
    // Never true after a constructor call; real failures arrive as exceptions from that
    // constructor.
    if (itemGuiObject == null)
      throw new Exception("getGetailGuiObject: failed");

    debug("getDetailGuiObject: returning new EsmaContextGuiObject..");
    debug("getDetailGuiObject: set node [" + node.getType() + "]");
    ((EsmaSecurityComponent)m_res).setCurrentSelectedNode(node);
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
    debug("ContextProxy: initializeResource: enter..");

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
  protected boolean testShowGuiObject(EsmaContextGuiObject itemGuiObject)
  {
    boolean res = false;

    // The app component may be absent or of another type; in either case the result is false and
    // m_res is not consulted.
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

        // m_res is not null-checked here, so a failed resource lookup causes a
        // NullPointerException.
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
    // Needs a client name; otherwise getClientForExisting throws.
    EsmcEdClient client = (EsmcEdClient)getClientForExisting();
    client.setSelectedAdministrationContext(oid);
  }
}
