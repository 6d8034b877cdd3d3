package oracle.sysman.emSDK.client.omsClient;

/**
 * The secure channel to the management server failed.
 */
public class SecureCommException extends OmsClientException
{
	/**
	 * Creates the exception without message.
	 */
	public SecureCommException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public SecureCommException(String msg)
	{
		super(msg);
	}
}
