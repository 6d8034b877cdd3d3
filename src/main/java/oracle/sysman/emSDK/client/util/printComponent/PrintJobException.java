package oracle.sysman.emSDK.client.util.printComponent;

/**
 * A component could not be printed.
 */
public class PrintJobException extends Exception
{
	/** Creates the exception without message. */
	public PrintJobException()
	{
	}

	/** Creates the exception with its message. */
	public PrintJobException(String msg)
	{
		// The message says why the component could not be printed.
		super(msg);
	}
}
