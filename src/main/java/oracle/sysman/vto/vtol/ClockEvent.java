package oracle.sysman.vto.vtol;

import java.util.EventObject;

/**
 * Sent by a ClockWnd when the user moves one of its hands; the listener reads the new time from
 * the clock (the event's source).
 */
public class ClockEvent extends EventObject
{
	private String m_name;

	public ClockEvent(Object source, String name)
	{
		super(source);
		// The name is stored as given; null is not rejected.
		m_name = name;
	}

	/**
	 * The event's name.
	 */
	public String getName()
	{
		return m_name;
	}
}
