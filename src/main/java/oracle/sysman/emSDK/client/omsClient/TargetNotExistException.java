package oracle.sysman.emSDK.client.omsClient;

/**
 * The target named does not exist.
 */
public class TargetNotExistException extends OmsClientException
{
	/**
	 * Creates the exception without message.
	 */
	public TargetNotExistException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public TargetNotExistException(String msg)
	{
		super(msg);
	}
}
