package oracle.sysman.vto.vtos;

/**
 * Thrown when the work of a CancelableOperation failed; the cause (a database error) is kept.
 */
public class OperationFailedException extends Exception
{
	/**
	 * Creates the exception for the failure given.
	 */
	public OperationFailedException(Throwable cause)
	{
		// The message is the cause's, so it shows the database error; a null cause leaves both
		// null.
		super(cause == null ? null : cause.getMessage(), cause);
	}
}
