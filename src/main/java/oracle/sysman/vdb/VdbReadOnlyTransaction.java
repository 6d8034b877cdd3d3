package oracle.sysman.vdb;

/**
 * A transaction of a VdbTransactionSession that only reads, ended by executeRollback.
 */
public class VdbReadOnlyTransaction
{
	private VdbTransactionSession m_session;

	VdbReadOnlyTransaction(VdbTransactionSession p_session)
	{
		m_session = p_session;
	}

	/**
	 * Runs a query in the transaction.
	 */
	public VdbResultSet executeQuery(VdbStatement p_stmt)
		throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		// The session checks the transaction before the query runs.
		m_session.checkTransaction(this);
		return p_stmt.executeQuery();
	}

	/**
	 * Ends the transaction.
	 */
	public void executeRollback()
		throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		// Passing false ends the transaction without committing; this class offers no commit.
		m_session.endTransaction(this, false);
	}
}
