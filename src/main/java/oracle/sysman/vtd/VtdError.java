package oracle.sysman.vtd;

import java.io.Serializable;

/**
 * An error of the performance tools with its severity.
 */
public class VtdError implements Serializable
{
	private int m_severity;
	private String m_message;

	/**
	 * The severity is kept as given; no range is checked here.
	 */
	public VtdError(int severity, String message)
	{
		m_severity = severity;
		m_message = message;
	}

	public int getSeverity()
	{
		return m_severity;
	}

	public String getMessage()
	{
		return m_message;
	}
}
