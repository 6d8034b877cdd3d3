/*
 * Stand-in for oracle.ewt.event.ListenerManager of the outside windowing toolkit (no registry
 * serves it): keeps a list of listeners for a source.
 */
package oracle.ewt.event;

import java.util.Enumeration;
import java.util.EventListener;
import java.util.Vector;

/**
 * A list of listeners. getListeners() enumerates a copy, so a listener may add or remove
 * listeners while it is notified.
 */
public class ListenerManager
{
	private final Vector<Object> m_listeners = new Vector<Object>();

	/**
	 * Creates an empty listener list.
	 */
	public ListenerManager()
	{
	}

	/**
	 * Adds the listener unless it is there already.
	 */
	public synchronized void addListener(EventListener listener)
	{
		if (listener != null && !m_listeners.contains(listener))
			m_listeners.addElement(listener);
	}

	/**
	 * Removes the listener.
	 */
	public synchronized void removeListener(EventListener listener)
	{
		m_listeners.removeElement(listener);
	}

	/**
	 * Returns true when there is at least one listener.
	 */
	public synchronized boolean hasListeners()
	{
		return !m_listeners.isEmpty();
	}

	/**
	 * Enumerates a copy of the listeners, in the order they were added.
	 */
	public synchronized Enumeration getListeners()
	{
		return ((Vector)m_listeners.clone()).elements();
	}
}
