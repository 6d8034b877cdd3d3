/*
 * Joins several one-dimensional data sources end to end and presents them as one list. The item
 * count is the sum of the parts' counts, and a read or write walks the parts in order, taking each
 * part's count off the index until the index falls inside one part. The constructor registers this
 * object as a listener on every part. Each change event from a part is rebuilt with its start
 * index moved past the items of the parts before it, then passed to this object's own listeners.
 */
package oracle.sysman.vtx;

import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

/**
 * The items of several data sources one after the other, as one data source. A change in a
 * part is passed on with its indexes moved to where the part's items are.
 */
public class VtxComposite1DDataSource implements OneDDataSource, OneDDataSourceListener
{
	private OneDDataSource[] m_sources;
	private Vector m_listeners = new Vector();

	/**
	 * @param sources the parts, in order
	 */
	public VtxComposite1DDataSource(OneDDataSource[] sources)
	{
		m_sources = sources;
		for (int i = 0; i < sources.length; i++)
			sources[i].addDataSourceListener(this);
	}

	public int getItemCount()
	{
		int n = 0;
		for (int i = 0; i < m_sources.length; i++)
			n += m_sources[i].getItemCount();
		return n;
	}

	public Object getData(int index)
	{
		for (int i = 0; i < m_sources.length; i++)
		{
			int n = m_sources[i].getItemCount();
			// With parts of 3 and 5 items, index 4 is not below 3, so it becomes 1 and item 1 of
			// the second part is read.
			if (index < n)
				return m_sources[i].getData(index);
			index -= n;
		}
		// An index at or past the total ends up here, and the exception carries the leftover index
		// rather than the one asked for.
		throw new ArrayIndexOutOfBoundsException(index);
	}

	public void setData(int index, Object data)
	{
		for (int i = 0; i < m_sources.length; i++)
		{
			int n = m_sources[i].getItemCount();
			if (index < n)
			{
				m_sources[i].setData(index, data);
				return;
			}
			index -= n;
		}
		throw new ArrayIndexOutOfBoundsException(index);
	}

	public void addDataSourceListener(OneDDataSourceListener listener)
	{
		m_listeners.addElement(listener);
	}

	public void removeDataSourceListener(OneDDataSourceListener listener)
	{
		m_listeners.removeElement(listener);
	}

	private OneDDataSourceEvent shift(OneDDataSourceEvent e)
	{
		int offset = 0;
		// The offset adds the counts of the parts before the sender, as they are when the event
		// arrives. If the sender is not among the parts, the offset is the whole total.
		for (int i = 0; i < m_sources.length && m_sources[i] != e.getSource(); i++)
			offset += m_sources[i].getItemCount();
		// The event's ID and count are kept, and its source becomes this composite.
		return new OneDDataSourceEvent(this, e.getID(), e.getStartIndex() + offset, e.getCount());
	}

	public void itemsAdded(OneDDataSourceEvent e)
	{
		OneDDataSourceEvent s = shift(e);
		for (int i = 0; i < m_listeners.size(); i++)
			((OneDDataSourceListener)m_listeners.elementAt(i)).itemsAdded(s);
	}

	public void itemsRemoved(OneDDataSourceEvent e)
	{
		OneDDataSourceEvent s = shift(e);
		for (int i = 0; i < m_listeners.size(); i++)
			((OneDDataSourceListener)m_listeners.elementAt(i)).itemsRemoved(s);
	}

	public void invalidateItems(OneDDataSourceEvent e)
	{
		OneDDataSourceEvent s = shift(e);
		for (int i = 0; i < m_listeners.size(); i++)
			((OneDDataSourceListener)m_listeners.elementAt(i)).invalidateItems(s);
	}
}
