package oracle.sysman.sdo.sdox;

/**
 * The spatial server object could not be read from the database.
 */
public class SdoxInitFailureException extends SdoxRuntimeException
{
	/**
	 * The reason is taken as the message text, not as a message number.
	 */
	public SdoxInitFailureException(String reason)
	{
		super(reason);
	}
}
