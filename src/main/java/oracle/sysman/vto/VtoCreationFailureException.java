package oracle.sysman.vto;

/**
 * Thrown when a client object or wizard cannot be made (its server object could not be had);
 * reason is the text, data its message arguments.
 */
public class VtoCreationFailureException extends Exception
{
	/**
	 * errorCode stays 0 and data null unless the three-argument constructor is used.
	 */
	public int errorCode;
	public String reason;
	public String[] data;

	/**
	 * Creates the exception with the message shown to the user.
	 */
	public VtoCreationFailureException(String message)
	{
		super(message);
		reason = message;
	}

	/**
	 * Creates the exception with no message.
	 */
	public VtoCreationFailureException()
	{
		// reason stays null here.
		super();
	}

	/**
	 * Creates the exception with an error code, the text and its message arguments.
	 */
	public VtoCreationFailureException(int errorCode, String reason, String[] data)
	{
		super(reason);
		this.errorCode = errorCode;
		this.reason = reason;
		this.data = data;
	}
}
