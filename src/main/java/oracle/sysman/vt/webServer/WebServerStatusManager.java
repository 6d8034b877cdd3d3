package oracle.sysman.vt.webServer;

import java.util.Hashtable;

/**
 * Keeps the last known status of each web server, by server ID, and whether it is checked always;
 * the servers it tracks are those checked always.
 */
public class WebServerStatusManager
{
	private Hashtable m_statusTable = new Hashtable();

	public WebServerStatusManager()
	{
	}

	/**
	 * The status held for a server checked always, or null when it is not tracked.
	 */
	public synchronized WebServerStatus getStatusObj(String serverID)
	{
		WebServerStatus statusObj = getLastStatusObj(serverID);
		// A server recorded with alwaysCheck false counts as untracked here, although
		// getLastStatusObj still returns it.
		return (statusObj != null && statusObj.isAlwaysCheck()) ? statusObj : null;
	}

	/**
	 * The last status held for a server, tracked or not, or null when it has none.
	 */
	public synchronized WebServerStatus getLastStatusObj(String serverID)
	{
		// A null ID is refused before the lookup, because Hashtable throws on null keys.
		if (serverID == null)
			return null;
		return (WebServerStatus) m_statusTable.get(serverID);
	}

	/**
	 * Records the latest status of a server and its "always check" setting.
	 */
	public synchronized void updateStatusTable(String serverID, int status, boolean alwaysCheck)
	{
		if (serverID == null)
			return;
		// Replaces any earlier entry for the server as a whole.
		m_statusTable.put(serverID, new WebServerStatus(serverID, status, alwaysCheck));
	}
}
