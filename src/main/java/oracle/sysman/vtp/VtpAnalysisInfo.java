package oracle.sysman.vtp;

/**
 * The name and description of a stored analysis, as the browser's lists of analyses show them.
 */
public class VtpAnalysisInfo
{
	private String m_name;
	private String m_description;

	public VtpAnalysisInfo(String name, String description)
	{
		m_name = name;
		m_description = description;
	}

	public String getName()
	{
		return m_name;
	}

	public String getDescription()
	{
		return m_description;
	}

	public String toString()
	{
		return m_name;
	}
}
