package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

/**
 * The jobs of the job library, one after the other; release() ends the query.
 */
public class LibraryResultEnumeration
{
	private Vector m_items;
	/**
	 * Index of the next job; once it equals the size, the enumeration is done.
	 */
	private int m_next = 0;

	LibraryResultEnumeration(Vector items)
	{
		m_items = items;
	}

	/** True while there are more. */
	public boolean hasMoreElements()
	{
		return m_next < m_items.size();
	}

	/** Returns the next one. */
	public Job nextElement()
	{
		// Past the end, Vector.elementAt throws ArrayIndexOutOfBoundsException.
		return (Job) m_items.elementAt(m_next++);
	}

	/** Ends the query. */
	public void release()
	{
		// Afterwards hasMoreElements() is false; the vector itself is not cleared.
		m_next = m_items.size();
	}
}
