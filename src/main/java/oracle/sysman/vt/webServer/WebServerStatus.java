package oracle.sysman.vt.webServer;

/**
 * The last known state of one web server (1 up, 2 down, -1 unknown) and whether the console keeps
 * checking it.
 */
public class WebServerStatus
{
	private String m_serverID;
	private int m_status;
	private boolean m_alwaysCheck;

	/**
	 * The values are fixed here. A change of status means a new object, as the manager makes on
	 * each update.
	 */
	public WebServerStatus(String serverID, int status, boolean alwaysCheck)
	{
		m_serverID = serverID;
		m_status = status;
		m_alwaysCheck = alwaysCheck;
	}

	public String getServerID()
	{
		return m_serverID;
	}

	public int getStatus()
	{
		return m_status;
	}

	public boolean isAlwaysCheck()
	{
		return m_alwaysCheck;
	}
}
