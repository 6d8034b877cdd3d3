package oracle.sysman.vto;

/**
 * A failure of a client object or page, with the message shown to the user.
 */
public class VtoException extends Exception
{
	/**
	 * Creates the exception with its message.
	 */
	public VtoException(String message)
	{
		// Sheets pass this message to showError, so it is the text the user sees.
		super(message);
	}

	/**
	 * Creates the exception with no message.
	 */
	public VtoException()
	{
		super();
	}
}
