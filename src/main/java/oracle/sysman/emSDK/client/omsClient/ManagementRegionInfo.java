package oracle.sysman.emSDK.client.omsClient;

/**
 * A management region: its name, how many management servers are configured and active in it,
 * how many nodes it has, and the change pending on it ({@link #ACTION_DELETE}).
 */
public class ManagementRegionInfo
{
	/** no change pending */
	public static final int ACTION_NONE = 0;
	/** the region was added */
	public static final int ACTION_ADD = 1;
	/** the region is being deleted */
	public static final int ACTION_DELETE = 3;

	private String m_name;
	private int m_configured;
	/**
	 * Taken as given; nothing checks that active is at most configured.
	 */
	private int m_active;
	private int m_nodes;
	/**
	 * Expected to be one of the ACTION_ constants, but it is not checked.
	 */
	private int m_action;

	/** Creates the information of a region. */
	public ManagementRegionInfo(String name, int configuredOMS, int activeOMS, int nodes, int action)
	{
		// Stored as given. ManagementRegions passes 1 configured and 1 active for DEFAULT, and 0
		// for every other region.
		m_name = name;
		m_configured = configuredOMS;
		m_active = activeOMS;
		m_nodes = nodes;
		m_action = action;
	}

	/** Returns the region's name. */
	public String getRegionName()
	{
		return m_name;
	}

	/** Returns the number of management servers configured in the region. */
	public int getConfigOMSCnt()
	{
		return m_configured;
	}

	/** Returns the number of management servers running in the region. */
	public int getActiveOMSCnt()
	{
		return m_active;
	}

	/** Returns the number of nodes of the region. */
	public int getNodeCnt()
	{
		return m_nodes;
	}

	/** Returns the change pending on the region. */
	public int getAction()
	{
		return m_action;
	}
}
