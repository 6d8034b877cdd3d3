package oracle.sysman.vtt.standby;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class that provides methods to create site and resource objects in the
 * backend.  It can either create an entire new DR configuration, or add
 * a single site to an existing configuration.
  */
public class CreateStandbyConfig 
{

  // Local args
  private VdbIDLSession prmySess;
  private StandbyProgressDialog progDlg;
  private VboDBServer server;

  // Backend objects
  private VboConfig vboConfigObj;
  private VboSite vboPrimarySiteObj;
  private VboSite vboStandbySiteObj;
 
  private ConfigInfo m_configInfo;
  private SiteInfo m_primarySite;
  private SiteInfo m_standbySite;
  private String m_errorMessage;
  private String m_errorMessageArgs;

  // Cached local copies of backend objects 
  private VboSiteInfo[] sites;
  private VboResourceInfo m_prmyDBResourceInfo;
  private VboResourceInfo m_stbyDBResourceInfo;

  private VboResource m_prmyDBResource;
  private VboResource m_stbyDBResource;
  
  private VboSiteInfo m_vboPrimarySite;
  private VboSiteInfo m_vboStandbySite;

  // Property overrides for the primary and standby db resources
  private Hashtable prmyProps;
  private Hashtable stbyProps;
  

  public CreateStandbyConfig(VdbIDLSession prmySess, 
                             VboDBServer server,
                             StandbyProgressDialog progDlg){

    this.prmySess = prmySess;
    this.progDlg = progDlg;
    this.server = server; 

  }
  
  /**
   * CreateStandbyConfig::addConfig()
   * Add a config object to the backend.
   */
  public void addConfig()
  throws VtoCreationFailureException, VboInitFailureException
  {
    // The message key and argument are recorded before any backend call so a failure in the steps
    // below is reported against this config name.
    m_errorMessageArgs = m_configInfo.getName();
    m_errorMessage = "3834";

    vboConfigObj = VboConfigHelper.narrow(
                     new Config(prmySess, server).getBackendObj());

    progDlg.writeProgress(
           VxxUtil.stbyMsgBundle.getMessage(
             "3826",
             false,
             new Object[] {m_errorMessageArgs}));

    VboConfigInfo vboInfo = m_configInfo.getVboInfo();
    // The config is always created with a default state of ONLINE, whatever the dialog supplied.
    vboInfo.default_state = "ONLINE";  
    vboConfigObj.addConfig(vboInfo);

  }

  /**
   * CreateStandbyConfig::addDRConfiguration()
   * Handles adding an entire DR configuration.  This means both the 
   * primary and standby one site objects and resource objects.  It
   * also sets the given resource properties.
   *
   *@param configInfo  The newly created config info from the dialog
   *@param primarySite The newly created site (primary) info from the dialog
   *@param standbySite The newly created site (standby) info from the dialog
   *
   *@returns true if the operation was successful, false otherwise
   */
  public boolean addDRConfiguration(ConfigInfo configInfo,
                                    SiteInfo primarySite, SiteInfo standbySite){

    // The session, server and dialog come from the constructor and are checked here rather than
    // there; the dialog is tested separately because it is also the channel for reporting this
    // failure.
    if ((prmySess ==  null) || (server == null) || (progDlg == null)){
      VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: null parameter.. ");
      if (progDlg != null) {
        progDlg.writeProgress(
          VxxUtil.stbyVboMsgBundle.getMessage("0117",
            false)+": invalid parameters");
      }

      return false;
    }


    m_configInfo = configInfo;
    m_primarySite = primarySite;
    m_standbySite = standbySite;

    // Order matters: sites must exist before getSites can find their ids, and getSites must fill
    // m_vboPrimarySite and m_vboStandbySite before the db resources can be added under those ids.
    try {

      // Add the objects first
      if (m_primarySite != null) {
        addConfig();
        addPrimarySite();
      }
      addStandbySite();

      // Read most recent version
      getSites();

      // Add the db resources
      if (m_primarySite != null) {
        addPrimaryDBResource();
      }
      addStandbyDBResource();

      // Read again
      getResources();

      // Update the resources with the new properties (none given when adding a site)
      if (prmyProps != null)
        setPrimaryProps();
      if (stbyProps != null)
        setStandbyProps();

      return true;
      
    }
    catch (VtoCreationFailureException e) {
      
      VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VtoCreationFailureException ");

      // Each add or get step first stores its own message key and name argument, so this reports
      // the step that was running when the exception was thrown.
      Object[] args = {m_errorMessageArgs};
      
      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
                     m_errorMessage, false, args));

      // Display error
      progDlg.writeProgress(e.reason);

      return false;
    }
    
    catch (VboInsufficientInitException e) {

      VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VboInsufficientInitException ");
      Object[] args1 = new Object[1];
      args1[0] = new Integer(e.necessaryInit);

      String error = new MessageBundle("Vto").getMessage(
          "2013", true, args1);

      Object[] args = {m_errorMessageArgs};
      
      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
                     m_errorMessage, false, args));

      // Display some error
      progDlg.writeProgress(error);

      return false;

    }
    catch (VboInitFailureException e) {

      VxxtTRACE.out("CreateStandbyConfig::addSite(): VboInitFailureException");
      
      Object[] args = {m_errorMessageArgs};
      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
                     m_errorMessage, false, args));

      progDlg.writeProgress(e.reason);

      return false;


    }
    catch (VboDataSourceUpdateException e) {

      VxxtTRACE.out("CreateStandbyConfig::addSite(): VboInitFailureException");
      
      Object[] args = {m_errorMessageArgs};
      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
                     m_errorMessage, false, args));

      progDlg.writeProgress(e.reason);

      return false;
    }

    
  }


  /**
   * CreateStandbyConfig::addPrimaryDBResource()
   * Adds the primary db resource object to the backend. The primary is always
   * created in the state READ-WRITE-XPTON.
   *
   */
  public void addPrimaryDBResource()
  throws VtoCreationFailureException, VboInitFailureException,
         VboDataSourceUpdateException, VboInsufficientInitException
  {
    DBResourceInfo dbRes = m_primarySite.getDBRes();

    m_errorMessageArgs = dbRes.getName();
    m_errorMessage = "3836";

    // The state is always READ-WRITE-XPTON; the default state follows the standby type, and any
    // type other than "physical" is treated as logical.
    dbRes.setState("READ-WRITE-XPTON");  // Primary always created this way
    if (m_primarySite.getStandbyType().equals("physical")) {
      dbRes.setDefaultState("PHYSICAL-APPLY-ON");
    }
    else {
      dbRes.setDefaultState("LOGICAL-APPLY-ON");
    }

    m_prmyDBResource = VboResourceHelper.narrow(
                      new DBResource(prmySess, server).getBackendObj());

    progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
                     "3828", false,
                     new Object[]{m_errorMessageArgs}));

    // m_vboPrimarySite is only set by getSites, so this must run after it or the id lookup fails
    // with a null.
    m_prmyDBResource.addDBRes(dbRes.getVboInfo(), m_vboPrimarySite.id);

  }



  /**
   * CreateStandbyConfig::addPrimarySite()
   * Add a primary site object to the backend.
   */
  public void addPrimarySite()
  throws VtoCreationFailureException, VboInitFailureException
  {
    m_errorMessageArgs = m_primarySite.getName();
    m_errorMessage = "3835";

    vboPrimarySiteObj = VboSiteHelper.narrow(
                     new Site(prmySess, server).getBackendObj());

    progDlg.writeProgress( 
      VxxUtil.stbyMsgBundle.getMessage(
      "3827",
      false,
      new Object[] {m_errorMessageArgs}));

    vboPrimarySiteObj.addSite(m_primarySite.getVboInfo());
    
  }
  
  /**
   * CreateStandbyConfig::addSite()
   * This just calls addDRConfiguration with the primary parameter left out.
   *
   * @param configInfo  The newly created config info from the dialog
   * @param standbySite The newly created site (standby) info from the dialog
   *
   * @returns true if the operation was successful, false otherwise
   */
  public boolean addSite(ConfigInfo configInfo, SiteInfo standbySite) {
    return addDRConfiguration(configInfo, null, standbySite);
  }


  /**
   * CreateStandbyConfig::addStandbyDBResource()
   * Adds the standby db resource object to the backend.
   *
   */
  public void addStandbyDBResource()
  throws VtoCreationFailureException, VboInitFailureException,
         VboDataSourceUpdateException, VboInsufficientInitException
  {
    DBResourceInfo dbRes = m_standbySite.getDBRes();

    m_errorMessageArgs = dbRes.getName();
    m_errorMessage = "3836";

    // Unlike the primary, the standby's current state and default state are both the apply mode
    // for its type; any type other than "physical" counts as logical.
    if (m_standbySite.getStandbyType().equals("physical")) {
      dbRes.setState("PHYSICAL-APPLY-ON");
      dbRes.setDefaultState("PHYSICAL-APPLY-ON");
    }
    else {
      dbRes.setState("LOGICAL-APPLY-ON");
      dbRes.setDefaultState("LOGICAL-APPLY-ON");
    }

    m_stbyDBResource = VboResourceHelper.narrow(
                      new DBResource(prmySess, server).getBackendObj());

    progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
             "3828", false,
             new Object[]{m_errorMessageArgs}));

    // Depends on getSites having filled m_vboStandbySite.
    m_stbyDBResource.addDBRes(dbRes.getVboInfo(), m_vboStandbySite.id);

  }



  /**
   * CreateStandbyConfig::addStandbySite()
   * Add a standby site object to the backend.
   */
  public void addStandbySite()
  throws VtoCreationFailureException, VboInitFailureException
  {
    m_errorMessageArgs = m_standbySite.getName();
    m_errorMessage = "3835";

    vboStandbySiteObj = VboSiteHelper.narrow(
                     new Site(prmySess, server).getBackendObj());

    progDlg.writeProgress( 
      VxxUtil.stbyMsgBundle.getMessage(
      "3827",
      false,
      new Object[] {m_errorMessageArgs}));

    vboStandbySiteObj.addSite(m_standbySite.getVboInfo());
    
  }


  
  /**
   * CreateStandbyConfig::getResources()
   * Gets the db resource of the primary site (if any) and of the standby site.
   * There is only one resource for each site; this resource corresponds to
   * the primary/standby db
   */
  public void getResources()
  throws VboInsufficientInitException, VboInitFailureException,
         VtoCreationFailureException
  {
    m_errorMessageArgs = m_configInfo.getName();
    m_errorMessage = "3844";
    StandbyContext stbyContext = null;

    if (m_primarySite != null) {
      vboPrimarySiteObj = VboSiteHelper.narrow(
                          new Site(m_primarySite.getName(), null, 
                                   prmySess, 0, server).getBackendObj());
      // The site object is rebuilt by name and given the backend id found by getSites, so it can
      // be initialised and asked for its resources.
      m_primarySite.setObjectID(m_vboPrimarySite.id);
      stbyContext = new StandbyContext(m_primarySite);
      ((VboStandby)vboPrimarySiteObj).setObjectContext(stbyContext.getContext());
      ((VboObject)vboPrimarySiteObj).init(3);

      // Each site holds exactly one db resource, so only element 0 is read; an empty array would
      // throw ArrayIndexOutOfBoundsException before the null check below.
      m_prmyDBResourceInfo =
        vboPrimarySiteObj.getResources()[0];
     
      if (m_prmyDBResourceInfo == null) {
        throw new VboInitFailureException(
                    0,
                    "Primary db resource not found",
                    new String[] {});
      }
      
    }
    
    vboStandbySiteObj = VboSiteHelper.narrow(
                        new Site(m_standbySite.getName(), null, 
                                 prmySess, 0, server).getBackendObj());

    m_standbySite.setObjectID(m_vboStandbySite.id);
    stbyContext = new StandbyContext(m_standbySite);
    ((VboStandby)vboStandbySiteObj).setObjectContext(stbyContext.getContext());
    ((VboObject)vboStandbySiteObj).init(3);

    m_stbyDBResourceInfo =
        vboStandbySiteObj.getResources()[0];
     
    if (m_stbyDBResourceInfo == null) {
      throw new VboInitFailureException(
                    0,
                    "Standby db resource not found ",
                    new String[] {});
    }

  }


  /**
   * Looks up the cached site info with the given site name.
   *
   * @param siteName The site name to look up
   *
   * @returns The corresponding VboSiteInfo struct, null if not present
   */
  private VboSiteInfo getSite(String siteName) {
    VboSiteInfo siteInfo = null;
    if (sites != null) {
      // Linear search by exact, case-sensitive name; the first match wins if two sites share a
      // name.
      for (int xx=0; xx<sites.length; xx++) {
        siteInfo = sites[xx];
        if (siteInfo.name.equals(siteName)) {
          return siteInfo;
        }
      }
    }
    return null;
  }


  /**
   * CreateStandbyConfig::getSites()
   * Gets the site objects for the newly created configuration.
   *
   */
  public void getSites()
  throws VboInsufficientInitException, VboInitFailureException,
         VtoCreationFailureException
  {
    progDlg.writeProgress( 
      VxxUtil.stbyMsgBundle.getMessage(
      "3843",
      false,
      new Object[]{m_errorMessageArgs=m_configInfo.getName()}));

    m_errorMessageArgs = m_configInfo.getName();
    m_errorMessage = "3844";

    vboConfigObj = VboConfigHelper.narrow(
                        new Config(m_configInfo.getName(), null, prmySess,3,
                          server).getBackendObj());
    ((VboObject)vboConfigObj).init(3);

    vboConfigObj.getConfigInfo();
    
    sites = vboConfigObj.getSites();

    // If primary specified
    if (m_primarySite != null) {

      // The argument is switched to the site name so a "not found" failure names the site, while
      // the message key stays the one used for reading the configuration.
      m_errorMessageArgs = m_primarySite.getName();

      m_vboPrimarySite = getSite(m_primarySite.getName());
      if (m_vboPrimarySite == null) {
        throw new VboInitFailureException(
                    0,
                    "Primary site not found",
                    new String[] {});
      }
    }

    m_errorMessageArgs = m_standbySite.getName();

    m_vboStandbySite = getSite(m_standbySite.getName());
    if (m_vboStandbySite == null) {
      throw new VboInitFailureException(
                    0,
                    "Standby site not found ",
                    new String[] {});
    }

  }


  /**
   * CreateStandbyConfig::setPrimaryProps
   * Sets all of the primary properties that were specified on the primary
   * db resource.
   */
  private void setPrimaryProps()
  throws VboInsufficientInitException, VboDataSourceUpdateException, 
         VboInitFailureException
  {
    String propName, propValue;

    Enumeration propNames = prmyProps.keys();
    while (propNames.hasMoreElements()) {

      propName = (String)propNames.nextElement();
      propValue = (String)prmyProps.get(propName);

      VxxtTRACE.out("Setting property "+propName+" to "+propValue+";");

      VboPropertyInfo propInfo = new VboPropertyInfo(propName, propValue);
      // Each property is sent as a separate backend call; if one fails, the properties already
      // sent stay set.
      m_prmyDBResource.setInitProperty(m_primarySite.getName(), m_vboPrimarySite.id, propInfo, m_prmyDBResourceInfo);

    }

  }

  public void setPrmyProperties(Hashtable prmyProps) {
    this.prmyProps = prmyProps;
  }



  /**
   * CreateStandbyConfig::setStandbyProps
   * Sets all of the standby properties that were specified on the standby
   * db resource.
   */
  private void setStandbyProps()
  throws VboInsufficientInitException, VboDataSourceUpdateException, 
         VboInitFailureException

  {
    Object error = null;
    String propName, propValue;

    
    Enumeration propNames = stbyProps.keys();
    while (propNames.hasMoreElements()) {
      propName = (String)propNames.nextElement();
      propValue = (String)stbyProps.get(propName);
      
      VboPropertyInfo propInfo = new VboPropertyInfo(propName, propValue);
      m_stbyDBResource.setInitProperty(m_standbySite.getName(), m_vboStandbySite.id, propInfo, m_stbyDBResourceInfo);
    }

  }


  public void setStbyProperties(Hashtable stbyProps) {
    this.stbyProps = stbyProps;
  }
  
}
