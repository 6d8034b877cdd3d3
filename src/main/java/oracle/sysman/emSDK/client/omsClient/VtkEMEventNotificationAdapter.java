package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

/**
 * Hands the event notices of the management server on to the listeners registered with it.
 */
public class VtkEMEventNotificationAdapter implements EventNotificationListener
{
	private Vector m_listeners = new Vector();

	/** Registers a listener. */
	public void addEventNotificationListener(EventNotificationListener l)
	{
		// Registering the same listener twice has no effect, so each listener is notified once.
		if (!m_listeners.contains(l))
			m_listeners.addElement(l);
	}

	/** Removes a listener. */
	public void removeEventNotificationListener(EventNotificationListener l)
	{
		m_listeners.removeElement(l);
	}

	/**
	 * Every registered listener gets every notice, in registration order.
	 */
	public void notify(EventNotification notification)
	{
		// Loops over a copy, so a listener may add or remove listeners while it is being notified.
		Vector v = (Vector) m_listeners.clone();
		for (int i = 0; i < v.size(); i++)
			((EventNotificationListener) v.elementAt(i)).notify(notification);
	}

	public void notify(EventNotification[] notifications)
	{
		for (int i = 0; i < notifications.length; i++)
			notify(notifications[i]);
	}
}
