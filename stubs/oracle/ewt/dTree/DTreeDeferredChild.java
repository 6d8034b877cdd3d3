/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeDeferredChild (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

/**
 * An item made by a DTreeDeferringParent for one entry of its data source; with no label of its
 * own it shows the text of that entry.
 */
public class DTreeDeferredChild extends DTreeBaseItem
{
	/** Creates the item. */
	public DTreeDeferredChild()
	{
	}

	/** Returns the parent that made this item, or null. */
	public DTreeDeferringParent getDeferringParent()
	{
		DTreeItem p = getParent();
		return (p instanceof DTreeDeferringParent) ? (DTreeDeferringParent) p : null;
	}

	/** The own label, else the text of the data source entry. */
	public String getLabel()
	{
		String l = super.getLabel();
		DTreeDeferringParent p = getDeferringParent();
		if (l != null || p == null)
			return l;
		Object data = p.getChildData(getIndex());
		return (data == null) ? "" : data.toString();
	}
}
