package oracle.sysman.vbz.vbzu;

/**
 * A whole number or "unlimited".
 */
public class VbzuIntUnlimDiffValue extends VbzuDiffValue
{
	static final long serialVersionUID = 1L;

	private boolean m_unlimited;
	private int m_value;

	/**
	 * The value "unlimited" (its number is 0).
	 */
	public VbzuIntUnlimDiffValue()
	{
		m_unlimited = true;
		// The number is 0, but the key is "UNLIMITED", so this never equals a plain 0.
		m_value = 0;
	}

	/**
	 * @param value the number
	 */
	public VbzuIntUnlimDiffValue(int value)
	{
		m_unlimited = false;
		m_value = value;
	}

	/**
	 * Tells whether the value is "unlimited".
	 */
	public boolean isUnlimited()
	{
		return m_unlimited;
	}

	/**
	 * Returns the number (0 for "unlimited").
	 */
	public Integer getInteger()
	{
		// Read isUnlimited first: 0 comes back both for "unlimited" and for a real 0.
		return Integer.valueOf(m_value);
	}

	protected Object getKey()
	{
		return m_unlimited ? "UNLIMITED" : String.valueOf(m_value);
	}
}
