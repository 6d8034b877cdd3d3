/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dataSource.ArrayOneDDataSource (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dataSource;

import java.util.Vector;

/**
 * A OneDDataSource kept in memory.
 */
public class ArrayOneDDataSource implements OneDDataSource
{
	private final Vector m_items = new Vector();
	private final Vector m_listeners = new Vector();

	/**
	 * Creates a source holding the given items.
	 */
	public ArrayOneDDataSource(Object[] items)
	{
		if (items != null)
			for (int i = 0; i < items.length; i++)
				m_items.addElement(items[i]);
	}

	/**
	 * Creates a source of count empty items.
	 */
	public ArrayOneDDataSource(int count)
	{
		m_items.setSize(Math.max(count, 0));
	}

	/** Returns the number of items. */
	public int getItemCount()
	{
		return m_items.size();
	}

	/** Returns the item at the index. */
	public Object getData(int index)
	{
		return m_items.elementAt(index);
	}

	/** Stores an item and tells the listeners. */
	public void setData(int index, Object data)
	{
		m_items.setElementAt(data, index);
		fire(OneDDataSourceEvent.ITEMS_INVALIDATED, index, 1);
	}

	/** Inserts count empty items before the index. */
	public void addItems(int index, int count)
	{
		for (int i = 0; i < count; i++)
			m_items.insertElementAt(null, index);
		if (count > 0)
			fire(OneDDataSourceEvent.ITEMS_ADDED, index, count);
	}

	/** Inserts the items before the index. */
	public void addItems(int index, Object[] items)
	{
		for (int i = 0; i < items.length; i++)
			m_items.insertElementAt(items[i], index + i);
		if (items.length > 0)
			fire(OneDDataSourceEvent.ITEMS_ADDED, index, items.length);
	}

	/** Removes count items from the index on. */
	public void removeItems(int index, int count)
	{
		for (int i = 0; i < count; i++)
			m_items.removeElementAt(index);
		if (count > 0)
			fire(OneDDataSourceEvent.ITEMS_REMOVED, index, count);
	}

	/** Registers a listener for changes. */
	public void addDataSourceListener(OneDDataSourceListener listener)
	{
		if (listener != null && !m_listeners.contains(listener))
			m_listeners.addElement(listener);
	}

	/** Removes a listener. */
	public void removeDataSourceListener(OneDDataSourceListener listener)
	{
		m_listeners.removeElement(listener);
	}

	private void fire(int id, int start, int count)
	{
		OneDDataSourceEvent event = new OneDDataSourceEvent(this, id, start, count);
		Object[] listeners = m_listeners.toArray();
		for (int i = 0; i < listeners.length; i++)
		{
			OneDDataSourceListener l = (OneDDataSourceListener) listeners[i];
			if (id == OneDDataSourceEvent.ITEMS_ADDED)
				l.itemsAdded(event);
			else if (id == OneDDataSourceEvent.ITEMS_REMOVED)
				l.itemsRemoved(event);
			else
				l.invalidateItems(event);
		}
	}
}
