package oracle.sysman.assistants.util;

/**
 * Raised when the assistants do not support the operating system they run on.
 */
public class UnsupportedOsException extends RuntimeException
{
	/**
	 * Names the operating system.
	 */
	public UnsupportedOsException()
	{
		// When os.name is unset, the message ends in "null".
		super("Unsupported operating system: " + System.getProperty("os.name"));
	}
}
