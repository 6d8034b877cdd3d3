package oracle.sysman.emSDK.client.omsClient;

/**
 * The user has no preferred credentials for the target.
 */
public class PreferredCredentialsNotSetException extends OmsClientException
{
	/**
	 * Creates the exception without message.
	 */
	public PreferredCredentialsNotSetException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public PreferredCredentialsNotSetException(String msg)
	{
		// The message, if given, is passed unchanged to the base exception.
		super(msg);
	}
}
