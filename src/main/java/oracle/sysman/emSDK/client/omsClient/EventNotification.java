package oracle.sysman.emSDK.client.omsClient;

import java.util.Date;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.target.Target;

/**
 * The management server's notice that an event occurred (or a target changed state): the
 * event, its target and node, its owner, severity, when, the occurrence's number and the values
 * of its test.
 */
public class EventNotification
{
	/** severity: the target is down or unreachable (status notice) */
	public static final int STATUS = 0;

	private String m_name;
	private Target m_target;
	private String m_node;
	private String m_owner;
	private int m_severity;
	private String m_subtype;
	private Date m_timeStamp;
	private int m_occurrence;
	private boolean m_status;
	/**
	 * Starts empty and is filled by setValue after construction. Hashtable refuses null names and
	 * values with NullPointerException.
	 */
	private Hashtable m_values = new Hashtable();

	/**
	 * Creates the notice.
	 */
	public EventNotification(String name, Target target, String node, String owner, int severity, String subtype,
		Date timeStamp, int occurrence, boolean statusNotification)
	{
		m_name = name;
		m_target = target;
		m_node = node;
		m_owner = owner;
		m_severity = severity;
		m_subtype = subtype;
		m_timeStamp = timeStamp;
		m_occurrence = occurrence;
		// This flag and the STATUS severity are kept apart; nothing here ties one to the other.
		m_status = statusNotification;
	}

	/** Returns the event's name. */
	public String getName()
	{
		return m_name;
	}

	/** Returns the target. */
	public Target getTarget()
	{
		return m_target;
	}

	/** Returns the node of the target. */
	public String getNode()
	{
		return m_node;
	}

	/** Returns the administrator who registered the event. */
	public String getOwner()
	{
		return m_owner;
	}

	/** Returns the severity. */
	public int getSeverity()
	{
		return m_severity;
	}

	/** Returns the kind of event test. */
	public String getSubtype()
	{
		return m_subtype;
	}

	/** Returns when it occurred. */
	public Date getTimeStamp()
	{
		return m_timeStamp;
	}

	/** Returns the number of the occurrence. */
	public int getOccurrenceNumber()
	{
		return m_occurrence;
	}

	/** True when the notice is about the target's state rather than an event test. */
	public boolean isStatusNotification()
	{
		return m_status;
	}

	/** Sets a value of the occurrence (e.g. "assignee", "nls_test_output"). */
	public void setValue(String name, String value)
	{
		// Setting a name again replaces its earlier value.
		m_values.put(name, value);
	}

	/** Returns a value of the occurrence, or null. */
	public String getValue(String name) throws InternalException
	{
		// Gives null for a name never set. The cast cannot fail, since setValue only stores
		// strings.
		return (String) m_values.get(name);
	}
}
