package oracle.sysman.emSDK.client.omsClient;

/**
 * User name or password of a logon were refused.
 */
public class InvalidLoginCredentialsException extends InitException
{
	/**
	 * Creates the exception without message.
	 */
	public InvalidLoginCredentialsException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public InvalidLoginCredentialsException(String msg)
	{
		// Being an InitException, a refused logon reaches handlers of InitException too.
		super(msg);
	}
}
