package oracle.sysman.emSDK.client.omsClient;

/**
 * A target could not be removed.
 */
public class TargetRemovalException extends OmsClientException
{
	/**
	 * Creates the exception without message.
	 */
	public TargetRemovalException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public TargetRemovalException(String msg)
	{
		super(msg);
	}
}
