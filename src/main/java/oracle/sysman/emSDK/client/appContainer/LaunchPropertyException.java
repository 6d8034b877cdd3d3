package oracle.sysman.emSDK.client.appContainer;

/**
 * A launch property of an application is missing or can't be used.
 */
public class LaunchPropertyException extends Exception
{
	/**
	 * Creates the exception with its message.
	 */
	public LaunchPropertyException(String msg)
	{
		// The message is all this exception carries; the subclasses build it from the property.
		super(msg);
	}
}
