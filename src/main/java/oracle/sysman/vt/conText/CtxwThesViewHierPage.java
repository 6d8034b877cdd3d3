package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * The hierarchy page of a thesaurus view: the tree of its phrases, each with containers of its
 * relations. Its item proxies queue the changes on the thesaurus and mark the page changed.
 */
public class CtxwThesViewHierPage extends VtoPropertyPage
{
    private DataDrivenTree m_tree;

    /**
     * The page showing the tree given.
     */
    public CtxwThesViewHierPage(String title, DataDrivenTree tree)
    {
        super(title);
        m_tree = tree;
    }

    /**
     * Opens the item and every item below it.
     */
    public void expandTreeItem(TreeItem item)
    {
        if (!(item instanceof DTreeItem))
            return;
        DTreeItem treeItem = (DTreeItem)item;
        if (treeItem.isExpandable())
            treeItem.setExpanded(true);
        for (int i = 0; i < treeItem.getItemCount(); i++)
            if (treeItem.getItem(i) instanceof TreeItem)
                expandTreeItem((TreeItem)treeItem.getItem(i));
    }

    /**
     * Shows the tree again: read again from its sources when reread is set, else repainted.
     */
    public void doRefresh(boolean reread)
    {
        if (reread)
            m_tree.refreshTree();
        else
            m_tree.repaint();
    }

    /**
     * Marks the page changed or unchanged; with notifySheet a change also marks the sheet.
     */
    public void setPageModified(boolean modified, boolean notifySheet)
    {
        setModified(modified, notifySheet);
    }
}
