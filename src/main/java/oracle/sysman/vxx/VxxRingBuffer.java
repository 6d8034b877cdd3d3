package oracle.sysman.vxx;

import java.util.Vector;

/**
 * A history of at most a fixed number of elements, oldest first: adding to a full buffer drops
 * the oldest element.
 */
public class VxxRingBuffer extends Vector
{
	private int m_capacity;

	/**
	 * @param capacity the most elements kept
	 */
	public VxxRingBuffer(int capacity)
	{
		// Vector rejects a negative capacity here with IllegalArgumentException, so 0 is the only
		// non-positive value that gets through.
		super(capacity);
		m_capacity = capacity;
	}

	/**
	 * Returns the most elements kept.
	 */
	public int getCapacity()
	{
		return m_capacity;
	}

	/**
	 * Adds an element as the newest, dropping the oldest when the buffer is full.
	 */
	public synchronized void addElement(Object o)
	{
		// A capacity of 0 keeps nothing.
		if (m_capacity <= 0)
			return;
		// This is a loop rather than one removal, so a buffer grown past capacity through other
		// Vector methods is trimmed before the add.
		while (elementCount >= m_capacity)
			removeElementAt(0);
		super.addElement(o);
	}
}
