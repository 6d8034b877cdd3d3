/*
 * Tree proxy for a standby site. It builds the site's Site object on demand, reports the Site
 * class name and a fixed object id, and hands the StandbyContext given at construction to menus
 * and selections. If the Site cannot be created, the failure is traced and getVtoObject returns
 * null instead of throwing.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Proxy node for a standby site.
 *
 */
public class SiteProxy extends VttStandbyProxy {
    private DataDrivenTree m_tree;
    private String siteName;
    /**
     * Context describing this site; the same instance goes to menus, Site creation and selections.
     */
    private StandbyContext ctx;

    public SiteProxy(DataDrivenTree tree, String newSiteName, StandbyContext ctx) {
        super(tree);
        m_tree = tree;
        siteName = newSiteName;
        this.ctx = ctx;
        VxxtTRACE.out("SiteProxy::constructor");
        m_bShowOnlyForRealSession = false;
    }

    /**
     * Returns the same context for every tree item, whatever ti is.
     */
    protected Object getMenuFactoryContext(TreeItem ti) {
        return ctx;
    }

    /**
     * Builds a Site from the object name, the stored context, the session and the server. A
     * VtoCreationFailureException is only traced, so callers get null.
     */
    protected VtoObject getVtoObject(String strObjectName, VdbIDLSession session, VboDBServer s) {
        VxxtTRACE.out("SiteProxy::getVtoObject()");
        VtoObject oTreeObject = null;
        try {
            oTreeObject = new Site(strObjectName, ctx, session, 0, s);
        } catch (VtoCreationFailureException e) {
            VxxtTRACE.out(e.getMessage(), 15);
        }
        return oTreeObject;
    }

    protected String getVtoObjectType() {
        VxxtTRACE.out("SiteProxy::getVtoObjectType()");
        // Names the same class that getVtoObject instantiates.
        return "oracle.sysman.vto.standby.Site";
    }

    protected int getVxxObjectId() {
        VxxtTRACE.out("SiteProxy::getVxxObjectID()");
        return 132;
    }

    protected void setSelectionInfo(EMSelection selection, TreeItem ti) {

        super.setSelectionInfo(selection, ti);

        // Context is used in the resource level of the tree. The node context
        // for resources is a target but the Standby node context depicts the
        // site in which the resource belongs.
        selection.setData(ctx);

    }

}
