/*
 * A navigator node for a chart display: labelled from the display, its tree object is the
 * display's master chart and its item data the display itself, which getDisplayData casts back.
 */
package oracle.sysman.vtm.navigator;

import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmChartRepresentation;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.vtmResources.VtmImages;

/**
 * A chart (display) in the performance navigator.
 */
public class VtmNavNodeDisplay extends VtdTreeItem implements VtmChartRepresentation
{
	public static String TREE_ITEM_TYPE = "VtmNavNodeDisplay";

	public VtmNavNodeDisplay(VtmDisplayData display)
	{
		this(display, TREE_ITEM_TYPE);
	}

	/**
	 * The type argument lets a subclass such as VtmNavNodeGroupDisplay keep its own tree item type
	 * while sharing this setup.
	 */
	protected VtmNavNodeDisplay(VtmDisplayData display, String type)
	{
		super(display.getLabel(), VtmImages.getImage("1016"), type);
		setVtdObject(display.getMasterChart());
		setItemData(display);
		// Set here because this class adds no children, so its subtree counts as filled from the
		// start.
		m_subtreePopulated = true;
	}

	public VtmDisplayData getDisplayData()
	{
		return (VtmDisplayData)getItemData();
	}
}
