package oracle.sysman.emSDK.client.omsClient;

/**
 * The administrator accounts of the management server.
 */
public class UserManager
{
	private ManagementServerStandIn m_server;
	private String m_user;

	/**
	 * Package-private, so only this package creates a manager, for the session user named by user.
	 */
	UserManager(ManagementServerStandIn server, String user)
	{
		m_server = server;
		m_user = user;
	}

	/**
	 * True when the management server has accounts besides the super user.
	 */
	public boolean areNonSuperusersPresent() throws AuthorizationException, InternalException
	{
		// The server is asked on each call; nothing is cached here.
		return m_server.hasNonSuperusers();
	}

	/**
	 * Returns the account of the session user.
	 */
	public User getCurrentUser()
	{
		// The account is looked up by the name given at creation, on each call.
		return m_server.getUser(m_user);
	}
}
