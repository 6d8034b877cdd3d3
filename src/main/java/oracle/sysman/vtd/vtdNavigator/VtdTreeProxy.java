package oracle.sysman.vtd.vtdNavigator;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
 * The proxy of the performance navigator's nodes: the right-mouse menu is the node's own.
 */
public class VtdTreeProxy extends TreeProxy
{
	public VtdTreeProxy(VtdNavigatorTree tree)
	{
		super(tree);
	}

	public Vector getRMenuCommandItems(TreeItem item)
	{
		// Nodes of this package give their own menu items. Any other item gets the TreeProxy
		// default.
		if (item instanceof VtdTreeItem)
			return ((VtdTreeItem)item).getRMenuCommandItems();
		return super.getRMenuCommandItems(item);
	}
}
