package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

/**
 * The active jobs of a query, one after the other; release() ends the query.
 */
public class ActiveJobsResultEnumeration
{
	private Vector m_items;
	/**
	 * Index of the next item to hand out; items below it were already returned.
	 */
	private int m_next = 0;

	ActiveJobsResultEnumeration(Vector items)
	{
		m_items = items;
	}

	/** True while there are more. */
	public boolean hasMoreElements()
	{
		return m_next < m_items.size();
	}

	/** Returns the next one. */
	public ActiveJobInfo nextElement()
	{
		// No check against the end; call hasMoreElements first or the Vector's index exception
		// escapes.
		return (ActiveJobInfo) m_items.elementAt(m_next++);
	}

	/** Ends the query. */
	public void release()
	{
		// Moving the index to the end makes hasMoreElements false.
		m_next = m_items.size();
	}
}
