package oracle.sysman.vdb;

/**
 * A transaction of a VdbTransactionSession that may change data. Its statements run on the
 * session; executeCommit makes their changes last, executeRollback undoes them. After either,
 * the transaction has ended and refuses further work with VdbTransactionException.
 */
public class VdbReadWriteTransaction
{
	private VdbTransactionSession m_session;

	VdbReadWriteTransaction(VdbTransactionSession p_session)
	{
		m_session = p_session;
	}

	/**
	 * Runs a query in the transaction.
	 */
	public VdbResultSet executeQuery(VdbStatement p_stmt)
		throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		// The check comes first, so no statement runs on a transaction that has already ended.
		m_session.checkTransaction(this);
		return p_stmt.executeQuery();
	}

	/**
	 * Runs an insert, update or delete in the transaction.
	 * @return the number of rows changed
	 */
	public int executeDML(VdbStatement p_stmt)
		throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		m_session.checkTransaction(this);
		return p_stmt.executeDML();
	}

	/**
	 * Runs an insert, update or delete given as SQL text in the transaction.
	 * @return the number of rows changed
	 */
	public int executeDML(String p_sql)
		throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		m_session.checkTransaction(this);
		// The statement is made here and closed in finally, even when the check passes but
		// createStatement or executeDML throws.
		VdbStatement stmt = null;
		try
		{
			stmt = m_session.createStatement(p_sql);
			return stmt.executeDML();
		}
		finally
		{
			// It is closed on every path, including when stmt is still null because
			// createStatement threw.
			Vdb.forceStatementClose(stmt);
		}
	}

	/**
	 * Commits the transaction's changes and ends it.
	 */
	public void executeCommit()
		throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		// Passing true commits; the same call with false rolls back. Either way the transaction
		// has ended afterwards.
		m_session.endTransaction(this, true);
	}

	/**
	 * Undoes the transaction's changes and ends it.
	 */
	public void executeRollback()
		throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		m_session.endTransaction(this, false);
	}
}
