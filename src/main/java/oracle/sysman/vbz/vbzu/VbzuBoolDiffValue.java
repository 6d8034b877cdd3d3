package oracle.sysman.vbz.vbzu;

/**
 * A yes/no attribute value.
 */
public class VbzuBoolDiffValue extends VbzuDiffValue
{
	static final long serialVersionUID = 1L;

	/** The value true. */
	public static final VbzuBoolDiffValue TRUE = new VbzuBoolDiffValue(true);
	/** The value false. */
	public static final VbzuBoolDiffValue FALSE = new VbzuBoolDiffValue(false);

	private boolean m_value;

	/**
	 * @param value the value
	 */
	public VbzuBoolDiffValue(boolean value)
	{
		m_value = value;
	}

	/**
	 * Returns the value.
	 */
	public boolean booleanValue()
	{
		return m_value;
	}

	protected Object getKey()
	{
		return Boolean.valueOf(m_value);
	}
}
