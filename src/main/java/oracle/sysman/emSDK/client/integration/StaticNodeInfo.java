package oracle.sysman.emSDK.client.integration;

/**
 * A node that always stands in the tree, such as a folder of all databases.
 */
public class StaticNodeInfo extends NodeInfo
{
	/** identifier of the node */
	public String id = null;
}
