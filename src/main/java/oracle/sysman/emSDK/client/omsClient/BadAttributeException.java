package oracle.sysman.emSDK.client.omsClient;

/**
 * An attribute of a job or target has a value the management server refuses.
 */
public class BadAttributeException extends OmsClientException
{
	/**
	 * Creates the exception without message.
	 */
	public BadAttributeException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public BadAttributeException(String msg)
	{
		// The message goes unchanged to OmsClientException.
		super(msg);
	}
}
