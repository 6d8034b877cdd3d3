package oracle.sysman.emSDK.client.omsClient;

/**
 * Base of the errors that the management-server client reports.
 */
public class OmsClientException extends Exception
{
	/**
	 * Creates the exception without message.
	 */
	public OmsClientException()
	{
	}

	/**
	 * Creates the exception with its message.
	 */
	public OmsClientException(String msg)
	{
		// Checked, so callers must catch or declare every client error derived from this.
		super(msg);
	}
}
