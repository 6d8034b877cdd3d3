package oracle.sysman.emSDK.repository.repmgr;

import oracle.sysman.vdb.VdbSQLException;

/**
 * Raised when a statement of the repository failed during an action of the repository manager; it carries the
 * database layer's exception and its reason as the user message.
 */
public class SQLException extends RepositoryActionException
{
	/**
	 * This shares its simple name with java.sql.SQLException, so a file using both must qualify
	 * one.
	 */
	public SQLException(VdbSQLException cause)
	{
		super(cause.reason, cause);
	}
}
