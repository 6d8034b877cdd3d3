package oracle.sysman.vth;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttCommandHandler;

/**
 * A category of a database: one folder under a connected database node (schema, instance,
 * storage, ...). The categories are listed in VthCategoryRegistry; VthCategorySource makes the
 * folder of each one that should be created for the database's session.
 */
public abstract class VthAbstractCategory
{
	/**
	 * The registry makes categories by reflection through a no-argument constructor. A subclass
	 * without an accessible one is left out of the registry.
	 */
	public VthAbstractCategory()
	{
	}

	/**
	 * Makes the folder node of the category under a database of tree, running its queries on
	 * session; null when it can't be made.
	 */
	public abstract DTreeItem createDTreeItem(DataDrivenTree tree, VdbIDLSession session);

	/**
	 * The handler of the category's commands, made from the fields of param; null when the
	 * category has no commands of its own.
	 */
	public VttCommandHandler getCommandHandler(VthCmdHandlerParam param)
	{
		// With null, the registry registers nothing for this category.
		return null;
	}

	/**
	 * The object types that can be created under the category; none by default.
	 */
	public int[] getCreateableTypes(VdbIDLSession session)
	{
		// A new array on each call.
		return new int[0];
	}

	/**
	 * The icon of the folder.
	 */
	public abstract Image getIcon();

	/**
	 * The label of the folder.
	 */
	public abstract String getLabel();

	/**
	 * The type of the folder node, which also identifies the category.
	 */
	public abstract String getType();

	/**
	 * Whether the folder is made for the database of session; true by default.
	 */
	public boolean shouldCreate(VdbIDLSession session)
	{
		// A category answering false gets no folder and is left out of VthCategorySource's list.
		return true;
	}
}
