/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.hTree.HTreeEvent (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.hTree;

import java.util.EventObject;

/**
 * An event of an HTree about an item.
 */
public class HTreeEvent extends EventObject
{
	/** The selection is about to change. */
	public static final int SELECTION_CHANGING = 2301;
	/** The selection changed. */
	public static final int SELECTION_CHANGED = 2302;

	private final int m_id;
	private final HTreeItem m_item;

	/**
	 * Creates an event about the item (the newly selected one, or null).
	 */
	public HTreeEvent(Object source, int id, HTreeItem item)
	{
		super(source);
		m_id = id;
		m_item = item;
	}

	/** Returns the kind of event. */
	public int getID()
	{
		return m_id;
	}

	/** Returns the item concerned, or null. */
	public HTreeItem getItem()
	{
		return m_item;
	}
}
