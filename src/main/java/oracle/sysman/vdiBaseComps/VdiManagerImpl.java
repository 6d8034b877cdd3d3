package oracle.sysman.vdiBaseComps;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;

/**
 * Base of the managers that run queued operations (jobs, events...): a VdiExecuter runs each
 * operation in a transaction of its own through processOperation and records the outcome with
 * setOperationStatus; what an operation does and where its outcome is kept is the manager's.
 */
public abstract class VdiManagerImpl
{
	/**
	 * Set once by the constructor; subclasses reach it through getSessionService.
	 */
	private VdiSessionService m_sessionService;

	/**
	 * @param sessionService where the manager's repository sessions come from
	 */
	protected VdiManagerImpl(VdiSessionService sessionService)
	{
		m_sessionService = sessionService;
	}

	/**
	 * Returns where the manager's repository sessions come from.
	 */
	public VdiSessionService getSessionService()
	{
		// The same service for every operation this manager runs.
		return m_sessionService;
	}

	/**
	 * Runs an operation in the given transaction; returns whether it succeeded.
	 */
	public abstract boolean processOperation(VdbTransactionSession session,
		VdbReadWriteTransaction transaction, VdiOperation operation)
		throws VdbSQLException, VdbLostConnectionException, VdbTransactionException;

	/**
	 * Records the outcome of an operation in the transaction that ran it.
	 */
	public abstract void setOperationStatus(VdbTransactionSession session,
		VdbReadWriteTransaction transaction, VdiOperation operation, boolean status)
		throws VdbSQLException, VdbLostConnectionException, VdbTransactionException;

	/**
	 * Records the outcome of an operation whose transaction did not commit.
	 */
	public abstract void setOperationStatus(VdiOperation operation, boolean status);
}
