package oracle.sysman.vtm.navigator;

import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtm.dgData.VtmCartridgeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The folder of user-defined (script) charts of a cartridge in the performance navigator.
 */
public class VtmNavNodeUDCtnr extends VtdCtnrTreeItem
{
	public static String TREE_ITEM_TYPE = "VtmNavNodeUDCtnr";

	public VtmNavNodeUDCtnr(VtmCartridgeData cartridgeData)
	{
		super(VtmMessage.getMessage("5613"), TREE_ITEM_TYPE);
		// The cartridge data is kept as item data, so the folder's handlers can reach its
		// cartridge.
		setItemData(cartridgeData);
	}
}
