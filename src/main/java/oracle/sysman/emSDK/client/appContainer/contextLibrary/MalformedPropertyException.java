package oracle.sysman.emSDK.client.appContainer.contextLibrary;

/**
 * A launch property has a value that the launch context can't read.
 */
public class MalformedPropertyException extends Exception
{
	/**
	 * Creates the exception with its message.
	 */
	public MalformedPropertyException(String msg)
	{
		// The message names the property, e.g. "oem.loginMode=" followed by the value that was
		// refused.
		super(msg);
	}
}
