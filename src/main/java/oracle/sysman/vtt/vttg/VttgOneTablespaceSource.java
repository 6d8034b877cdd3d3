/*
 * Supplies the fixed child folders shown under one tablespace node and builds the node for each
 * folder. populateItemList adds a datafile folder for every tablespace and adds a rollback segment
 * folder only when the tablespace is not an undo one. internal_createStaticItem maps a folder key
 * back to a grid proxy and a child source, both limited to the stored tablespace name. getImage
 * picks from the two-image list filled in the constructor.
 */
package oracle.sysman.vtt.vttg;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypes;

/**
 * This class contains the storage folders for the given tablespace.
 */
public class VttgOneTablespaceSource extends VttDbStaticItemSource
{
    private static MessageBundle m_msgBundle =
        MessageBundle.getMessageBundle("Vttg");

    private String m_tablespace;
    private boolean isUndo;

    /**
     * Creates data source for the given tablespace.
     */
    VttgOneTablespaceSource(DataDrivenTree tree, VdbIDLSession session,
        String tablespace, boolean isUndoTbs)
    {
        super (tree, session);
        m_tablespace = tablespace;
        isUndo = isUndoTbs;
        setSorted(false);

        ImageBundle bundle = new ImageBundle(tree.getImageLoader(), "Vta");
        // Two entries, so getImage accepts only data 0 or 1 for undo tablespaces.
        Image images[] = new Image[2];
        images[0] = bundle.getImage("2000");
        images[1] = bundle.getImage("2213");
        setImageList(images);
    }

    /**
     * Undo tablespaces take the image at index data, and any value outside 0..1 throws
     * ArrayIndexOutOfBoundsException; other tablespaces always get the first image whatever data
     * is.
     */
    protected Image getImage(int data)
    {
        Image images[] = this.getImageList();
        if(isUndo)
            return (images[data]);
        else
            return (images[0]);
    }
    
    protected DTreeItem internal_createStaticItem
        (String label, String folder)
    {
        TreeDataSource itemSrc = null;
        VttGridProxy gridProxy = null;

        // The folder is matched by string value against the same VxxTypes.getStorageFolder keys
        // that populateItemList registers.
        if(folder.equals
            (VxxTypes.getStorageFolder("oracle_sysman_datafile")))
        {
            gridProxy = new VttgDatafilesProxy(getTree(),
                m_tablespace, getSession());
            itemSrc = new VttgTablespaceDatafilesSource(getTree(),
                getSession(), m_tablespace);

        }
        else if (folder.equals
            (VxxTypes.getStorageFolder("oracle_sysman_rollbackSegment")))
        {
            gridProxy = new VttgRollbackSegmentsProxy(getTree(),
                m_tablespace);
            itemSrc = new VttgTablespaceRollbackSegmentsSource(getTree(),
                getSession(), m_tablespace);
        }
        else if (folder.equals
            (VxxTypes.getStorageFolder("oracle_sysman_smuSegment")))
        {
            gridProxy = new VttgSMUSegmentsProxy(getTree(),
               m_tablespace);
            itemSrc = new SMUSegmentSource(getTree());
        }
        else
        {
            // Unrecognised folder keys produce no node.
            return null;
        }

        // Wraps the child source and grid proxy in one SQL-backed node typed by the folder key.
        return new VtaEmTreeSQLParentNode(itemSrc, gridProxy, folder, getSession());
    }

    protected void populateItemList()
    {
        addItem(m_msgBundle.getMessage("3023", false),
            VxxTypes.getStorageFolder
            ("oracle_sysman_datafile"));

        if(!isUndo)
            addItem(m_msgBundle.getMessage("3024", false),
                VxxTypes.getStorageFolder
                ("oracle_sysman_rollbackSegment"));
    }
}
