/*
 * Tree-node proxy for a standby resource, whose selection carries the ResourceInfo given to the
 * constructor. getVtoObject creates nothing and returns null, and the object type name and object
 * id are fixed values.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public
class ResourceProxy extends VttStandbyProxy
{
    private static MessageBundle m_vttiMsgBundle =
       new MessageBundle("Vtti");

    private DataDrivenTree m_tree = null;
    private VtaEmTreeSQLNode myNode;
    private String resName;
    private ResourceInfo resInfo;

    public ResourceProxy(DataDrivenTree tree, String resName, 
			 ResourceInfo resourceInfo)
    {
        super(tree);

        m_tree = tree;
        this.resName = resName;
        this.resInfo = resourceInfo;

        VxxtTRACE.out(
                "ResourceProxy::constructor");

        m_bShowOnlyForRealSession = false;
    }

    protected VtoObject
    getVtoObject(
            String m_objectName,
            VdbIDLSession m_session,
            VboDBServer m_dbServer)
    {
        VtoObject	vtoObject	= null;

        VxxtTRACE.out("ResourceProxy::getVtoObject()");
        // Returns null on every call, whatever arguments are given.
        return vtoObject;
    }

    protected String
    getVtoObjectType()
    {
        VxxtTRACE.out("ResourceProxy::getVtoObjectType()");

        return "oracle.sysman.vto.standby.Resource";
    }

    protected int
    getVxxObjectId()
    {
        VxxtTRACE.out("ResourceProxy::getVxxObjectID()");

        return 134;
    }

    protected void
    setSelectionInfo(EMSelection selection, TreeItem item)
    {
        super.setSelectionInfo(selection, item);
        // Runs after the superclass has filled the selection, so the selection's data is this
        // node's ResourceInfo.
        selection.setData(resInfo);
    }
}
