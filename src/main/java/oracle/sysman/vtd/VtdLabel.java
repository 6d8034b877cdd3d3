package oracle.sysman.vtd;

import java.io.Serializable;

/**
 * A label sent with a custom chart's data (an instance or resource name).
 */
public class VtdLabel implements Serializable
{
	private String m_label;

	/**
	 * The label is kept as given, null included.
	 */
	public VtdLabel(String label)
	{
		m_label = label;
	}

	public String getLabel()
	{
		return m_label;
	}
}
