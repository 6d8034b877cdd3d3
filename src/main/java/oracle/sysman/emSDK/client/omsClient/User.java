package oracle.sysman.emSDK.client.omsClient;

/**
 * An administrator account of the management server.
 */
public class User
{
	private ManagementServerStandIn m_server;
	private String m_name;

	User(ManagementServerStandIn server, String name)
	{
		m_server = server;
		m_name = name;
	}

	/** Returns the account name. */
	public String getName()
	{
		return m_name;
	}

	/** True for the super user. */
	public boolean isSuperUser()
	{
		return m_server.isSuperUser(m_name);
	}

	/** Releases the account object. */
	public void release()
	{
	}
}
