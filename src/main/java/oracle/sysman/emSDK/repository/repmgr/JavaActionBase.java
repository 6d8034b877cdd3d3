package oracle.sysman.emSDK.repository.repmgr;

import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Base of the repository actions written in Java: they run on the repository manager's current
 * connection and print their progress through it.
 */
public abstract class JavaActionBase
{
	/**
	 * Null until setRepositoryManager is called; logPrintln and executeQuery use it unchecked, so
	 * the manager must be set before the action runs.
	 */
	private RepositoryManagerImpl m_manager = null;

	/**
	 * Gives the action the manager it runs for.
	 */
	public void setRepositoryManager(RepositoryManagerImpl manager)
	{
		m_manager = manager;
	}

	/**
	 * Returns the manager the action runs for.
	 */
	public RepositoryManagerImpl getRepositoryManager()
	{
		return m_manager;
	}

	/**
	 * Prints a line of progress, when the manager reports progress.
	 */
	protected void logPrintln(String line)
	{
		m_manager.logPrintln(line);
	}

	/**
	 * Runs a statement on the manager's current connection.
	 */
	protected void executeQuery(String sql) throws RepositoryActionException
	{
		try
		{
			m_manager.executeSQL(sql);
		}
		catch (VdbSQLException e)
		{
			// This SQLException is this package's class, not java.sql's. The database failure
			// becomes a RepositoryActionException whose user message is the database's reason.
			throw new SQLException(e);
		}
		catch (VdbLostConnectionException e)
		{
			throw new LostConnectionException(e);
		}
	}
}
