/*
 * Stand-in for oracle.ewt.iterator.NumericIterator of the outside windowing toolkit (no
 * registry serves it): a current whole number stepping within a range.
 */
package oracle.ewt.iterator;

/**
 * A value within a range that steps up and down by a step; it never leaves the range.
 */
public class NumericIterator
{
	private Range m_range;
	private int m_value;
	private int m_step = 1;

	/**
	 * Creates an iterator over the range, at its minimum.
	 */
	public NumericIterator(int min, int max)
	{
		this(new Range(min, max));
	}

	/**
	 * Creates an iterator over the range, at its minimum.
	 */
	public NumericIterator(Range range)
	{
		m_range = range;
		m_value = range.getMinimum();
	}

	/**
	 * Returns the current value.
	 */
	public int getValue()
	{
		return m_value;
	}

	/**
	 * Sets the current value, brought into the range.
	 */
	public void setValue(int value)
	{
		m_value = m_range.clamp(value);
	}

	/**
	 * Returns the range.
	 */
	public Range getRange()
	{
		return m_range;
	}

	/**
	 * Sets the range; the value is brought into it.
	 */
	public void setRange(Range range)
	{
		m_range = range;
		m_value = range.clamp(m_value);
	}

	/**
	 * Returns the smallest value.
	 */
	public int getMinimum()
	{
		return m_range.getMinimum();
	}

	/**
	 * Returns the largest value.
	 */
	public int getMaximum()
	{
		return m_range.getMaximum();
	}

	/**
	 * Sets the step.
	 */
	public void setStep(int step)
	{
		m_step = Math.max(1, step);
	}

	/**
	 * Steps up unless at the maximum; returns true when the value changed.
	 */
	public boolean increment()
	{
		int old = m_value;
		m_value = m_range.clamp((m_value > Integer.MAX_VALUE - m_step) ? Integer.MAX_VALUE : m_value + m_step);
		return m_value != old;
	}

	/**
	 * Steps down unless at the minimum; returns true when the value changed.
	 */
	public boolean decrement()
	{
		int old = m_value;
		m_value = m_range.clamp((m_value < Integer.MIN_VALUE + m_step) ? Integer.MIN_VALUE : m_value - m_step);
		return m_value != old;
	}
}
