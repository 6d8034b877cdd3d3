/*
 * Stand-in for oracle.ewt.iterator.Range of the outside windowing toolkit (no registry serves
 * it): a closed range of whole numbers.
 */
package oracle.ewt.iterator;

/**
 * The whole numbers from the minimum to the maximum, both included.
 */
public class Range
{
	private final int m_min;
	private final int m_max;

	/**
	 * Creates the range; the bounds are put in order.
	 */
	public Range(int min, int max)
	{
		m_min = Math.min(min, max);
		m_max = Math.max(min, max);
	}

	/**
	 * Returns the smallest number.
	 */
	public int getMinimum()
	{
		return m_min;
	}

	/**
	 * Returns the largest number.
	 */
	public int getMaximum()
	{
		return m_max;
	}

	/**
	 * Returns true when the number lies in the range.
	 */
	public boolean contains(int n)
	{
		return n >= m_min && n <= m_max;
	}

	/**
	 * Returns the number of the range nearest to n.
	 */
	public int clamp(int n)
	{
		return Math.max(m_min, Math.min(m_max, n));
	}
}
