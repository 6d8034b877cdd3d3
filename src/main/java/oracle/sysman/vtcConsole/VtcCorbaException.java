package oracle.sysman.vtcConsole;

/**
 * A call to a server object of the console failed in the object request broker.
 */
public class VtcCorbaException extends Exception
{
	/**
	 * @param message what failed
	 */
	public VtcCorbaException(String message)
	{
		// The message is shown after the tool's name by VtcCorbaExceptionAlert.
		super(message);
	}
}
