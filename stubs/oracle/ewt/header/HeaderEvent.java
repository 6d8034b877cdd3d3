/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.header.HeaderEvent (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.header;

import java.util.EventObject;

/**
 * An event about one item of a Header.
 */
public class HeaderEvent extends EventObject
{
	/** An item is about to be selected. */
	public static final int ITEM_SELECTING = 2101;
	/** An item was selected. */
	public static final int ITEM_SELECTED = 2102;
	/** An item is about to be deselected. */
	public static final int ITEM_DESELECTING = 2103;
	/** An item was deselected. */
	public static final int ITEM_DESELECTED = 2104;
	/** An item is being resized. */
	public static final int ITEM_RESIZING = 2105;
	/** An item was resized. */
	public static final int ITEM_RESIZED = 2106;
	/** An item is about to move. */
	public static final int ITEM_MOVING = 2107;
	/** An item moved. */
	public static final int ITEM_MOVED = 2108;

	private final int m_id;
	private final int m_item;

	/**
	 * Creates an event about an item.
	 */
	public HeaderEvent(Header source, int id, int item)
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

	/** Returns the item concerned. */
	public int getHeaderItem()
	{
		return m_item;
	}
}
