package oracle.sysman.emSDK.client.omsClient;

/**
 * The jobs of the session user on the management server.
 */
public class JobManager
{
	private ManagementServerStandIn m_server;
	private String m_user;

	JobManager(ManagementServerStandIn server, String user)
	{
		m_server = server;
		m_user = user;
	}

	/**
	 * Returns a new job of the session user, to be filled and committed.
	 */
	public Job createNewJob() throws AuthorizationException, InternalException
	{
		return new Job(m_server, m_user);
	}
}
