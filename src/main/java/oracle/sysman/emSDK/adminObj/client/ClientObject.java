package oracle.sysman.emSDK.adminObj.client;

import java.util.Vector;

/**
 * The client side of an administration object. Listeners (object event adapters) registered with
 * it hear when it changes or is removed.
 */
public class ClientObject
{
	private Vector m_listeners = new Vector();

	public ClientObject()
	{
	}

	/**
	 * Registers a listener, once.
	 */
	public synchronized void addObjectListener(ObjectEventAdapter listener)
	{
		// A listener added twice is told once and removed by one call.
		if (!m_listeners.contains(listener))
			m_listeners.addElement(listener);
	}

	public synchronized void removeObjectListener(ObjectEventAdapter listener)
	{
		m_listeners.removeElement(listener);
	}

	/**
	 * Tells the listeners that this object changed.
	 */
	protected void fireObjectChanged()
	{
		// Listeners are told from a copy made under the lock, so they may add or remove listeners
		// meanwhile, and no lock is held during callbacks.
		ObjectEventAdapter[] listeners = listeners();
		for (int i = 0; i < listeners.length; i++)
			listeners[i].objectChanged(this);
	}

	/**
	 * Tells the listeners that this object was removed.
	 */
	protected void fireObjectRemoved()
	{
		ObjectEventAdapter[] listeners = listeners();
		for (int i = 0; i < listeners.length; i++)
			listeners[i].objectRemoved(this);
	}

	/**
	 * Synchronized with add and remove, so the copy is whole.
	 */
	private synchronized ObjectEventAdapter[] listeners()
	{
		ObjectEventAdapter[] listeners = new ObjectEventAdapter[m_listeners.size()];
		m_listeners.copyInto(listeners);
		return listeners;
	}
}
