package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * Raised when the database-creation command could not be run or ended with a nonzero exit code.
 */
public class CreateDatabaseFailedException extends RepositoryActionException
{
	/**
	 * @param userMessage the text shown to the user
	 */
	public CreateDatabaseFailedException(String userMessage)
	{
		// No cause is kept, so the user message is the only detail this exception carries.
		super(userMessage);
	}
}
