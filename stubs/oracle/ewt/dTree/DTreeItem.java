/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeItem (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

import java.awt.Image;

/**
 * An item of a DTree: a label and icon, and the items below it.
 */
public interface DTreeItem
{
	/** Returns the tree the item is shown in, or null. */
	public DTree getTree();

	/** Returns the item above, or null for the root. */
	public DTreeItem getParent();

	/** Returns the item's index among its parent's items. */
	public int getIndex();

	/** Returns the number of items below. */
	public int getItemCount();

	/** Returns an item below. */
	public DTreeItem getItem(int index);

	/** Whether the item can show items below it. */
	public boolean isExpandable();

	/** Whether the items below are shown. */
	public boolean isExpanded();

	/** Shows or hides the items below. */
	public void setExpanded(boolean expanded);

	/** Returns the label. */
	public String getLabel();

	/** Returns the icon, or null. */
	public Image getIcon();
}
