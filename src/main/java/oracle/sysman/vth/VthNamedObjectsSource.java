package oracle.sysman.vth;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The objects of one type that a query names (first column), each a node without
 * children whose proxy is the object's sheet.
 */
public class VthNamedObjectsSource extends VttSQLDataSource
{
	private int m_typeIndex;

	/**
	 * @param typeIndex type of the objects (VxxTypeConstants)
	 * @param query     the query of their names
	 * @param binds     the query's values, or null
	 */
	public VthNamedObjectsSource(DataDrivenTree tree, VdbIDLSession session, int typeIndex, String query, String[] binds)
	{
		super(tree, session);
		m_typeIndex = typeIndex;
		setSQLQuery(query);
		// Null binds leave setBinds uncalled; the query is set either way.
		if (binds != null)
			setBinds(binds);
	}

	protected TreeItemData createData(int row)
	{
		TreeItemData data = super.createData(row);
		data.type = getNodeType();
		// The label doubles as the node id, so two rows with the same name give nodes with the
		// same id.
		data.id = data.label;
		return data;
	}

	protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
	{
		// Each node gets an empty child source, so it has no children, and a proxy for this
		// source's type.
		return new VtaEmTreeSQLParentNode(new EmptyDataSource(getTree()), new VthOneObjectProxy(getTree(), m_typeIndex),
			getNodeType(), getSession());
	}

	/**
	 * The type the objects' nodes (and selections) carry: the type's database name.
	 */
	protected String getNodeType()
	{
		return VxxTypeConstants.typeIndextoName(m_typeIndex);
	}
}
