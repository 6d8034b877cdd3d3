package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

/**
 * The management regions of the management server: groups of nodes served by the management
 * servers configured for them. This server is configured and running in the region "DEFAULT",
 * which holds every node.
 */
public class ManagementRegions
{
	/** the region of this management server */
	public static final String DEFAULT_REGION = "DEFAULT";

	private ManagementServerStandIn m_server;
	/**
	 * Names in insertion order, with DEFAULT at index 0. The indexes match those of
	 * getRegionInfoList(), which deleteRegion relies on.
	 */
	private Vector m_regions = new Vector();

	ManagementRegions(ManagementServerStandIn server)
	{
		m_server = server;
		m_regions.addElement(DEFAULT_REGION);
	}

	/**
	 * Returns the regions.
	 */
	public synchronized ManagementRegionInfo[] getRegionInfoList()
	{
		ManagementRegionInfo[] info = new ManagementRegionInfo[m_regions.size()];
		for (int i = 0; i < info.length; i++)
		{
			String name = (String) m_regions.elementAt(i);
			boolean here = name.equals(DEFAULT_REGION);
			// Every node target known to the target manager counts in DEFAULT; other regions
			// always report 0 nodes.
			int nodes = here ? m_server.getTargetManager().getTargetNames("oracle_sysman_node").size() : 0;
			info[i] = new ManagementRegionInfo(name, here ? 1 : 0, here ? 1 : 0, nodes, ManagementRegionInfo.ACTION_NONE);
		}
		return info;
	}

	/**
	 * Adds an empty region.
	 */
	public synchronized void addRegion(String name) throws BadParameterException, ManagementRegionException
	{
		// Names are trimmed before the check and the store, so " east " is stored as "east".
		if (name == null || name.trim().length() == 0)
			throw new BadParameterException("empty region name");
		for (int i = 0; i < m_regions.size(); i++)
			if (((String) m_regions.elementAt(i)).equalsIgnoreCase(name.trim()))
				throw new ManagementRegionException("region " + name + " exists");
		m_regions.addElement(name.trim());
	}

	/**
	 * Deletes a region; a region with management servers or nodes can't be deleted.
	 */
	public synchronized void deleteRegion(String name) throws BadParameterException, ManagementRegionException
	{
		// Unlike addRegion, this lookup is exact: case-sensitive and untrimmed.
		int index = m_regions.indexOf(name);
		if (index < 0)
			throw new BadParameterException("no region " + name);
		// The whole list is built to read one entry; the index matches because the list follows
		// the vector's order.
		ManagementRegionInfo info = getRegionInfoList()[index];
		// DEFAULT always reports one configured server, so it can never be deleted.
		if (info.getConfigOMSCnt() > 0 || info.getNodeCnt() > 0)
			throw new ManagementRegionException("region " + name + " still has management servers or nodes");
		m_regions.removeElementAt(index);
	}
}
