package oracle.sysman.emSDK.client.omsClient;

/**
 * An attribute can't be changed any more, e.g. on a committed job.
 */
public class AttrNotModifyableException extends OmsClientException
{
	/**
	 * Creates the exception without message.
	 */
	public AttrNotModifyableException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public AttrNotModifyableException(String msg)
	{
		// The message goes unchanged to OmsClientException.
		super(msg);
	}
}
