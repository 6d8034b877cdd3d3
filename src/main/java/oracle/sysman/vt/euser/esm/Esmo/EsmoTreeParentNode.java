package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;

/**
 * A directory tree node with children; its label and id come from its row in the parent's data.
 */
public class EsmoTreeParentNode extends TreeParentNode
{
	/**
	 * Builds a node from a type string; the other constructor takes label and id from a
	 * TreeItemData row.
	 */
	public EsmoTreeParentNode(TreeDataSource dataSource, TreeProxy proxy, String type)
	{
		super(dataSource, proxy, type);
	}

	public EsmoTreeParentNode(TreeDataSource dataSource, TreeProxy proxy, TreeItemData data)
	{
		super(dataSource, proxy, data);
	}
}
