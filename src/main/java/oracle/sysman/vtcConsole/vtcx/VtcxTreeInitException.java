package oracle.sysman.vtcConsole.vtcx;

/**
 * The tree of a job or event's targets could not be filled.
 */
public class VtcxTreeInitException extends Exception
{
	public VtcxTreeInitException(String message)
	{
		// initializeTree passes the server's reason or the security failure's message here.
		super(message);
	}
}
