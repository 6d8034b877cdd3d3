package oracle.sysman.vtm.navigator;

import oracle.sysman.vtm.dgData.VtmDisplayData;

/**
 * A group of charts shown together in the performance navigator.
 */
public class VtmNavNodeGroupDisplay extends VtmNavNodeDisplay
{
	public static String TREE_ITEM_TYPE = "VtmNavNodeGroupDisplay";

	public VtmNavNodeGroupDisplay(VtmDisplayData display)
	{
		// The same as a single display, told apart only by its tree item type.
		super(display, TREE_ITEM_TYPE);
	}
}
