package oracle.sysman.emSDK.repository.repmgr;

import oracle.sysman.vdb.VdbLostConnectionException;

/**
 * Raised when the connection to the repository database was lost during an action of the repository manager; it carries the
 * database layer's exception and its reason as the user message.
 */
public class LostConnectionException extends RepositoryActionException
{
	public LostConnectionException(VdbLostConnectionException cause)
	{
		// The database layer's reason becomes the user message, and the cause stays attached.
		super(cause.reason, cause);
	}
}
