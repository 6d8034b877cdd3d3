package oracle.sysman.emSDK.repository.repmgr;

import oracle.sysman.vdb.VdbTransactionException;

/**
 * Raised when a transaction of the repository could not be committed or rolled back during an action of the repository manager; it carries the
 * database layer's exception and its reason as the user message.
 */
public class TransactionException extends RepositoryActionException
{
	public TransactionException(VdbTransactionException cause)
	{
		// The database layer's reason becomes the user message, and the cause stays attached.
		super(cause.reason, cause);
	}
}
