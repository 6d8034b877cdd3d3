package oracle.sysman.emSDK.client.omsClient;

/**
 * The object asked for does not exist.
 */
public class NotFoundException extends OmsClientException
{
	/**
	 * Creates the exception without message.
	 */
	public NotFoundException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public NotFoundException(String msg)
	{
		// Callers can catch this, like its siblings, as OmsClientException.
		super(msg);
	}
}
