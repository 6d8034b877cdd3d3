/*
 * Fills a data-driven tree with one item per site of a named standby configuration. When the tree
 * asks for data, populateData runs _populate. _populate finds or opens a session for the node's
 * target and checks its privilege. It then reads the configuration through a ConfigManager,
 * refreshes the repository's site entries on the first successful pass, and builds m_items with
 * the primary site first. populateData adds one item per name with one of two icons, and
 * createItem later turns an index into m_items into a site node that shares configSess and
 * configInfo.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.StandbyClientComponent;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyTreeNode;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;

public class ConfigDataSource extends TreeDataSource
{
  private ImageBundle imgBundle = null;
  private String configName;
  private StandbyClientComponent omsClient;
  private ConfigInfo configInfo;
  private String Primary;
  private VdbIDLSession configSess;
  private StandbyRepository repository;
  private ConfigManager configManager = null;
  /**
   * Index 0 holds the icon for the primary site, index 1 the icon used for every other site.
   */
  private Image[] icons;
  /**
   * Set at the end of the first complete pass of _populate, so the repository's sites for this
   * configuration are purged and re-added only once.
   */
  private boolean reposRefreshed = false;
  private boolean initDone = false;
  /**
   * Site names shown as tree items, with the primary first when there is one; it stays null until
   * _populate gets past its session and privilege checks.
   */
  private String[] m_items;

  public ConfigDataSource(DataDrivenTree paramDataDrivenTree, String paramString)
  {
    super(paramDataDrivenTree);
    this.omsClient = ((StandbyClientComponent)((StandbyTree)paramDataDrivenTree).getClient());

    this.configName = paramString;

    this.imgBundle = new ImageBundle(StandbyUtil.getImageLoader(), "Standby");

    _loadIcons();
    setSorted(false);
    setCheckRegistry(false);
  }

  private void _loadIcons()
  {
    this.icons = new Image[2];

    this.icons[0] = this.imgBundle.getImage("2027");

    this.icons[1] = this.imgBundle.getImage("2028");
  }

  private void _populate()
  {
    this.configSess = ((StandbyTreeNode)getNode()).getSession();

    DataDrivenTree localDataDrivenTree = getTree();
    int i;
    if (this.configSess == null)
    {
      // Falls back to asking the tree for a session by the node's target name; once the
      // configuration has been read, the session is stored on the node so later passes reuse it.
      this.configSess = ((StandbyTree)localDataDrivenTree).getStandbyTargetSession(((StandbyTreeNode)getNode()).getTargetName(), 0);

    }

    // Without a session, or below without an accepted privilege value, the method returns and
    // leaves m_items as it was, so a first call leaves it null and populateData adds nothing.
    if (this.configSess == null) {
      return;
    }

    // Only users with SYSDBA privilege may read the configuration
    i = this.configSess.userHasSYSDBAPrivilege();
    // Only the values 1 and 2 let reading continue.
    if ((i != 1) && (i != 2))
    {
      return;
    }
    ConfigManager localConfigManager = null;
    localConfigManager = new ConfigManager(this.configSess, EMClient.getBackendVboDBServer());
    if (this.repository == null)
    {
      this.repository = ((StandbyTree)getTree()).getRepository();
    }

    try
    {
      this.configInfo = localConfigManager.getConfigInfo(this.configName);
      this.initDone = true;
    }
    catch (VxxStandbyException localVxxStandbyException)
    {
      // A failed read shows an error box and returns before the session is saved on the node and
      // before the repository is touched.
      VxxUtil.displayExceptionBox(this.omsClient.getFrame(), localVxxStandbyException);

      return;
    }

    ((StandbyTreeNode)getNode()).setSession(this.configSess);

    if (!this.reposRefreshed)
    {
      this.repository.purgeSites(this.configName);
    }

    this.Primary = "";
    // One slot more than the site count: slot 0 is kept for the primary and the other names fill
    // from index 1 upward.
    this.m_items = new String[this.configInfo.getSiteSize() + 1];
    int j = 1;
    Enumeration localEnumeration = this.configInfo.getSiteList();
    while (localEnumeration.hasMoreElements())
    {
      SiteInfo localSiteInfo = (SiteInfo)localEnumeration.nextElement();

      if (localSiteInfo.isPrimary())
      {
        this.Primary = localSiteInfo.getName();
        this.m_items[0] = this.Primary;
      }
      else
      {
        this.m_items[(j++)] = localSiteInfo.getName();
      }
      if (!this.reposRefreshed)
      {
        try
        {
          // A failure adding one site is shown, but the loop goes on with the remaining sites.
          this.repository.addSite(this.configName, localSiteInfo);
        }
        catch (VxxStandbyException localVxxStandbyException1)
        {
          VxxUtil.displayExceptionBox(this.omsClient.getFrame(), localVxxStandbyException1);
        }
      }

    }

    // The array is trimmed to the sites filled, dropping slot 0 when no site is primary.
    int k = (this.m_items[0] == null) ? 1 : 0;
    // For example, three sites with one primary leave j at 3 and k at 0, so three names are
    // copied; two sites with no primary leave j at 3 and k at 1, so the two standby names are
    // copied.
    String[] arrayOfString = new String[j - k];
    System.arraycopy(this.m_items, k, arrayOfString, 0, j - k);
    this.m_items = arrayOfString;

    this.reposRefreshed = true;
    // Cleared so the next pass fetches the repository from the tree again.
    this.repository = null;
  }

  public DTreeItem createItem(DTreeDeferringParent paramDTreeDeferringParent, int paramInt)
  {
    // An index past the list, or a pass that never obtained a session, yields no node.
    if ((paramInt >= this.m_items.length) || (this.configSess == null))
    {
      return null;
    }

    SiteInfo localSiteInfo = this.configInfo.getSite(this.m_items[paramInt]);
    if (localSiteInfo == null)
    {
      return null;
    }
    // A site read without a parent is linked to this configuration so the new node can reach it.
    if (localSiteInfo.getParent() == null) {
      localSiteInfo.setParent(this.configInfo);
    }

    StandbyContext localStandbyContext = new StandbyContext(localSiteInfo);
    SiteProxy localSiteProxy = new SiteProxy(getTree(), this.m_items[paramInt], localStandbyContext);

    SiteDataSource localSiteDataSource = new SiteDataSource(getTree(), this.omsClient, this.m_items[paramInt], localSiteInfo);

    StandbyTreeNode localStandbyTreeNode = new StandbyTreeNode(localSiteDataSource, localSiteProxy, "oracle_sysman_hotstandby_site", this.configSess);

    // The site node is tagged with the configuration session's service name rather than with the
    // site name.
    localStandbyTreeNode.setTargetName(this.configSess.getService());
    return localStandbyTreeNode;
  }

  protected void populateData()
  {
    _populate();
    int j;
    if (this.m_items == null)
      j = 0;
    else {
      j = this.m_items.length;
    }

    for (int i = 0; i < j; i++)
    {
      // The reference comparison matches because slot 0 holds the same String object stored in
      // Primary; Primary is empty when no site is primary, so every item then gets the second
      // icon.
      if (this.Primary == this.m_items[i])
        addData(new TreeItemData(null, null, this.m_items[i], this.icons[0]));
      else
        addData(new TreeItemData(null, null, this.m_items[i], this.icons[1])); 
    }
  }
}
