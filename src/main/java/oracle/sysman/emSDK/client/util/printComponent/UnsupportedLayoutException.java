package oracle.sysman.emSDK.client.util.printComponent;

/**
 * The component's content does not fit the page layout, e.g. a column wider than the page.
 */
public class UnsupportedLayoutException extends PrintJobException
{
	/** Creates the exception. */
	public UnsupportedLayoutException()
	{
		// This fixed message is always used; no constructor takes another.
		super("the content does not fit the page layout");
	}
}
