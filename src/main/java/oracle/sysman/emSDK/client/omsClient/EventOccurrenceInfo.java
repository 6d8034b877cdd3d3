package oracle.sysman.emSDK.client.omsClient;

/**
 * One occurrence of an event as the event system keeps it: its notice and whether an
 * administrator took it over.
 */
public class EventOccurrenceInfo
{
	private EventNotification m_notification;
	/**
	 * Null when nobody took the occurrence over. It is kept apart from any "assignee" value of the
	 * notice, and nothing keeps the two in step.
	 */
	private String m_assignee;

	/** Creates the occurrence of the notice, taken over by the given administrator (or null). */
	public EventOccurrenceInfo(EventNotification notification, String assignee)
	{
		m_notification = notification;
		m_assignee = assignee;
	}

	/** Returns the notice. */
	public EventNotification getNotification()
	{
		return m_notification;
	}

	/** Returns the administrator who took the occurrence over, or null. */
	public String getAssignee()
	{
		return m_assignee;
	}
}
