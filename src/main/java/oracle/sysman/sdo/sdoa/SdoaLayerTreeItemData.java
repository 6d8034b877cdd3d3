package oracle.sysman.sdo.sdoa;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

/**
 * A spatial layer's row in the analyzer's tree: its label and icon, and the table and geometry
 * column it stands for.
 */
public class SdoaLayerTreeItemData extends TreeItemData
{
	/**
	 * These fields are public and mutable; they identify the layer, while the label only shows it.
	 */
	public String tableName;
	public String columnName;

	public SdoaLayerTreeItemData(String label, Image icon, String tableName, String columnName)
	{
		super(label, icon);
		this.tableName = tableName;
		this.columnName = columnName;
	}
}
