package oracle.sysman.vto;

import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * The one place object events pass through: client objects send their events here, and the
 * adapter hands each on to every listener registered with it (tree, open sheets).
 */
public class VtoAdminObjectEventAdapter implements VtoAdminObjectListener
{
	/** The client runtime resource under which the console keeps its adapter. */
	public static final String RESOURCE = "EMSDK_ADMIN_OBJ_EVT_ADP_RSC";

	private Vector m_listeners = new Vector();

	/**
	 * Creates an adapter with no listeners.
	 */
	public VtoAdminObjectEventAdapter()
	{
	}

	/**
	 * The adapter kept by the runtime, made and kept there on first use.
	 */
	public static synchronized VtoAdminObjectEventAdapter getInstance(ClientRuntime rt)
	{
		// Synchronized on the class, so two first callers don't each make an adapter.
		Object adapter = rt.getResource(RESOURCE);
		// A missing resource, or one of another class, is replaced by a new adapter kept under
		// RESOURCE, so later calls share it.
		if (!(adapter instanceof VtoAdminObjectEventAdapter))
		{
			adapter = new VtoAdminObjectEventAdapter();
			rt.setResource(RESOURCE, adapter);
		}
		return (VtoAdminObjectEventAdapter) adapter;
	}

	/**
	 * Registers a listener (once).
	 */
	public synchronized void addVtoAdminObjectListener(VtoAdminObjectListener l)
	{
		// The adapter never listens to itself, which would resend each event without end.
		if (l != null && l != this && !m_listeners.contains(l))
			m_listeners.addElement(l);
	}

	/**
	 * Removes a listener.
	 */
	public synchronized void removeVtoAdminObjectListener(VtoAdminObjectListener l)
	{
		m_listeners.removeElement(l);
	}

	private synchronized VtoAdminObjectListener[] listeners()
	{
		// Copied under the lock; events go out unlocked, so a listener may add or remove listeners
		// while called.
		VtoAdminObjectListener[] ls = new VtoAdminObjectListener[m_listeners.size()];
		m_listeners.copyInto(ls);
		return ls;
	}

	public void objectCreated(VtoAdminObjectEvent e)
	{
		// A listener added or removed during delivery counts from the next event.
		VtoAdminObjectListener[] ls = listeners();
		for (int i = 0; i < ls.length; i++)
			ls[i].objectCreated(e);
	}

	public void objectModified(VtoAdminObjectEvent e)
	{
		VtoAdminObjectListener[] ls = listeners();
		for (int i = 0; i < ls.length; i++)
			ls[i].objectModified(e);
	}

	public void objectRemoved(VtoAdminObjectEvent e)
	{
		VtoAdminObjectListener[] ls = listeners();
		for (int i = 0; i < ls.length; i++)
			ls[i].objectRemoved(e);
	}
}
