package oracle.sysman.vth;

import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDBSessionSource;

/**
 * The folders under a database node: one per category of VthCategoryRegistry that should be
 * created for the database's session. Without a session there are none.
 */
public class VthCategorySource extends TreeDataSource implements VtaEmTreeDBSessionSource
{
	private String m_targetName;
	private VdbIDLSession m_session = null;
	private Vector m_categories = new Vector();

	/**
	 * @param tree       the tree of the database node
	 * @param targetName the database's target name
	 */
	public VthCategorySource(DataDrivenTree tree, String targetName)
	{
		super(tree);
		// Unsorted, so the folders keep the registry's order.
		setSorted(false);
		m_targetName = targetName;
	}

	public VdbIDLSession getSession()
	{
		return m_session;
	}

	/**
	 * Takes the session of the database; the folders are made again for it.
	 */
	public void setSession(VdbIDLSession session)
	{
		// The same session changes nothing. A new or null session drops the folders so they are
		// built again for it.
		if (session != m_session)
		{
			m_session = session;
			clearData();
		}
	}

	/**
	 * The database's target name.
	 */
	public String getTargetName()
	{
		return m_targetName;
	}

	protected void populateData()
	{
		// Cleared first so that entry i of m_categories stays the category of data row i after a
		// rebuild.
		m_categories.removeAllElements();
		// Without a session there are no folders and the list stays empty.
		if (m_session == null)
		{
			return;
		}
		Vector categories = VthCategoryRegistry.getCategories();
		for (int i = 0; i < categories.size(); i++)
		{
			VthAbstractCategory category = (VthAbstractCategory)categories.elementAt(i);
			if (category.shouldCreate(m_session))
			{
				m_categories.addElement(category);
				// m_categories and the data rows are filled together in the same order;
				// internal_createItem relies on this.
				addData(new TreeItemData(category.getType(), category.getLabel(), category.getLabel(), category.getIcon()));
			}
		}
	}

	protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
	{
		// Called only for its side effect. It must run before m_categories, which populateData
		// fills, is read by index.
		internal_getItemCount();
		VthAbstractCategory category = (VthAbstractCategory)m_categories.elementAt(index);
		DTreeItem item = category.createDTreeItem(getTree(), m_session);
		// A category that makes no node falls back to the default item of its data row.
		return (item != null) ? item : super.internal_createItem(parent, index);
	}
}
