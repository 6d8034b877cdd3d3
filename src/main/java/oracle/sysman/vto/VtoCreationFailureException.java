package oracle.sysman.vto;

/**
 * Thrown when a client object or wizard cannot be made (its server object could not be had).
 */
public class VtoCreationFailureException extends Exception
{
	/**
	 * Creates the exception with the message shown to the user.
	 */
	public VtoCreationFailureException(String message)
	{
		super(message);
	}

	/**
	 * Creates the exception with no message.
	 */
	public VtoCreationFailureException()
	{
		super();
	}
}
