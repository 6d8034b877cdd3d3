package oracle.sysman.emSDK.client.omsClient;

/**
 * The call does not apply to a super user.
 */
public class UserIsSuperUserException extends OmsClientException
{
	/**
	 * Creates the exception without message.
	 */
	public UserIsSuperUserException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public UserIsSuperUserException(String msg)
	{
		// Hands the message on to OmsClientException.
		super(msg);
	}
}
