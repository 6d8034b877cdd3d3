package oracle.sysman.emSDK.client.integration;

/**
 * A node for each discovered service (target) of a type, with the classes that hold and edit its
 * credentials.
 */
public class ServiceNodeInfo extends NodeInfo
{
	/** class of the credentials of the service */
	public String credClassName = null;
	/** class of the panel that edits those credentials */
	public String credDisplayClassName = null;
}
