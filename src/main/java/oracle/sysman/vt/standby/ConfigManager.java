/*
 * Fetches standby configuration, site and resource information from the back end through the
 * session and database server given at construction, turning back-end failures into
 * VxxStandbyException. The calls share state through fields: getConfig stores the configuration's
 * site list, and getSite stores a site's resources when bit 2 of its tier is set. getConfigInfo
 * and getResourcesForSite each run such a fetch and then copy whichever list it left behind.
 * getPrimarySiteDBResID chains both steps, going from configuration to primary site to that site's
 * database resource id.
 */
package oracle.sysman.vt.standby;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.xml.StandbyXMLReader;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Reads configuration, site and resource information from the back end.
 */

public class ConfigManager
{
  StandbyXMLReader xr = new StandbyXMLReader();

  private VdbIDLSession configSess;
  private VboDBServer vboDBServer;
  /**
   * Replaced by each getConfig call and read by getConfigInfo.
   */
  private VboSiteInfo[] sites;
  /**
   * Replaced only by getSite calls whose tier has bit 2 set; a tier-1 call leaves the previous
   * site's list in place.
   */
  private VboResourceInfo[] resources;
  private String configName;

  /**
   *
   * @param sess VdbIDLSession
   * @param vboDbServer VboDBServer
   */
  public ConfigManager(VdbIDLSession sess, VboDBServer vboDbServer)
  {
    configSess = sess;
    vboDBServer = vboDbServer;
  }

  /**
   *
   * @param name String
   * @return VboConfigInfo
   * @throws VxxStandbyException
   */
  public VboConfigInfo getConfig(String name) throws
          VxxStandbyException
  {
    VboConfig vtoConfig = null;
    Config cfg = null;
    VboConfigInfo vci;

    // The name is stored before Config is built from it; a value set earlier through setName is
    // overwritten here.
    configName = name;
    VxxtTRACE.out("ConfigManager::getConfig(): getting config " + configName);

    try
    {
      // The Config wrapper gets a null context and only the name; the back-end object is then
      // initialised at tier 3 before its info and site list are read.
      cfg = new Config(configName, null, configSess, 0, vboDBServer);
      vtoConfig = VboConfigHelper.narrow(cfg.getBackendObj());
      vtoConfig.init(3);
      vci = vtoConfig.getConfigInfo();
      // get sites
      VxxtTRACE.out("ConfigManager::getting site list for config");
      // The site list goes into the sites field for getConfigInfo instead of being returned.
      sites = vtoConfig.getSites();
    }
    catch(VtoCreationFailureException e)
    {
      VxxtTRACE.out("ConfigManager::populateItemList(): VtoCreationFailureException " );
      // Creation and init failures are rethrown with code 0, carrying the back-end reason and
      // data.
      throw new VxxStandbyException(0, e.reason, e.data);
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("ConfigManager::getConfig(): VboInsufficientInit " );
      Object msgDataArray[] = new Object[1];
      // For insufficient init, the tier the exception requires is formatted into message 2013 of
      // the Vto bundle and becomes the single data string.
      msgDataArray[0] = new Integer(e.necessaryInit);
      String message = new MessageBundle("Vto").getMessage( "2013", true, msgDataArray );

      throw new VxxStandbyException(0, e.getMessage(), new String[]{message});
    }

    catch ( VboInitFailureException e )
    {
      VxxtTRACE.out("ConfigManager::getConfig(): VboInitFailureException " + e.reason );
      throw new VxxStandbyException(0, e.reason, e.data);
    }
    return vci;
  }

  /**
   *
   * @param strConfigName String
   * @return ConfigInfo
   * @throws VxxStandbyException
   */
  public ConfigInfo getConfigInfo(String strConfigName) throws
          VxxStandbyException
  {
    // getConfig must run first because it refreshes sites; each site is then added to the new
    // ConfigInfo, and a null list yields one with only the configuration data.
    VboConfigInfo vboConfigInfo = getConfig(strConfigName);
    ConfigInfo cfgInfo = new ConfigInfo(vboConfigInfo);

    if(sites != null)
    {
      for(int i = 0; i < sites.length; i++)
      {
        cfgInfo.addSite(sites[i]);
      }
      return cfgInfo;
    }
    else
      return cfgInfo;
  }

  /**
   * Returns the id of the primary site's database resource.
   * @throws VxxStandbyException
   * @return String
   */
  public String getPrimarySiteDBResID() throws
    VxxStandbyException
  {
    String id = "";
    ConfigInfo cfgInfo = getConfigInfo("");
    SiteInfo primarySiteInfo = cfgInfo.getPrimary();
    // getResourcesForSite() reads the site with tier 3, where bit 2 is set, so resources is
    // refreshed and the id comes from the primary site's resources.
    SiteInfo siteInfoEnum = getResourcesForSite(primarySiteInfo);
    // The result is the id of the database resource entry on the SiteInfo that getResourcesForSite
    // built.
    id = siteInfoEnum.getDBResourceEnum().id;
    return id;
  }

  /**
   * Retrieves the information of a database resource.
   * @param rinfo StandbyContext of the resource
   * @throws VxxStandbyException
   * @return VboResourceInfo
   */
  public VboResourceInfo getResource(StandbyContext rinfo) throws
          VxxStandbyException
  {
    // Initialises the resource at tier 1 and returns only its info; unlike getSite and getConfig,
    // it stores nothing in fields.
    VboResource vtoResource = null;
    DBResource dbres = null;
    VboResourceInfo vri;
    VboStandbyContext rinfoCtx = rinfo.getContext();
    String resourceName = rinfoCtx.objectName;

    VxxtTRACE.out("ConfigManager::getResource(): getting resource " +
                  resourceName );

    try
    {
      // The resource name comes from the given context, and the same context is set on the
      // back-end object before init.
      dbres = new DBResource(resourceName, rinfo, configSess, 0, vboDBServer);
      vtoResource = VboResourceHelper.narrow(dbres.getBackendObj());
      vtoResource.setObjectContext(rinfo.getContext());
      vtoResource.init(1);
      vri = vtoResource.getResourceInfo();
      VxxtTRACE.out("ConfigManager::returning resource " + vri.name);
    }
    catch(VtoCreationFailureException e)
    {
      VxxtTRACE.out("ConfigManager::getResource(): VtoCreationFailureException ");
      throw new VxxStandbyException(0, e.reason, e.data);
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("ConfigManager::getResource(): VboInsufficientInit " );

      Object msgDataArray[] = new Object[1];
      msgDataArray[0] = new Integer(e.necessaryInit);
      String message = new MessageBundle("Vto").getMessage( "2013", true, msgDataArray );

      throw new VxxStandbyException(0, e.getMessage(), new String[]{message});
    }

    catch ( VboInitFailureException e )
    {
      VxxtTRACE.out("ConfigManager::getResource(): VboInitFailureException " + e.reason );
      throw new VxxStandbyException(0, e.reason, e.data);
    }
    return vri;
  }

  /**
   * Builds a SiteInfo for the given site, adding the resources retrieved for it.
   * @param vsi SiteInfo
   * @throws VxxStandbyException
   * @return SiteInfo
   */
  public SiteInfo getResourcesForSite(SiteInfo vsi) throws VxxStandbyException
  {
    // Tier 3 has bit 2 set, so getSite() refreshes resources with those of this site before
    // they are added below.
    VboSiteInfo vboSiteInfo = getSite(new StandbyContext(vsi), 3);
    // The SiteInfo is built from the freshly read site data, then each resource from that fetch is
    // attached; a null list leaves it without resources.
    SiteInfo siteInfo = new SiteInfo(vboSiteInfo);

    if(resources != null)
    {
      for(int i = 0; i < resources.length; i++)
      {
        siteInfo.addResource(resources[i]);
      }
      return siteInfo;
    }
    else
      return siteInfo;
  }


  /**
   * Retrieves the information of a site; resources are fetched as well when bit 2 of vtoTier is set.
   * @param sinfo StandbyContext
   * @param vtoTier int
   * @return VboSiteInfo
   * @throws VxxStandbyException
   */
  public VboSiteInfo getSite(StandbyContext sinfo, int vtoTier) throws VxxStandbyException
  {
    VboSite vtoSite = null;
    Site site = null;
    VboSiteInfo vsi;
    VboStandbyContext siCtx = sinfo.getContext();
    String siteName = siCtx.objectName;

    VxxtTRACE.out("ConfigManager::getSite(): getting site " + siteName );

    try
    {
      // Builds the Site wrapper from the context's object name and sets that context on the
      // back-end object before initialising it at the requested tier.
      site = new Site(siteName, sinfo, configSess, 0, vboDBServer);
      vtoSite = VboSiteHelper.narrow(site.getBackendObj());
      vtoSite.setObjectContext(sinfo.getContext());
      vtoSite.init(vtoTier);
      vsi = vtoSite.getSiteInfo();
      // Example: tier 3 is binary 11, so 3 & 2 = 2 and resources are fetched; tier 1 gives 1 & 2 =
      // 0, so the resources field keeps its old value.
      if((vtoTier & 2) > 0)
      {
        VxxtTRACE.out("ConfigManager::getting resources for site " + vsi.name);
        resources = vtoSite.getResources();
      }
    }
    catch(VtoCreationFailureException e)
    {
      VxxtTRACE.out("ConfigManager::getSite(): VtoCreationFailureException ");
      throw new VxxStandbyException(0, e.reason, e.data);
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("ConfigManager::getSite(): VboInsufficientInit " );

      Object msgDataArray[] = new Object[1];
      msgDataArray[0] = new Integer(e.necessaryInit);
      String message = new MessageBundle("Vto").getMessage( "2013", true, msgDataArray );

      throw new VxxStandbyException(0, e.getMessage(), new String[]{message});
    }

    catch ( VboInitFailureException e )
    {
      VxxtTRACE.out("ConfigManager::getSite(): VboInitFailureException " + e.reason );
      throw new VxxStandbyException(0, e.reason, e.data);
    }
    return vsi;
  }

  /**
   *
   * @param cinfo SiteInfo
   * @return SiteInfo
   * @throws VxxStandbyException
   */
  public SiteInfo getSiteEnum(SiteInfo cinfo) throws
          VxxStandbyException
  {
    // Tier 1 reads only the site data, so no resources are attached and the resources field is
    // left unchanged.
    VboSiteInfo vboSiteInfo = getSite(new StandbyContext(cinfo), 1);
    return new SiteInfo(vboSiteInfo);
  }

  /**
   * @param s String
   */
  public void setName(String s)
  {
    // Only stores the name; getConfig replaces it with its own argument before any lookup.
    configName = s;
  }

}
