/*
 * Tree proxy that builds DBResource objects for tree nodes and passes one shared StandbyContext to
 * the menu factory, to each resource and to each selection. Overrides return a fixed type name and
 * id, and creation failures are traced and turned into null.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DBResourceProxy extends VttStandbyProxy
{
    /**
     * The same context object is handed to menus, to every DBResource created and to selection
     * data.
     */
    private StandbyContext ctx;
    
    public DBResourceProxy(DataDrivenTree tree, StandbyContext context)
    {
        super(tree);
        VxxtTRACE.out("DBResourceProxy::constructor");
        m_bShowOnlyForRealSession = false;
        ctx = context;
    }

    protected Object getMenuFactoryContext(TreeItem db)
    {
        return ctx;
    }

    // overridden methods
    protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer dbServer)
    {
        VxxtTRACE.out("DBResourceProxy::getVtoObject()");
        try
        {
            // The fourth argument is passed as 0; when creation fails, the message is traced at
            // level 15 and null is returned instead of throwing.
            VtoObject vtoobj = new DBResource(name, ctx, session, 0, dbServer);
            return vtoobj;
        }
        catch(VtoCreationFailureException e)
        {
            VxxtTRACE.out(e.getMessage(), 15);
            return null;
        }
    }

    protected String getVtoObjectType()
    {
        VxxtTRACE.out("DBResourceProxy::getVtoObjectType()");
        // Must name the same class that getVtoObject instantiates.
        return "oracle.sysman.vto.standby.DBResource";
    }

    protected int getVxxObjectId()
    {
        VxxtTRACE.out("DBResourceProxy::getVxxObjectID()");
        return 133;
    }

    protected void setSelectionInfo(EMSelection emselection, TreeItem treeitem)
    {
        super.setSelectionInfo(emselection, treeitem);
        // Applied after the parent's setup, attaching the shared context as the selection's data.
        emselection.setData(ctx);
    }
}
