package oracle.sysman.emSDK.client.omsClient;

/**
 * The client could not be set up or is not logged on.
 */
public class InitException extends OmsClientException
{
	/**
	 * Creates the exception without message.
	 */
	public InitException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public InitException(String msg)
	{
		// InvalidLoginCredentialsException extends this, so catching InitException also catches
		// refused logons.
		super(msg);
	}
}
