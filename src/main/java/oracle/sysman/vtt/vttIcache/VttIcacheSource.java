package oracle.sysman.vtt.vttIcache;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthNamedObjectsSource;

/**
 * The cache instances under the cache folder, by alias, of the cache instance type (113); each
 * shows the cache page of its folder.
 */
public class VttIcacheSource extends VthNamedObjectsSource
{
	public VttIcacheSource(DataDrivenTree tree, VdbIDLSession session)
	{
		// One node per alias row of ORACACHE.iinstances$. The query has no ? placeholder, so no
		// bind values are passed.
		super(tree, session, 113, "SELECT alias FROM ORACACHE.iinstances$", null);
	}

	protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
	{
		// Each instance gets an empty child source and reuses its parent's proxy, so it has no
		// children and shows the folder's page.
		return new VtaEmTreeSQLParentNode(new EmptyDataSource(getTree()), ((TreeItem) parent).getProxy(), getNodeType(),
			getSession());
	}
}
