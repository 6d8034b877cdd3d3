/*
 * Lists every rollback segment in the database as a tree child, ordered by name. The constructor
 * fixes the query; createData turns each result row into item data with a status icon, and
 * createItem turns items of the rollback segment type into SQL-backed nodes driven by a
 * single-segment proxy, leaving other items to the base class.
 */
package oracle.sysman.vtt.vttg;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttgRollbackSegmentsSource extends VttSQLDataSource
{
    public VttgRollbackSegmentsSource(DataDrivenTree tree, VdbIDLSession session)
    {
        super(tree, session);
        // The join to dba_segments with type ROLLBACK keeps only rollback segments that have a
        // segment row; result column 0 is the name and column 1 the status.
        String sqlQuery = "SELECT r.segment_name, r.status FROM sys.dba_rollback_segs r, "
            + "sys.dba_segments s WHERE r.segment_name = s.segment_name AND "
            + "s.segment_type = 'ROLLBACK' ORDER BY 1";
        setSQLQuery(sqlQuery);
    }

    protected final TreeItemData createData(int row)
    {
        TreeItemData itemData = new TreeItemData();
        itemData.type = "oracle_sysman_rollbackSegment";
        itemData.id = getResultAt(row, 0);
        // The segment name serves as both id and label.
        itemData.label = itemData.id;
        
        ImageBundle imageBundle = ImageBundle.getImageBundle(getTree().getImageLoader(), "Vta");
        
        String status = getResultAt(row, 1);
        // A null or ONLINE status and any unrecognised status share the same icon; only OFFLINE,
        // compared without case, gets the other one.
        if(status == null || status.equalsIgnoreCase("ONLINE"))
        {
           itemData.icon = imageBundle.getImage("2209");
        }
        else if(status.equalsIgnoreCase("OFFLINE"))
        {
           itemData.icon = imageBundle.getImage("2210");
        }
        else
        {
           itemData.icon = imageBundle.getImage("2209");
        }
        
        
        return itemData;
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int row)
    {
        DTreeItem node = null;
        EmptyDataSource dataSource = null;

        TreeItemData treeItemData = (TreeItemData) getData(row);
        if ("oracle_sysman_rollbackSegment".equals(treeItemData.type))
        {
            // The node is given an empty child source and a proxy created without a segment name.
            dataSource = new EmptyDataSource(getTree());
            VttgOneRollbackSegmentProxy proxy = new 
                VttgOneRollbackSegmentProxy(getTree());
            node = new VtaEmTreeSQLParentNode(dataSource, proxy, 
                "oracle_sysman_rollbackSegment", getSession());
        }
        else
           node = super.createItem(parent, row);
        return node;
    }
}
