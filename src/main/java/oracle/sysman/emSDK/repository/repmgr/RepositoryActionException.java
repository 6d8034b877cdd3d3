package oracle.sysman.emSDK.repository.repmgr;

/**
 * Raised when an action of the repository manager (creating, upgrading or removing a repository)
 * fails. The user message is the text shown to the user.
 */
public class RepositoryActionException extends Exception
{
	public RepositoryActionException(String userMessage)
	{
		super(userMessage);
	}

	public RepositoryActionException(String userMessage, Throwable cause)
	{
		super(userMessage, cause);
	}

	/**
	 * Returns the text to show the user.
	 */
	public String getUserMessage()
	{
		// The user message is the Exception message itself, so both constructors set the text the
		// user sees.
		return getMessage();
	}
}
