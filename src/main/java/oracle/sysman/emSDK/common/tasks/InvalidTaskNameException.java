package oracle.sysman.emSDK.common.tasks;

/**
 * Raised when a part of a task name is missing or holds the separator "/".
 */
public class InvalidTaskNameException extends Exception
{
	/**
	 * TaskName raises this with the rejected part in the message.
	 */
	public InvalidTaskNameException(String message)
	{
		super(message);
	}
}
