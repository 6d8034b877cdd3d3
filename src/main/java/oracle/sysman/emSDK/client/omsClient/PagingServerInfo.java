package oracle.sysman.emSDK.client.omsClient;

/**
 * A paging server the management server sends pages through.
 */
public class PagingServerInfo
{
	private String m_name;
	/**
	 * User computes this flag: true when any carrier of the server is in use.
	 */
	private boolean m_inUse;

	/** Creates the information of the server. */
	public PagingServerInfo(String name, boolean inUse)
	{
		m_name = name;
		m_inUse = inUse;
	}

	/** Returns the server's name. */
	public String getPagingServerName()
	{
		return m_name;
	}

	/** True when administrators page through it. */
	public boolean isInUse()
	{
		return m_inUse;
	}
}
