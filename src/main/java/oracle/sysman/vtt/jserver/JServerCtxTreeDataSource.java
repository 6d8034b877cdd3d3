/*
 * Supplies the rows for one context node of the JServer namespace tree. It lists a named directory
 * through the session, then turns each row into a child tree item and its display data. Column 1
 * of a row decides the kind: a row whose value equals the session-context class string becomes an
 * expandable parent node, backed by a new data source of this class for the composed child name.
 * Any other row becomes a leaf node. The constructor loads the two icons in the order
 * internal_getData indexes them.
 */
package oracle.sysman.vtt.jserver;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vd.jserver.JNDIDirContext;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerNamingException;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeJServerSessionChildNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeJServerSessionParentNode;
import oracle.sysman.vxx.vxxx.VxxxJNDINameHelper;

/**
 * This class is the data source for the JServer contexts tree. It
 * overrides JServerTreeDataSource to return contexts and associated
 * details. 
 * <p>
 * This class extends JServerTreeDataSource.
 * 
 */

public class JServerCtxTreeDataSource extends JServerTreeDataSource
{  
    /**
     * Constructor.
     * @param tree owning tree
     * @param dbTarget database target name
     * @param name name of corresponding node.
     */

    public JServerCtxTreeDataSource(DataDrivenTree tree, String dbTarget, String name)
    {
        super(tree, dbTarget, name);

        ImageBundle imageBundle = new ImageBundle(tree.getImageLoader(), "Vta");

        // internal_getData takes index 0 for contexts and index 1 for everything else, so this
        // order must be kept.
        Image[] images = { imageBundle.getImage("2400"),    //context
                           imageBundle.getImage("2401") };  //published object

        setImageList(images);
    }

    /**
     * Retrieves directory data based on given name of parent directory.
     * @param parent name of parent directory
     * @return two dimensional array of String elements representing directory data
     */
	protected String[][] getDirectoryData(JServerSessionContext session, String parent)
	{
        String[][] result = null;
        // These flags are passed to list unchanged.
        int[] flags = { 0, -1, 1 };
    
        try
        {
            // The cast assumes the session is a JNDIDirContext. If listing throws, result stays
            // null and null is returned.
            result = ((JNDIDirContext)session).list(parent, flags);
        } 
        catch( JServerCommunicationException e )
        {
            // An alert appears only when the exception carries a non-empty reason; otherwise the
            // failure produces no message at all.
            if( e.reason != null && !e.reason.equals("") )
            {
                BufferedFrame frame = getTree().getFrame();
                AppAlert alert = new ExceptionAlert(frame,
                                                    e, e.reason, 0,
                                                    1);
                alert.runAlert();
            }
        }
        catch( JServerNamingException e )
        {
            if( e.reason != null && !e.reason.equals("") )
            {
                BufferedFrame frame = getTree().getFrame();
                AppAlert alert = new ExceptionAlert(frame,
                                                    e, e.reason, 0,
                                                    1);
                alert.runAlert();
            }
        }
		return result;
	}

    /* (non-Javadoc)
     * @see TreeDataSource#getHeaders()
     */
    protected String[] getHeaders()
    {
        // Returns an array of two null entries.
        return new String[2];
    }

    /*
     * @see TreeDataSource#internal_createItem(DTreeDeferringParent, int)
     */
    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int row)
    {
        DTreeItem      node;
        // Column 1 holds the type string that decides whether the row is a context or a leaf.
        String         name    = getResultAt(row, 1);

        // The child data source's name is composed from the row's column 0 and this node's m_name,
        // so each nested context gets its own source for the next level down.
        if (name != null &&
            name.equals("oracle.aurora.jndi.sess_iiop.SessionCtx"))
        {
//  Context
            JServerCtxTreeDataSource dataSource =
                    new JServerCtxTreeDataSource( getTree(),
                                                  m_target,
                                                  (VxxxJNDINameHelper.composeName(getResultAt(row, 0),m_name)) );
            JServerCtxTreeProxy   proxy      =  new JServerCtxTreeProxy(getTree());

            // Parent nodes carry the type "oracle_sysman_jserver_ctx", the session and the target,
            // and use the context proxy, which handles drops onto contexts.
            node = new
              VtaEmTreeJServerSessionParentNode(dataSource,  proxy,
                                                "oracle_sysman_jserver_ctx",
                                                getSession(),m_target);
        }
        else
        {
//   PublishedObject
            JServerObjTreeProxy proxy =  new JServerObjTreeProxy(getTree());
            // Leaf nodes get the type "oracle_sysman_jserver_obj", which is the only type
            // JServerCtxTreeProxy.isDropAllowed accepts.
            node = new VtaEmTreeJServerSessionChildNode(proxy,
                                               "oracle_sysman_jserver_obj",
                                               getSession(),m_target);
        }
        return node;
    }

    /**
     * @see TreeDataSource#internal_getData(int)
     */
    protected final Object internal_getData(int row)
    {
        TreeItemData data = null;

        Image[] images = getImageList();
        Image   img    = null;

        String  name = getResultAt(row, 1);
        // Uses the same test as internal_createItem, so a node's icon always matches the kind of
        // node created for that row.
        if (name != null &&
            name.equals("oracle.aurora.jndi.sess_iiop.SessionCtx"))
        {
            img = images[0];
        }
        else
        {
            img = images[1];
        }
        // The label comes from the single-argument getResultAt for the row.
        data = new TreeItemData(getResultAt(row), img);
        return data;
    }
}
