package oracle.sysman.vtt.vttg;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * A simple tree source class for listing archive logs of a database.
 */
public class VttgArchiveLogsSource extends VttSQLDataSource
{
    /**
     * following variable identifies if this is a o8 database or
     * not. It selects whether archive logs are read from the
     * v$archived_log or the v$log_history table.
     */
    private boolean bO8orNewer = false;

    /**
     * Constructor
     */
    public VttgArchiveLogsSource(DataDrivenTree tree,VdbIDLSession sess)
    {
        super(tree,sess);

        if (sess != null)
        {
            try
            {
                // A failed version check leaves the flag false, so the older v$log_history query
                // is used.
                if (sess.compareDatabaseProductVersionTo("8.0") >= 0)
                    bO8orNewer = true;
            }
            catch (VdbSQLException ex) {}
            catch (VdbLostConnectionException ex) {} 
        }                    

        // Set the icon
        ImageBundle imgBundle = new ImageBundle(tree.getImageLoader(),"Vta");  
        Image image = imgBundle.getImage("2212");
        setImageList(new Image[]{image});
        
        // We need to find all archive logs.
        if (bO8orNewer)
            setSQLQuery("SELECT name FROM v$archived_log WHERE deleted='NO'"+
                        " ORDER BY 1");
        else
            setSQLQuery("SELECT archive_name FROM v$log_history"+
                        " ORDER BY 1");
    }

    /**
     * Each archive log becomes a leaf node typed "oracle_sysman_archivelog"; index is not used,
     * since the node carries no per-row data of its own.
     */
    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
    {
        // Archive log nodes have no children of their own, so they are
        // built on an empty data source.
        EmptyDataSource emptySource = new EmptyDataSource(getTree());
        
        VttgOneArchiveLogProxy proxy = new VttgOneArchiveLogProxy(getTree());
                        
        DTreeItem archiveLog = 
            new VtaEmTreeSQLParentNode(emptySource,proxy,"oracle_sysman_archivelog",getSession());
        return archiveLog;
    }
}
