package oracle.sysman.vtp;

/**
 * A stored analysis as the browser's lists of analyses show it: by its name.
 */
public class VtpAnalysisInfo
{
	private String m_name;

	/**
	 * The analysis of the name (its description is not shown).
	 */
	public VtpAnalysisInfo(String name, String description)
	{
		m_name = name;
	}

	/**
	 * The analysis's name.
	 */
	public String toString()
	{
		return m_name;
	}
}
