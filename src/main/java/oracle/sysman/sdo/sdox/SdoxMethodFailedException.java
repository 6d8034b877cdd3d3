package oracle.sysman.sdo.sdox;

/**
 * A spatial operation of the server object failed; the reason is the server's.
 */
public class SdoxMethodFailedException extends SdoxRuntimeException
{
	/**
	 * The server's reason is passed on unchanged as the message.
	 */
	public SdoxMethodFailedException(String reason)
	{
		super(reason);
	}
}
