package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

/**
 * Hands the notices about targets (state changes, targets added or removed) on to the listeners
 * registered with it; they are status notices of the event system.
 */
public class VtkEMTargetNotificationAdapter implements EventNotificationListener
{
	private Vector m_listeners = new Vector();

	/** Registers a listener. */
	public void addTargetNotificationListener(EventNotificationListener l)
	{
		// Registering the same listener twice has no effect, so each listener is notified once.
		if (!m_listeners.contains(l))
			m_listeners.addElement(l);
	}

	/** Removes a listener. */
	public void removeTargetNotificationListener(EventNotificationListener l)
	{
		m_listeners.removeElement(l);
	}

	/** Hands on a status notice; other notices are not about targets and are left out. */
	public void notify(EventNotification notification)
	{
		if (!notification.isStatusNotification())
			return;
		// Loops over a copy, so a listener may add or remove listeners while it is being notified.
		Vector v = (Vector) m_listeners.clone();
		for (int i = 0; i < v.size(); i++)
			((EventNotificationListener) v.elementAt(i)).notify(notification);
	}

	/**
	 * Each notice is filtered on its own, so only the status notices of a batch reach the
	 * listeners.
	 */
	public void notify(EventNotification[] notifications)
	{
		for (int i = 0; i < notifications.length; i++)
			notify(notifications[i]);
	}
}
