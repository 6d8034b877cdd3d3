package oracle.sysman.emSDK.client.omsClient;

/**
 * A parameter of a client call has a value the management server refuses.
 */
public class BadParameterException extends OmsClientException
{
	/**
	 * Creates the exception without message.
	 */
	public BadParameterException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public BadParameterException(String msg)
	{
		// Callers pass the offending name, e.g. "oem.credential" from ClientComponent.launch.
		super(msg);
	}
}
