package oracle.sysman.emSDK.client.omsClient;

/**
 * The management server failed to do what was asked.
 */
public class InternalException extends OmsClientException
{
	/**
	 * Creates the exception without message.
	 */
	public InternalException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public InternalException(String msg)
	{
		// Job.commit wraps other client exceptions in this, keeping only their message.
		super(msg);
	}
}
