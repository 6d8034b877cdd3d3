package oracle.sysman.emSDK.client.omsClient;

/**
 * The session user may not do what was asked.
 */
public class AuthorizationException extends OmsClientException
{
	/**
	 * Creates the exception without message.
	 */
	public AuthorizationException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public AuthorizationException(String msg)
	{
		// Callers pass the session user name or the message of an InitException.
		super(msg);
	}
}
