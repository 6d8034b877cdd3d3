package oracle.sysman.vtd.vtdNavigator;

import java.awt.Image;

import oracle.sysman.vtd.VtdImages;

/**
 * A folder of the performance navigator.
 */
public class VtdCtnrTreeItem extends VtdTreeItem
{
	public static String TREE_ITEM_TYPE = "VtdCtnrTreeItem";

	public VtdCtnrTreeItem(String label, Image icon, Image expandedIcon, VtdTreeProxy proxy, String nodeType)
	{
		super(label, icon, expandedIcon, proxy, nodeType);
	}

	/**
	 * A folder with the standard folder image.
	 */
	public VtdCtnrTreeItem(String label, String nodeType)
	{
		// The same image shows closed and opened, and there is no proxy.
		this(label, VtdImages.getImage("1005"), VtdImages.getImage("1005"), null, nodeType);
	}
}
