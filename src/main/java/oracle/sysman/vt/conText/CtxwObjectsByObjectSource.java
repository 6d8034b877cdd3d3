package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * The folders under a database of the text manager, one per text object type: indexes, CTXCAT
 * indexes, index sets, preferences and thesauri. A folder lists its objects (OWNER.NAME) from the
 * text dictionary's views and shows them in a grid; the folders run on the database's session,
 * which the manager's session manager opens when the database is first opened.
 */
public class CtxwObjectsByObjectSource extends StaticItemSource
{
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {msgBundle.setPackage("oracle.sysman.resources");}

    /**
     * TYPES, LABELS, VIEWS, LIST_SQL and GRID_SQL are parallel: index i of each is one folder, so
     * all five must keep the same length and order.
     */
    private static final int[] TYPES = { CtxwTypeConstants.INDEX, CtxwTypeConstants.CTXCAT_INDEX,
        CtxwTypeConstants.INDEX_SET, CtxwTypeConstants.PREFERENCE, CtxwTypeConstants.THESAURUS };
    private static final String[] LABELS = { "6201", "6202", "6203", "6204", "6205" };
    /**
     * CTXCAT indexes and index sets both use CtxwPolicyViewCTXCAT.
     */
    private static final String[] VIEWS = { "oracle.sysman.vt.conText.CtxwPolicyView",
        "oracle.sysman.vt.conText.CtxwPolicyViewCTXCAT", "oracle.sysman.vt.conText.CtxwPolicyViewCTXCAT",
        "oracle.sysman.vt.conText.CtxwPreferenceView", "oracle.sysman.vt.conText.CtxwThesView" };
    /**
     * Each query gives a single column, OWNER.NAME, which becomes both the node's label and its id
     * in createData.
     */
    private static final String[] LIST_SQL = {
        "SELECT idx_owner || '.' || idx_name FROM ctxsys.ctx_indexes WHERE idx_type = 'CONTEXT' ORDER BY 1",
        "SELECT idx_owner || '.' || idx_name FROM ctxsys.ctx_indexes WHERE idx_type = 'CTXCAT' ORDER BY 1",
        "SELECT iss_owner || '.' || iss_name FROM ctxsys.ctx_index_sets ORDER BY 1",
        "SELECT pre_owner || '.' || pre_name FROM ctxsys.ctx_preferences ORDER BY 1",
        "SELECT ths_owner || '.' || ths_name FROM ctxsys.ctx_thesauri ORDER BY 1" };
    /**
     * The trailing space lets the WHERE clauses below be appended; the quoted aliases are the
     * grid's column headers.
     */
    private static final String INDEX_GRID = "SELECT idx_owner \"Owner\", idx_name \"Name\", idx_table_owner \"Table Owner\","
        + " idx_table \"Table\", idx_status \"Status\" FROM ctxsys.ctx_indexes ";
    private static final String[] GRID_SQL = {
        INDEX_GRID + "WHERE idx_type = 'CONTEXT' ORDER BY 1, 2",
        INDEX_GRID + "WHERE idx_type = 'CTXCAT' ORDER BY 1, 2",
        "SELECT iss_owner \"Owner\", iss_name \"Name\" FROM ctxsys.ctx_index_sets ORDER BY 1, 2",
        "SELECT pre_owner \"Owner\", pre_name \"Name\", pre_class \"Class\", pre_object \"Object\" FROM ctxsys.ctx_preferences ORDER BY 1, 2",
        "SELECT ths_owner \"Owner\", ths_name \"Name\" FROM ctxsys.ctx_thesauri ORDER BY 1, 2" };

    private String m_targetName;
    private VdbIDLSession m_session = null;

    public CtxwObjectsByObjectSource(DataDrivenTree tree, String targetName)
    {
        super(tree);
        m_targetName = targetName;
    }

    protected void populateItemList()
    {
        // The session is taken once, when the folders are listed; every folder and object under
        // them uses this same one, null outside the text manager.
        m_session = getSession();
        for (int i = 0; i < TYPES.length; i++)
            addItem(msgBundle.getMessage(LABELS[i], false), CtxwTypeConstants.typeIndexToName(TYPES[i]) + "_folder");
    }

    /**
     * The session of the database, taken when the folders are listed: the one the manager holds,
     * opened (with the stored credentials or the connect dialog) when there is none yet; null
     * outside the text manager.
     */
    private VdbIDLSession getSession()
    {
        Object app = getTree().getAppComponent();
        if (app instanceof CtxwMgrComponent)
            return ((CtxwMgrComponent)app).getDbSessionManager().getTargetSession(m_targetName);
        return null;
    }

    protected DTreeItem internal_createStaticItem(String label, String type)
    {
        int i = 0;
        // Finds the folder's index by its type name; a type not made by populateItemList runs past
        // the end of TYPES and throws ArrayIndexOutOfBoundsException.
        while (!type.equals(CtxwTypeConstants.typeIndexToName(TYPES[i]) + "_folder"))
            i++;
        VtaEmTreeSQLParentNode node = new VtaEmTreeSQLParentNode(
            new ObjectsSource(getTree(), m_session, i), new FolderProxy(getTree(), i), type, m_session);
        node.setTargetName(m_targetName);
        return node;
    }

    /** The grid of a folder's objects. */
    private static class FolderProxy extends CtxwGridProxy
    {
        private int m_index;

        FolderProxy(DataDrivenTree tree, int index)
        {
            super(tree);
            m_index = index;
        }

        protected int getVxxObjectId()
        {
            return TYPES[m_index];
        }

        protected String getVtoObjectType()
        {
            return VIEWS[m_index];
        }

        protected String getSQLforMCW()
        {
            return GRID_SQL[m_index];
        }
    }

    /** One text object: selecting it names it, its menu comes from the manager's menu factory. */
    private static class ObjectProxy extends CtxwAdminObjectProxy
    {
        private int m_index;

        ObjectProxy(DataDrivenTree tree, int index)
        {
            super(tree);
            m_index = index;
        }

        protected int getVxxObjectId()
        {
            return TYPES[m_index];
        }

        protected String getVtoObjectType()
        {
            return VIEWS[m_index];
        }
    }

    /** The objects of a folder, from the folder's query. */
    private static class ObjectsSource extends VttSQLDataSource
    {
        private int m_index;

        ObjectsSource(DataDrivenTree tree, VdbIDLSession session, int index)
        {
            super(tree, session);
            m_index = index;
            // The query is fixed at construction from the folder's index.
            setSQLQuery(LIST_SQL[index]);
        }

        protected TreeItemData createData(int row)
        {
            TreeItemData data = super.createData(row);
            data.type = CtxwTypeConstants.typeIndexToName(TYPES[m_index]);
            // The id is the OWNER.NAME label, unique within one folder's query.
            data.id = data.label;
            return data;
        }

        protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
        {
            // Object nodes have no children and run on this source's session.
            return new VtaEmTreeSQLParentNode(new EmptyDataSource(getTree()), new ObjectProxy(getTree(), m_index),
                CtxwTypeConstants.typeIndexToName(TYPES[m_index]), getSession());
        }
    }
}
