package oracle.sysman.vbo.vboe.repmgr;

/**
 * Raised when the listener parameter file cannot be found, read or parsed.
 */
public class ListenerException extends Exception
{
	/**
	 * @param message what went wrong with the listener file
	 */
	public ListenerException(String message)
	{
		// No cause is kept, so the message alone must say what failed.
		super(message);
	}
}
