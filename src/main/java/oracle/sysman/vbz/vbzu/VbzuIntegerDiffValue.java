package oracle.sysman.vbz.vbzu;

/**
 * A whole number attribute value.
 */
public class VbzuIntegerDiffValue extends VbzuDiffValue
{
	static final long serialVersionUID = 1L;

	private int m_value;

	/**
	 * @param value the value
	 */
	public VbzuIntegerDiffValue(int value)
	{
		m_value = value;
	}

	/**
	 * Returns the value.
	 */
	public int intValue()
	{
		return m_value;
	}

	protected Object getKey()
	{
		// Two values are equal exactly when their ints are.
		return Integer.valueOf(m_value);
	}
}
