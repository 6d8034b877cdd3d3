/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeSimpleChild (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

import java.awt.Image;

/**
 * An item with no items below.
 */
public class DTreeSimpleChild extends DTreeBaseItem
{
	/** Creates an item with no label. */
	public DTreeSimpleChild()
	{
	}

	/** Creates an item with a label. */
	public DTreeSimpleChild(String label)
	{
		super(label, null);
	}

	/** Creates an item with a label and icon. */
	public DTreeSimpleChild(String label, Image icon)
	{
		super(label, icon);
	}
}
