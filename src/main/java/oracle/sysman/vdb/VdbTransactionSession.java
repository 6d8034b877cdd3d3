package oracle.sysman.vdb;

import java.sql.SQLException;

import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A session whose changes are made in explicit transactions: nothing is committed until the
 * transaction started on it (startReadWriteTransaction) is committed. One transaction at a time.
 */
public class VdbTransactionSession extends VdbSession
{
	/** The transaction running on the session, null when none. */
	private Object m_transaction = null;

	VdbTransactionSession(VxxTargetCredentials credentials, VdbSessionFactory factory)
		throws VdbSQLException, VdbLostConnectionException
	{
		super(credentials, factory);
		type = 2;
		try
		{
			// With auto-commit off, statements stay uncommitted until endTransaction commits or
			// rolls them back.
			connection.setAutoCommit(false);
		}
		catch (SQLException e)
		{
			processError(e);
		}
	}

	/**
	 * Starts a transaction that may change data.
	 * @exception VdbTransactionException when a transaction is running already
	 */
	public synchronized VdbReadWriteTransaction startReadWriteTransaction()
		throws VdbTransactionException
	{
		// The check and the assignment run under the session lock, so two callers cannot both
		// start a transaction.
		checkNoTransaction();
		VdbReadWriteTransaction transaction = new VdbReadWriteTransaction(this);
		m_transaction = transaction;
		return transaction;
	}

	/**
	 * Starts a transaction that only reads.
	 * @exception VdbTransactionException when a transaction is running already
	 */
	public synchronized VdbReadOnlyTransaction startReadOnlyTransaction()
		throws VdbTransactionException
	{
		checkNoTransaction();
		VdbReadOnlyTransaction transaction = new VdbReadOnlyTransaction(this);
		m_transaction = transaction;
		return transaction;
	}

	private void checkNoTransaction() throws VdbTransactionException
	{
		if (m_transaction != null)
			throw new VdbTransactionException("A transaction is already running on this session", Vdb.TransactionError);
	}

	/**
	 * Ends the transaction, committing or rolling back its changes.
	 */
	synchronized void endTransaction(Object p_transaction, boolean p_bCommit)
		throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		// The check compares object identity. A transaction that has already ended, or that
		// belongs to another session, is refused, so ending it twice fails the second time.
		if (m_transaction != p_transaction)
			throw new VdbTransactionException("The transaction has ended", Vdb.TransactionError);
		// The field is cleared before commit or rollback, so the transaction counts as ended even
		// when that call fails, and a new one can be started.
		m_transaction = null;
		try
		{
			if (p_bCommit)
				connection.commit();
			else
				connection.rollback();
		}
		catch (SQLException e)
		{
			processError(e);
		}
	}

	/**
	 * Checks that the transaction is the one running on this session.
	 */
	synchronized void checkTransaction(Object p_transaction)
		throws VdbTransactionException
	{
		if (m_transaction != p_transaction)
			throw new VdbTransactionException("The transaction has ended", Vdb.TransactionError);
	}

	/**
	 * Closes the session; a transaction still running is rolled back.
	 */
	public synchronized void close()
		throws VdbSQLException, VdbLostConnectionException
	{
		// A running transaction is rolled back before the base close. A rollback failure is only
		// traced, so super.close still runs.
		if (m_transaction != null && connection != null)
		{
			m_transaction = null;
			try
			{
				connection.rollback();
			}
			catch (SQLException e)
			{
				Vdb.TRACE(e);
			}
		}
		super.close();
	}
}
