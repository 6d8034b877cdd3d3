package oracle.sysman.vxx.vxxq;

import java.util.LinkedList;

/**
 * A first-in first-out queue that threads can share.
 */
public class VxxqGenericQueue
{
	private LinkedList m_items = new LinkedList();

	/**
	 * An empty queue.
	 */
	public VxxqGenericQueue()
	{
	}

	/**
	 * Adds an item at the end.
	 */
	public synchronized void enqueue(Object item)
	{
		m_items.addLast(item);
		// Wakes threads waiting on this queue's monitor; dequeue itself never waits.
		notifyAll();
	}

	/**
	 * Takes the first item, or null when the queue is empty.
	 */
	public synchronized Object dequeue()
	{
		// Returns null at once when empty, so a null item cannot be told apart from an empty
		// queue.
		return m_items.isEmpty() ? null : m_items.removeFirst();
	}

	/**
	 * Returns the number of items.
	 */
	public synchronized int getItemCount()
	{
		return m_items.size();
	}

	/**
	 * Tells whether there are no items.
	 */
	public synchronized boolean isEmpty()
	{
		return m_items.isEmpty();
	}

	/**
	 * Drops every item.
	 */
	public synchronized void removeAll()
	{
		m_items.clear();
	}
}
