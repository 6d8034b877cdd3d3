package oracle.sysman.vtt.vttIcache;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthAbstractCategory;
import oracle.sysman.vth.VthCmdHandlerParam;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
*  This class represents the Icache folder object type.
* 
*/
public class VttIcacheCategory extends VthAbstractCategory
{
    /**
     * Standard constructor.
     */
    public VttIcacheCategory()
    {
        super();
    }

    /**
     * Creates the tree item for the icache folder.
     */
    public DTreeItem createDTreeItem(DataDrivenTree tree,VdbIDLSession sess)
    {
        // Any failure while building the folder is shown to the user and yields null instead of a
        // tree item, so callers must accept a null result.
        try 
        {
            VttIcacheSource ds = new VttIcacheSource(tree, sess);
            VthHtmlProxy proxy = new VttCacheFolderProxy(tree);
            proxy.setHtmlResource("oracle.sysman.help.VtcHelpID","detailpanels{0}/dv_cache.htm");
            proxy.setQTourResource("/oracle/sysman/qtour/dbapack{0}/icache/ic.htm");
            // The node type comes from getType(), so the folder's ID and the tree node's type stay
            // the same string.
            VtaEmTreeSQLParentNode folder = new VttIcacheEmTreeSQLParentNode(ds,proxy,getType(),sess);

            //Set the database name.
            folder.setTargetName(sess.getService());
            
            return folder;
        }
        catch(Throwable th) 
        {
            VxxUtil.displayExceptionBox(th);
            return null;
        }
    }

    /**
     * Returns a command handler which is responsible for handling commands
     * specific to the icache.
     */
    public VttCommandHandler getCommandHandler(VthCmdHandlerParam param)
    {
        // A new handler is built on each call from the fields of param, in this fixed order.
        return new VttCmdHandler(param.frame,
                                 param.imgContainer,
                                 param.selManager,
                                 param.sessionManager,
                                 param.vtoApp,
                                 param.vboDbServer);
    }
    
    /**
     * Icache folder icon.
     * @ui
     */
    public Image getIcon()
    {
        return new ImageBundle("VttIcache").getImage(
                    "1000");
    }

    /**
     * Nice label for the type. 
     * @ui
     */
    public String getLabel()
    {
        return MessageBundle.getMessageBundle("VttIcache").getMessage(
                        "0001",false);
    }

    /**
     * Return the category ID. One word short descriptor of the category.
     */
    public String getType()
    {
        return "oracle_sysman_icache_folder";
    }

    /**
     * Should this category be created?. Determines if any icache
     * instances exist.
     */
    public boolean shouldCreate(VdbIDLSession sess)
    {
        // Every failure, including a missing table or a lost connection, is swallowed, so the
        // folder is simply not created.
        try 
        { 
            if (sess != null)
            {
                //query for icache instances
                String query = "SELECT alias FROM ORACACHE.iinstances$";
                //If there are any instances being exposed, return TRUE.
                String[][] rset = sess.executeQuery(query);
                // Only the shape of the result is checked: one row with at least one column is
                // enough, and a null or empty result means no instances.
                if (rset != null && rset.length > 0 && rset[0] != null &&
                    rset[0].length > 0)
                    return true;
            }
        }
        catch(Throwable th) 
        {
             
        }
        // Reached for a null session, an empty result or any exception.
        return false;
    }
}
