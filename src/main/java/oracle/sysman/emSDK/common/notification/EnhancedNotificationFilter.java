package oracle.sysman.emSDK.common.notification;

import java.io.Serializable;

/**
 * Which events a user is notified of by one channel (e-mail or page): a bit mask of event
 * severities and kinds.
 */
public class EnhancedNotificationFilter implements Serializable
{
	private int m_mask;

	public EnhancedNotificationFilter()
	{
	}

	public EnhancedNotificationFilter(int mask)
	{
		m_mask = mask;
	}

	public int getMask()
	{
		return m_mask;
	}

	public void setMask(int mask)
	{
		m_mask = mask;
	}

	/**
	 * True if every bit of the given flags is set.
	 */
	public boolean isSet(int flags)
	{
		// All the given bits must be set. With mask 0110, flags 0010 give true and flags 0011 give
		// false; flags 0 always give true.
		return (m_mask & flags) == flags;
	}
}
