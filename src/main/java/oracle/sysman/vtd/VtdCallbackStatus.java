package oracle.sysman.vtd;

/**
 * The outcome of a callback the gatherer ran for a chart: whether it worked and its text.
 */
public class VtdCallbackStatus
{
	/**
	 * Both are set once in the constructor; the class has no setters.
	 */
	private boolean m_successful;
	private String m_statusText;

	public VtdCallbackStatus(boolean successful, String statusText)
	{
		m_successful = successful;
		m_statusText = statusText;
	}

	public boolean isSuccessful()
	{
		return m_successful;
	}

	public String getStatusText()
	{
		return m_statusText;
	}
}
