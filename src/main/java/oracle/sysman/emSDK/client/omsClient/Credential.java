package oracle.sysman.emSDK.client.omsClient;

/**
 * The credential of a client session, as handed on to launched applications.
 */
public class Credential
{
	private String m_username;
	private String m_password;
	private String m_host;

	/**
	 * Creates the credential of the user on the management server host (null when standalone).
	 */
	public Credential(String username, String password, String host)
	{
		m_username = username;
		m_password = password;
		m_host = host;
	}

	/**
	 * Returns the credential as one string, user/password@host, or user/password without host.
	 */
	public String getDomainCred()
	{
		StringBuffer sb = new StringBuffer();
		// Null parts become empty: ("scott", "tiger", "h") gives "scott/tiger@h", all null gives
		// "/". ClientComponent.launch splits this form and rejects a string starting with '/'.
		sb.append(m_username == null ? "" : m_username).append('/').append(m_password == null ? "" : m_password);
		if (m_host != null)
			sb.append('@').append(m_host);
		return sb.toString();
	}

	/** Returns the user name. */
	public String getUsername()
	{
		return m_username;
	}

	/** Returns the management server host, or null. */
	public String getHost()
	{
		return m_host;
	}
}
