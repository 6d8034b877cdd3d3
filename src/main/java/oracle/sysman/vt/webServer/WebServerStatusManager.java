package oracle.sysman.vt.webServer;

import java.util.Hashtable;

/**
 * Keeps the last known status of each web server, by server ID. Servers whose status is not to be
 * checked always are dropped from the table.
 */
public class WebServerStatusManager
{
	private Hashtable m_statusTable = new Hashtable();

	public WebServerStatusManager()
	{
	}

	/**
	 * The status held for a server, or null when it is not tracked.
	 */
	public synchronized WebServerStatus getStatusObj(String serverID)
	{
		if (serverID == null)
			return null;
		return (WebServerStatus) m_statusTable.get(serverID);
	}

	/**
	 * Records the latest status of a server; without "always check" the server is no longer
	 * tracked.
	 */
	public synchronized void updateStatusTable(String serverID, int status, boolean alwaysCheck)
	{
		if (serverID == null)
			return;
		if (alwaysCheck)
			m_statusTable.put(serverID, new WebServerStatus(serverID, status, alwaysCheck));
		else
			m_statusTable.remove(serverID);
	}
}
