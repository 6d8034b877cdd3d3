package oracle.sysman.vbz.vbzu;

/**
 * A text attribute value.
 */
public class VbzuStringDiffValue extends VbzuDiffValue
{
	static final long serialVersionUID = 1L;

	private String m_value;

	/**
	 * @param value the value
	 */
	public VbzuStringDiffValue(String value)
	{
		m_value = value;
	}

	/**
	 * Returns the value.
	 */
	public String stringValue()
	{
		return m_value;
	}

	/**
	 * The key is the text itself; a null value gives a null key.
	 */
	protected Object getKey()
	{
		return m_value;
	}
}
