/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeDeferredParent (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

import oracle.ewt.dataSource.OneDDataSource;

/**
 * An item made by a DTreeDeferringParent that itself has items made from a data source.
 */
public class DTreeDeferredParent extends DTreeDeferringParent
{
	/** Creates the item with no data source. */
	public DTreeDeferredParent()
	{
	}

	/** Creates the item whose items come from the data source. */
	public DTreeDeferredParent(OneDDataSource dataSource)
	{
		super(dataSource);
	}

	/** Returns the parent that made this item, or null. */
	public DTreeDeferringParent getDeferringParent()
	{
		DTreeItem p = getParent();
		return (p instanceof DTreeDeferringParent) ? (DTreeDeferringParent) p : null;
	}

	/** The own label, else the text of the parent's data source entry. */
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
