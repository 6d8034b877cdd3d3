/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dataSource.OneDDataSourceEvent (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dataSource;

import java.util.EventObject;

/**
 * Says which items of a OneDDataSource changed.
 */
public class OneDDataSourceEvent extends EventObject
{
	/** Items were added. */
	public static final int ITEMS_ADDED = 2001;
	/** Items were removed. */
	public static final int ITEMS_REMOVED = 2002;
	/** Items changed. */
	public static final int ITEMS_INVALIDATED = 2003;

	private final int m_id;
	private final int m_start;
	private final int m_count;

	/**
	 * Creates an event about a range of items.
	 */
	public OneDDataSourceEvent(Object source, int id, int start, int count)
	{
		super(source);
		m_id = id;
		m_start = start;
		m_count = count;
	}

	/** Returns the kind of change. */
	public int getID()
	{
		return m_id;
	}

	/** Returns the first item concerned. */
	public int getStartIndex()
	{
		return m_start;
	}

	/** Returns the number of items concerned. */
	public int getCount()
	{
		return m_count;
	}
}
