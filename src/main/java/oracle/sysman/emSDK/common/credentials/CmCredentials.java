/*
 * Adds five string values to the user name and password of the base credentials. Every setter
 * stores null as "", so each field is never null. getValues and setValues put these values at
 * fixed positions 2 to 6, which lets getCredential and setCredential carry them as bytes.
 */
package oracle.sysman.emSDK.common.credentials;

/**
 * Credentials of a concurrent manager: the foundation schema (name and password), the gateway
 * user, and the application user and password.
 */
public class CmCredentials extends Credentials
{
	private String m_fndNam = "";

	private String m_fndNamPassword = "";

	private String m_gwyUid = "";

	private String m_applicationUsername = "";

	private String m_applicationPassword = "";

	public CmCredentials()
	{
	}

	public String getFndNam()
	{
		return m_fndNam;
	}

	public void setFndNam(String fndNam)
	{
		m_fndNam = (fndNam == null) ? "" : fndNam;
	}

	public String getFndNamPassword()
	{
		return m_fndNamPassword;
	}

	public void setFndNamPassword(String password)
	{
		m_fndNamPassword = (password == null) ? "" : password;
	}

	public String getGwyUid()
	{
		return m_gwyUid;
	}

	public void setGwyUid(String gwyUid)
	{
		m_gwyUid = (gwyUid == null) ? "" : gwyUid;
	}

	public String getApplicationUsername()
	{
		return m_applicationUsername;
	}

	public void setApplicationUsername(String username)
	{
		m_applicationUsername = (username == null) ? "" : username;
	}

	public String getApplicationPassword()
	{
		return m_applicationPassword;
	}

	public void setApplicationPassword(String password)
	{
		m_applicationPassword = (password == null) ? "" : password;
	}

	/**
	 * Positions 0 and 1 are the base values, and 2 to 6 are this class's fields in declaration
	 * order. setValues reads the same indexes, so a change of order in one method must be matched
	 * in the other.
	 */
	protected String[] getValues()
	{
		return new String[] { getUsername(), getPassword(), m_fndNam, m_fndNamPassword, m_gwyUid,
			m_applicationUsername, m_applicationPassword };
	}

	protected void setValues(String[] values)
	{
		// The base class fills indexes 0 and 1. value returns "" for an index past the end, so a
		// two-element array leaves all five fields empty.
		super.setValues(values);
		setFndNam(value(values, 2));
		setFndNamPassword(value(values, 3));
		setGwyUid(value(values, 4));
		setApplicationUsername(value(values, 5));
		setApplicationPassword(value(values, 6));
	}
}
