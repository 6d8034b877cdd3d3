package oracle.sysman.vtx;

import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * A field for a whole number within bounds.
 */
public class VtxValidatedNumberField extends NumberTextField
{
	private long m_min;
	private long m_max;

	/**
	 * @param min the least value
	 * @param max the greatest value
	 */
	public VtxValidatedNumberField(long min, long max)
	{
		m_min = min;
		m_max = max;
		// A minus sign is allowed only when the range admits negative numbers.
		setSigned(min < 0);
		setDecimal(false);
	}

	/**
	 * Sets the least and greatest values.
	 */
	public void setRange(long min, long max)
	{
		m_min = min;
		m_max = max;
		setSigned(min < 0);
	}

	/**
	 * Tells whether the field holds a number within the bounds.
	 */
	public boolean isValidValue()
	{
		Number n = getNumber();
		return n != null && n.longValue() >= m_min && n.longValue() <= m_max;
	}

	/** Returns the number, or 0 when there is none. */
	public int getIntValue()
	{
		Number n = getNumber();
		// An empty field gives 0 even when 0 is out of range, so check isValidValue first.
		return (n == null) ? 0 : n.intValue();
	}

	/** Shows a number. */
	public void setIntValue(int value)
	{
		setNumber(Integer.valueOf(value));
	}
}
