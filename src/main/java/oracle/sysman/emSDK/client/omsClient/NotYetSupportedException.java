package oracle.sysman.emSDK.client.omsClient;

/**
 * The call is not supported by this management server.
 */
public class NotYetSupportedException extends OmsClientException
{
	/**
	 * Creates the exception without message.
	 */
	public NotYetSupportedException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public NotYetSupportedException(String msg)
	{
		// Callers can catch this, like its siblings, as OmsClientException.
		super(msg);
	}
}
