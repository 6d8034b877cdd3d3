package oracle.sysman.vtm.navigator;

import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The folder of chart recordings in the performance navigator.
 */
public class VtmNavNodeRecRoot extends VtdCtnrTreeItem
{
	/**
	 * The type string tells this folder apart from other containers in the tree.
	 */
	public static String TREE_ITEM_TYPE = "VtmNavNodeRecRoot";

	public VtmNavNodeRecRoot()
	{
		super(VtmMessage.getMessage("5612"), TREE_ITEM_TYPE);
	}
}
