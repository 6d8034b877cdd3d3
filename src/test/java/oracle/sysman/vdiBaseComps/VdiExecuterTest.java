/*
 * Runs VdiExecuter on the test thread with a LogManager against repository VDIREPO, then reads
 * back op_log. A good operation leaves RUN and DONE rows from one committed transaction, and the
 * non-transactional status call never happens. A BAD operation's transaction is rolled back so
 * none of its rows remain, and its failure arrives through setOperationStatus(operation, false).
 */
package oracle.sysman.vdiBaseComps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import oracle.sysman.vdb.StandInDatabase;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Runs operations through VdiExecuter against a repository of the JDBC stand-in: a successful
 * operation is committed with its status, a failing one is rolled back and marked failed.
 */
class VdiExecuterTest
{
	private static final VxxTargetCredentials REPO =
		new VxxTargetCredentials("oms", "oms", "localhost:1521:VDIREPO", null, null);
	private static VdbSessionFactory s_factory;

	@BeforeAll
	static void setUp() throws Exception
	{
		// op_log is the only table created, so the insert into no_such_table for type BAD always
		// fails.
		StandInDatabase.write("VDIREPO", ("CREATE USER oms PASSWORD 'oms' ADMIN;\n"
			+ "CREATE TABLE op_log (request_id NUMBER, status VARCHAR2(10));\n"));
		s_factory = new VdbSessionFactory();
	}

	/** A manager that logs each operation it runs, and fails the operations of type "BAD". */
	static class LogManager extends VdiManagerImpl
	{
		/**
		 * This stays null unless the non-transactional setOperationStatus is called, which lets
		 * the tests tell whether the failure path ran.
		 */
		Boolean m_lateStatus = null;

		LogManager()
		{
			super(new VdiSessionService(s_factory, REPO));
		}

		public boolean processOperation(VdbTransactionSession session, VdbReadWriteTransaction transaction,
			VdiOperation operation) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
		{
			insert(session, transaction, operation.getId(), "RUN");
			if ("BAD".equals(operation.getType()))
				transaction.executeDML("insert into no_such_table values (1)");
			return true;
		}

		public void setOperationStatus(VdbTransactionSession session, VdbReadWriteTransaction transaction,
			VdiOperation operation, boolean status) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
		{
			// This is the same transaction as the RUN row, so on success RUN and DONE are
			// committed together.
			insert(session, transaction, operation.getId(), status ? "DONE" : "FAILED");
		}

		public void setOperationStatus(VdiOperation operation, boolean status)
		{
			m_lateStatus = Boolean.valueOf(status);
		}

		private void insert(VdbTransactionSession session, VdbReadWriteTransaction transaction, int id, String status)
			throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
		{
			VdbStatement st = session.createStatement("insert into op_log values (?, ?)");
			st.bindParameter(id);
			st.bindParameter(status);
			transaction.executeDML(st);
			st.close();
		}
	}

	private static String statuses(int id) throws Exception
	{
		// Each call opens its own private session and closes it once the rows are read.
		VdbAutoCommitSession s = s_factory.getPrivateAutoCommitSession(REPO);
		// Descending order puts RUN before DONE, so a good operation reads RUN DONE.
		VdbStatement st = s.createStatement("select status from op_log where request_id = ? order by status desc");
		st.bindParameter(id);
		VdbResultSet rs = s.executeQuery(st);
		StringBuffer sb = new StringBuffer();
		while (rs.next())
			sb.append(rs.getString(1)).append(' ');
		s.close();
		// trim drops the trailing space, and an id with no rows gives the empty string.
		return sb.toString().trim();
	}

	private static VdiOperation operation(int id, String type)
	{
		VdiOperation op = new VdiOperation();
		op.setId(id);
		op.setType(type);
		return op;
	}

	@Test
	void commitsOperationAndItsStatus() throws Exception
	{
		LogManager manager = new LogManager();
		// run() is called directly rather than on a new thread, so the executer has finished
		// before the checks.
		new VdiExecuter(manager, operation(1, "JOB")).run();

		assertEquals("RUN DONE", statuses(1));
		assertNull(manager.m_lateStatus);
	}

	@Test
	void rollsBackFailedOperationAndMarksItFailed() throws Exception
	{
		LogManager manager = new LogManager();
		new VdiExecuter(manager, operation(2, "BAD")).run();

		// The result is empty because the rollback removed the RUN row that was written before the
		// failing insert.
		assertEquals("", statuses(2));
		assertEquals(Boolean.FALSE, manager.m_lateStatus);
	}
}
