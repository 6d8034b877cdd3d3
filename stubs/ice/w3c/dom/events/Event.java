/*
 * Stand-in for ice.w3c.dom.events.Event of the outside HTML renderer (no registry serves it): an
 * event (a click) on a node of a page.
 */
package ice.w3c.dom.events;

/**
 * An event of a node of a page.
 */
public class Event
{
	private String m_type;
	private EventTarget m_target;

	public Event(String type, EventTarget target)
	{
		m_type = type;
		m_target = target;
	}

	/** The kind of the event, e.g. "click". */
	public String getType()
	{
		return m_type;
	}

	/** The node the event happened on. */
	public EventTarget getTarget()
	{
		return m_target;
	}
}
