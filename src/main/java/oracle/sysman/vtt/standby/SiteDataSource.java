/*
 * Supplies the child rows of a standby site node in a data-driven tree. populateData reloads the
 * site's resource enumeration through a ConfigManager bound to the node's session, then adds one
 * row per resource; createItem later builds the tree node for a row by its index. _populate fills
 * the parallel arrays m_items and m_types, which both populateData and createItem index, so
 * createItem relies on a populate having run first. A resource whose name equals the site's
 * database resource name gets the first icon and a DBResourceProxy. Every other resource gets the
 * second icon and a GenResourceProxy.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.StandbyClientComponent;
import oracle.sysman.vt.standby.StandbyTreeNode;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;

public class SiteDataSource extends TreeDataSource {

    /**
     * Parallel arrays: m_items[i] is a resource name and m_types[i] its type string. _populate
     * rebuilds both at the same length, and both stay null until a populate succeeds.
     */
    private String[] m_items;
    private String[] m_types;
    private ImageBundle imgBundle = null;
    private String siteName;
    private StandbyClientComponent omsClient;
    /**
     * Created on the first successful populate and reused afterwards, so it keeps the session that
     * was current at that first call.
     */
    private ConfigManager configManager = null;
    private VdbIDLSession configSess;
    /**
     * Replaced on each populate by the refreshed copy from getSiteEnum; createItem looks up
     * resource enums in this copy.
     */
    private SiteInfo site;
    /**
     * Index 0 is used for the database resource row and index 1 for every other resource; filled
     * once, in the constructor.
     */
    private Image[] icons;

    public SiteDataSource(DataDrivenTree tree, StandbyClientComponent omsClient, String siteName, SiteInfo site) {
        super(tree);
        this.omsClient = omsClient;
        this.siteName = siteName;
        this.site = site;
        imgBundle = new ImageBundle(StandbyUtil.getImageLoader(), "Standby");
        initImages();
        // Sorting is turned off so rows keep the order of the site's resource array.
        setSorted(false);
    }

    private void _populate() {

        // The session is reread on every populate, but configManager is only built from the
        // session seen the first time.
        configSess = ((StandbyTreeNode) getNode()).getSession();

        try {
            if (configManager == null) {
                configManager = new ConfigManager(configSess, EMClient.getBackendVboDBServer());
            }

            // Reloads the site so the rows reflect the backend at the moment of the populate.
            site = configManager.getSiteEnum(site);

            VboEnumInfo[] vboResList = site.getVboResourceList();
            // A null resource list yields empty arrays, so the site shows no resources.
            m_items = new String[vboResList == null ? 0 : vboResList.length];
            m_types = new String[vboResList == null ? 0 : vboResList.length];

            int i = 0;
            if (vboResList != null) {
                for (int j = 0; j < vboResList.length; j++) {
                    String elementName = vboResList[j].name;
                    String elementType;
                    // Example: with database name "db1" and resources "db1" and "lsnr", the first
                    // is typed as the database resource and the second as a generic resource.
                    if (site.getDBResName().equals(elementName))
                        elementType = "oracle_sysman_hotstandby_dbresource";
                    else
                        elementType = "oracle_sysman_hotstandby_resource";

                    m_items[i] = elementName;
                    m_types[i] = elementType;
                    i++;
                }
            } // if(vboResList != null)
        } catch (VxxStandbyException e) {
            VxxUtil.reportError(e);
        }
    }

    /**
     * nItemIndex indexes the arrays from the last populate, so it must match the row order
     * populateData produced. The proxy class follows m_types, and the new node takes its target
     * name and session from this data source's node.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int nItemIndex) {
        VtaEmTreeSQLParentNode pDBResourceNode = null;
        VboEnumInfo resEnum = site.getResourceEnum(m_items[nItemIndex]);
        StandbyContext context = new StandbyContext(site, resEnum);

        EmptyDataSource dataSource = new EmptyDataSource(getTree());
        VttStandbyProxy proxy;
        if (m_types[nItemIndex].equals("oracle_sysman_hotstandby_dbresource"))
            proxy = new DBResourceProxy(getTree(), context);
        else
            proxy = new GenResourceProxy(getTree(), context);
        pDBResourceNode = new DBResourceNode(dataSource, proxy, m_types[nItemIndex], null);
        pDBResourceNode.setTargetName(((StandbyTreeNode) getNode()).getTargetName());
        pDBResourceNode.setSession(((StandbyTreeNode) getNode()).getSession());
        return pDBResourceNode;
    }

    private void initImages() {
        icons = new Image[2];
        icons[0] = imgBundle.getImage("2029");
        icons[1] = imgBundle.getImage("2030");
    }

    /**
     * Refreshes the arrays first, then adds one TreeItemData per resource in array order, choosing
     * the icon by type.
     */
    protected void populateData() {
        _populate();
        int count;
        if (m_items == null)
            count = 0;
        else
            count = m_items.length;
        for (int i = 0; i < count; i++) {
            // m_types holds the same literal instances assigned in _populate
            if (m_types[i] == "oracle_sysman_hotstandby_dbresource")
                addData(new TreeItemData(null, null, m_items[i], icons[0]));
            else
                addData(new TreeItemData(null, null, m_items[i], icons[1]));
        }
    }
}
