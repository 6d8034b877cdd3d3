package oracle.sysman.emSDK.client.integration;

/**
 * What the navigator needs to build the nodes of one type: the class names of its display driver,
 * tree proxy and child data source, and how its children are shown.
 */
public class NodeInfo
{
	/** the node type */
	public String type = null;
	/** class of the {@link DisplayDriver} that labels the node */
	public String displayDriverClassName = null;
	/** class of the tree proxy of the node, or null */
	public String proxyClassName = null;
	/** class of the data source of the node's children, or null */
	public String datasourceClassName = null;
	/** how the node and its children are shown */
	public int displayPolicy = 0;
}
