/*
 * Supplies the detail view for items in the console tree, and attaches or detaches a
 * property-change listener on the tree's shared HTML panel as the selection moves. getDetailObject
 * chooses its result by item type. Plain node and listener items get a property sheet wrapped in a
 * ScrollBox. The container types for database, node and listener reuse the tree's single HTML
 * panel, configured with help and quick-tour pages. The two selection callbacks remove or add
 * _proxy only when the item passed is a database container, and then defer to the superclass.
 */
package oracle.sysman.vt.console.tree;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.omg.CORBA.SystemException;

public class SharedProxy extends TargetsProxy {


    /**
     * A single listener instance is used for every add and remove, so removePropertyChangeListener
     * finds the same object that treeSelectionChanged added.
     */
    private HtmlQtProxy _proxy = new HtmlQtProxy();

    protected Object getDetailObject(TreeItem treeitem)
    {
        try
        {
            // The image loader is only used by the two property-sheet branches, but it is fetched
            // inside the try, so a CORBA failure here is also handled by the catch below.
            ImageLoader imageloader = (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
            // Plain target types are compared ignoring case. The container-type checks below use
            // exact equals.
            if("oracle_sysman_node".equalsIgnoreCase(treeitem.getType()))
                return new ScrollBox(new NodePropertySheet(imageloader, treeitem), 0, 0);
            if("oracle_sysman_listener".equalsIgnoreCase(treeitem.getType()))
                return new ScrollBox(new ListenerPropertySheet(imageloader, treeitem), 0, 0);

            if (treeitem.getType().equals(oracle.sysman.emSDK.client.integration.Registration.getContainerType("oracle_sysman_database")))
            {
                // The casts assume the item is a DTreeItem whose tree is a VtaEmTree. Every
                // container branch returns the same panel object, so each one resets all four
                // settings. Clearing the feature resource stops a page set elsewhere from carrying
                // over.
                VtaHtmlPanel vtahtmlpanel = ((VtaEmTree)((DTreeItem)treeitem).getTree()).getHtmlPanel();
                vtahtmlpanel.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dbase.htm");
                vtahtmlpanel.setQTourResource("/oracle/sysman/qtour/dbapack{0}/dba.htm");
                vtahtmlpanel.setFeatureResource(null);
                vtahtmlpanel.setHelpTopic("master", null);
                return vtahtmlpanel;
            }
            if (treeitem.getType().equals(oracle.sysman.emSDK.client.integration.Registration.getContainerType("oracle_sysman_node")))
            {
                VtaHtmlPanel vtahtmlpanel1 = ((VtaEmTree)((DTreeItem)treeitem).getTree()).getHtmlPanel();
                vtahtmlpanel1.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_node.htm");
                vtahtmlpanel1.setQTourResource("/oracle/sysman/qtour/console{0}/em.htm");
                vtahtmlpanel1.setFeatureResource(null);
                vtahtmlpanel1.setHelpTopic("master", null);
                return vtahtmlpanel1;
            }
            if (treeitem.getType().equals(oracle.sysman.emSDK.client.integration.Registration.getContainerType("oracle_sysman_listener")))
            {
                VtaHtmlPanel vtahtmlpanel2 = ((VtaEmTree)((DTreeItem)treeitem).getTree()).getHtmlPanel();
                vtahtmlpanel2.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_lstnr.htm");
                vtahtmlpanel2.setQTourResource("/oracle/sysman/qtour/console{0}/em.htm");
                vtahtmlpanel2.setFeatureResource(null);
                vtahtmlpanel2.setHelpTopic("master", null);
                return vtahtmlpanel2;
            }
        }
        catch(SystemException systemexception)
        {
            // After the failure is reported, control falls through to return null.
            Client.corbaExceptionEncountered(systemexception);
        }
        // Null is also the result for any type not matched above.
        return null;
    }

    public void treeSelectionChanged(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
    {
        // The listener is attached only for database container items. The superclass call follows
        // in every case.
        if (treeitem.getType().equals(oracle.sysman.emSDK.client.integration.Registration.getContainerType("oracle_sysman_database")))
            ((VtaEmTree)((DTreeItem)treeitem).getTree()).getHtmlPanel().addPropertyChangeListener(_proxy);
        super.treeSelectionChanged(dtreeselectionevent, treeitem);
    }

    public void treeSelectionChanging(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
    {
        // Removal mirrors the addition in treeSelectionChanged, so the listener is not left
        // registered twice on the shared panel.
        if(treeitem.getType().equals(oracle.sysman.emSDK.client.integration.Registration.getContainerType("oracle_sysman_database")))
            ((VtaEmTree)((DTreeItem)treeitem).getTree()).getHtmlPanel().removePropertyChangeListener(_proxy);
        super.treeSelectionChanging(dtreeselectionevent, treeitem);
    }
}
