package oracle.sysman.vtd;

/**
 * A string passed by reference: a call fills it in for its caller.
 */
public class VtdString
{
	private String m_value;

	public VtdString()
	{
		// Starts as the empty string, so get() before any set() is not null.
		this("");
	}

	public VtdString(String value)
	{
		m_value = value;
	}

	public String get()
	{
		return m_value;
	}

	public void set(String value)
	{
		m_value = value;
	}
}
