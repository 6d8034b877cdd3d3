package oracle.sysman.vto.vtos;

/**
 * Thrown when a CancelableOperation, or a dialog running one, was cancelled by the user.
 */
public class OperationCanceledException extends Exception
{
	/**
	 * Creates the exception.
	 */
	public OperationCanceledException()
	{
		// No message or cause: the type alone says the work was cancelled.
		super();
	}
}
