package oracle.sysman.vt.conText;

import java.awt.BorderLayout;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The hierarchy page of a thesaurus view: the tree of its phrases, each with containers of its
 * relations. Its item proxies queue the changes on the thesaurus and mark the page changed.
 * Made for a thesaurus, the page reads the tree from the thesaurus's phrases and relations
 * (ctxsys.ctx_thes_phrases, ctx_thes_relations), and again once the changes are applied.
 */
public class CtxwThesViewHierPage extends VtoPropertyPage
{
    private DataDrivenTree m_tree;

    private CtxwsThesView m_obj;

    /**
     * The page showing the tree given.
     */
    public CtxwThesViewHierPage(String title, DataDrivenTree tree)
    {
        // This constructor sets no thesaurus object; the tree given is shown as it is.
        super(title);
        m_tree = tree;
    }

    /**
     * The page of the thesaurus given (its server object), of the view given.
     */
    public CtxwThesViewHierPage(String title, VtoObject view, CtxwsThesView obj)
    {
        super(title, view);
        m_tree = new DataDrivenTree();
        m_obj = obj;
        // Reinitialising on apply runs initializePage again after changes are applied, so the tree
        // shows them.
        setReinitOnApply(true);
    }

    protected void onCreatePage()
    {
        setLayout(new BorderLayout());
        add(m_tree, BorderLayout.CENTER);
    }

    /**
     * The tree of the thesaurus's phrases, read again.
     */
    protected void initializePage()
    {
        // A fresh root is built on each initialisation. ThesSource(null, null) lists the phrases,
        // and children are read lazily per level.
        m_tree.setRoot(new TreeRootNode(m_obj.getName(), null, new ThesSource(null, null), null, "thesaurus"));
        m_tree.getRoot().setExpanded(true);
    }

    /**
     * One level of the tree: the phrases (no phrase given), the relation containers of a phrase
     * (no relation given), or the terms of a phrase's relation.
     */
    private class ThesSource extends StaticItemSource
    {
        private String m_phrase;
        private String m_relation;

        ThesSource(String phrase, String relation)
        {
            super(m_tree);
            m_phrase = phrase;
            m_relation = relation;
        }

        protected void populateItemList()
        {
            // The dictionary is queried by thesaurus name without its owner: "O.T" gives "T". With
            // no dot, indexOf is -1, so the whole name is used.
            String ths = m_obj.getName().substring(m_obj.getName().indexOf('.') + 1);
            String[][] rows;
            try
            {
                if (m_phrase == null)
                    rows = m_obj.executeQueryWithBinds("SELECT thp_phrase FROM ctxsys.ctx_thes_phrases"
                        + " WHERE thp_thesaurus = ? ORDER BY 1", new String[] { ths });
                else if (m_relation == null)
                    rows = m_obj.executeQueryWithBinds("SELECT DISTINCT thr_relation FROM ctxsys.ctx_thes_relations"
                        + " WHERE thr_thesaurus = ? AND thr_phrase = ? ORDER BY 1", new String[] { ths, m_phrase });
                else
                    rows = m_obj.executeQueryWithBinds("SELECT thr_term FROM ctxsys.ctx_thes_relations"
                        + " WHERE thr_thesaurus = ? AND thr_phrase = ? AND thr_relation = ? ORDER BY 1",
                        new String[] { ths, m_phrase, m_relation });
            }
            catch (Exception e)
            {
                VxxtTRACE.out("CtxwThesViewHierPage: " + e);
                // On a failed query the level is left empty rather than partly filled.
                return;
            }
            for (int i = 0; rows != null && i < rows.length; i++)
            {
                String label = rows[i][0];
                // a phrase's relations of one kind sit under a container named for the kind
                if (m_phrase != null && m_relation == null)
                    for (int r = 0; r < 12; r++)
                        if (CtxwTypeConstants.typeIndexToThesRelation(r).equals(label))
                            label = CtxwTypeConstants.typeIndexToThesContainerName(r);
                // The label is shown, and the raw value becomes the type passed to
                // internal_createStaticItem.
                addItem(label, rows[i][0]);
            }
        }

        /** A phrase or container node (its type the phrase or relation), or a term's leaf. */
        protected DTreeItem internal_createStaticItem(String label, String type)
        {
            // The label serves as both the display text and the description.
            TreeItemData data = new TreeItemData(type, label, label, null);
            // At the phrase level, the child source lists this phrase's relations (type is the
            // phrase).
            if (m_phrase == null)
                return new TreeParentNode(new ThesSource(type, null),
                    new CtxwThesTreeItemProxy(m_tree, CtxwThesViewHierPage.this, m_obj, 0, null), data);
            // At the relation level, the child source lists the terms of this phrase and relation
            // (type is the relation).
            if (m_relation == null)
                return new TreeParentNode(new ThesSource(m_phrase, type),
                    new CtxwThesTreeItemProxy(m_tree, CtxwThesViewHierPage.this, m_obj, 0, "container"), data);
            // Terms are leaves, so the tree is three levels deep: phrase, relation, term.
            TreeChildNode child = new TreeChildNode(
                new CtxwThesTreeItemProxy(m_tree, CtxwThesViewHierPage.this, m_obj, 0, "relation"), type);
            child.setItemData(data);
            return child;
        }
    }

    /**
     * Opens the item and every item below it.
     */
    public void expandTreeItem(TreeItem item)
    {
        // Items that are not DTreeItem have no children to walk and are ignored.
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
        // Rereading runs the sources' queries again, which shows queued changes only after they
        // are applied. Repainting only redraws what is already loaded.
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
