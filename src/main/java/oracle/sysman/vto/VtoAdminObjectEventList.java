package oracle.sysman.vto;

/**
 * An object event that heads a chain of further events, sent as one (a removal of many objects).
 */
public class VtoAdminObjectEventList extends VtoAdminObjectEvent
{
	private VtoAdminObjectEventList m_next;

	/**
	 * Creates a link of the chain; next may be null.
	 */
	public VtoAdminObjectEventList(Object source, int id, String type, String objectName,
			VtoAdminObjectEventList next)
	{
		super(source, id, type, objectName);
		// Null ends the chain; the head is the event sent, the rest reached through getNext.
		m_next = next;
	}

	/**
	 * The next link, or null at the end.
	 */
	public VtoAdminObjectEventList getNext()
	{
		return m_next;
	}

	/**
	 * Sets the next link.
	 */
	public void setNext(VtoAdminObjectEventList next)
	{
		m_next = next;
	}
}
