/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeItemEvent (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

import java.util.EventObject;

/**
 * An event about one item of a DTree.
 */
public class DTreeItemEvent extends EventObject
{
	private final DTreeItem m_item;

	/**
	 * Creates the event about the item.
	 */
	public DTreeItemEvent(Object source, DTreeItem item)
	{
		super(source);
		m_item = item;
	}

	/** Returns the item concerned. */
	public DTreeItem getItem()
	{
		return m_item;
	}
}
