package oracle.sysman.vtd;

/**
 * An int passed by reference: a call fills it in for its caller.
 */
public class VtdInteger
{
	private int m_value;

	public VtdInteger()
	{
		this(0);
	}

	public VtdInteger(int value)
	{
		m_value = value;
	}

	public int getValue()
	{
		return m_value;
	}

	public void setValue(int value)
	{
		m_value = value;
	}

	/** The value (as getValue). */
	public int get()
	{
		// Same as getValue; both read the one field.
		return m_value;
	}
}
