/*
 * Supplies the single top-level Standby folder of the tree. populateData adds one row labelled
 * from message 3011 of the Standby message bundle. createItem turns that row into a parent node
 * whose children are listed by a new StandbyRootDataSource through a StandbyFolderProxy.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyRootNode extends TreeDataSource
{

    public StandbyRootNode(DataDrivenTree datadriventree, StandbyClientComponent swclientcomponent)
    {
        super(datadriventree);

        omsClient = swclientcomponent;
        VxxtTRACE.out("constructor");
        imgBundle = new VxxnImage(StandbyUtil.getImageLoader(), "Vtc");
        _loadIcons();
        setCheckRegistry(false);
    }

    private void _loadIcons()
    {
        VxxtTRACE.out("_loadIcons() 1");
        icons = new Image[1];
        icons[0] = imgBundle.getImage("4001");
    }

    private void _populate()
    {
        VxxtTRACE.out("_populate()");

        // Only one folder is shown for Standby
        m_items = new String[1];
        m_items[0] = msgBundle.getMessage("3011", false);
    }

    /**
     * The index is not used. Each call creates a fresh StandbyRootDataSource and proxy, so the
     * child list is not shared with nodes built earlier.
     */
    public DTreeItem createItem(DTreeDeferringParent dtreedeferringparent, int i)
    {
        TreeItemData itemData = null;

	  StandbyRootDataSource datasource =  new StandbyRootDataSource(getTree(), omsClient);
          VxxtTRACE.out("Creating StandbyFolderProxy");
          StandbyFolderProxy proxy = new StandbyFolderProxy(getTree());

	VxxnImage img = new VxxnImage(StandbyUtil.getImageLoader(), "Standby");
	Image img2 = img.getImage("7000");
	if (img2 == null)
		VxxtTRACE.out("StandbyRootDataSource:: didn't find image");
	else
		VxxtTRACE.out("StandbyRootDataSource:: found image 7000");

	itemData = new TreeItemData("oracle_sysman_hotstandby_folder", null, null, null);

        return new TreeParentNode(datasource, proxy, itemData);
    }

    /**
     * _populate must run before the loop because it creates m_items. The row uses the icon loaded
     * from the Vtc image bundle.
     */
    protected void populateData()
    {
        int i = 0;
        _populate();
        int j = m_items != null ? m_items.length : 0;
        for(i = 0; i < j; i++)
            addData(new TreeItemData(null, null, m_items[i], icons[0]));
    }

    private Image icons[];
    private String m_items[];
    private VxxnImage imgBundle;
    private StandbyClientComponent omsClient;
    private static MessageBundle msgBundle = new MessageBundle("Standby");
    protected String m_targets[];
}
