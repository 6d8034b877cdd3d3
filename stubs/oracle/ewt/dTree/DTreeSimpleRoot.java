/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeSimpleRoot (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

/**
 * The root item of a tree: always expanded.
 */
public class DTreeSimpleRoot extends DTreeSimpleParent
{
	/** Creates a root. */
	public DTreeSimpleRoot()
	{
		setExpanded(true);
	}

	/** The root is always expandable. */
	public boolean isExpandable()
	{
		return true;
	}
}
