package oracle.sysman.emSDK.client.omsClient;

/**
 * The node named does not exist.
 */
public class NodeNotExistException extends OmsClientException
{
	/**
	 * Creates the exception without message.
	 */
	public NodeNotExistException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public NodeNotExistException(String msg)
	{
		// TargetManager throws this with the name of a node that has no targets.
		super(msg);
	}
}
