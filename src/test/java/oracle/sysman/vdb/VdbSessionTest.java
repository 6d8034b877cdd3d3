/*
 * Exercises the vdb session layer against database ORCL, which VdbTestDatabase prepares once. The
 * tests cover bind queries and updates on an auto-commit session, and a read-write transaction's
 * rollback and commit as seen from a second session. They also cover how SQL failures, a closed
 * connection and bad logons map onto VdbSQLException and VdbLostConnectionException. All tests
 * share the one factory made in setUp.
 */
package oracle.sysman.vdb;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The database layer against the H2 database behind the JDBC stand-in.
 */
class VdbSessionTest
{
	private static VdbSessionFactory s_factory;

	@BeforeAll
	static void setUp() throws Exception
	{
		VdbTestDatabase.setUp();
		s_factory = new VdbSessionFactory();
	}

	@Test
	void queriesWithBindsAndChangesData() throws Exception
	{
		VdbAutoCommitSession session = s_factory.getAutoCommitSession(VdbTestDatabase.scott("tiger"));
		try
		{
			String[][] rows = session.executeQueryWithBinds(
				"SELECT ename, hiredate FROM emp WHERE empno < ? AND deptno = ? ORDER BY empno", new String[] { "7", "20" });
			// The binds keep empno below 7 in department 20. With deptno = i % 3 * 10 + 10, that
			// gives rows 1 and 4 (1 % 3 = 4 % 3 = 1, so 20). The date DATE '2001-02-03' comes back
			// as 03-02-2001, the NLS_DATE_FORMAT row's DD-MM-YYYY.
			assertArrayEquals(new String[][] { { "E1001", "03-02-2001" }, { "E1004", "03-02-2001" } }, rows);
			assertEquals(1, session.executeDMLWithBinds("UPDATE emp SET ename = ? WHERE empno = ?", new String[] { "KING", "1" }));
			assertEquals(1, session.executeSingletonIntQuery("SELECT COUNT(*) FROM emp WHERE ename = 'KING'"));
			// the row is put back for the other tests on this database
			session.executeDMLWithBinds("UPDATE emp SET ename = ? WHERE empno = ?", new String[] { "E1001", "1" });
			// The database reports version 9.2.0.1.0, which compares as greater than 8.1, giving
			// 1; the v$version banner row names Enterprise Edition.
			assertEquals(1, session.compareDatabaseProductVersionTo("8.1"));
			assertTrue(session.isEnterpriseEdition());
		}
		finally
		{
			session.close();
		}
	}

	@Test
	void transactionCommitsOrRollsBack() throws Exception
	{
		VdbTransactionSession session = s_factory.getTransactionSession(VdbTestDatabase.scott("tiger"));
		VdbAutoCommitSession other = s_factory.getAutoCommitSession(VdbTestDatabase.scott("tiger"));
		try
		{
			// The insert of 901 is rolled back, and a new transaction is then started on the same
			// session for the kept insert.
			VdbReadWriteTransaction tx = session.startReadWriteTransaction();
			tx.executeDML("INSERT INTO emp (empno, ename, deptno) VALUES (901, 'ROLLED', 10)");
			tx.executeRollback();
			tx = session.startReadWriteTransaction();
			// Values bind in the order of the ? markers: empno 902, ename KEPT, deptno 10.
			VdbStatement insert = session.createStatement("INSERT INTO emp (empno, ename, deptno) VALUES (?, ?, ?)");
			insert.bindParameter(902);
			insert.bindParameter("KEPT");
			insert.bindParameter(10);
			assertEquals(1, tx.executeDML(insert));
			insert.close();
			// Before the commit the other session sees no 902 row, so the insert is held in the
			// open transaction until executeCommit.
			assertEquals(0, other.executeSingletonIntQuery("SELECT COUNT(*) FROM emp WHERE empno = 902"));
			tx.executeCommit();
			assertEquals(1, other.executeSingletonIntQuery("SELECT COUNT(*) FROM emp WHERE empno = 902"));
			assertEquals(0, other.executeSingletonIntQuery("SELECT COUNT(*) FROM emp WHERE empno = 901"));
			// The transaction is copied into a final local so the lambda can use it; a second
			// commit on a transaction that has ended throws VdbTransactionException.
			final VdbReadWriteTransaction ended = tx;
			assertThrows(VdbTransactionException.class, () -> ended.executeCommit());
		}
		finally
		{
			session.close();
			other.close();
		}
	}

	@Test
	void sqlErrorsAndBadLogonsMapToTheLayersExceptions() throws Exception
	{
		VdbAutoCommitSession session = s_factory.getAutoCommitSession(VdbTestDatabase.scott("tiger"));
		try
		{
			VdbSQLException e = assertThrows(VdbSQLException.class, () -> session.executeQuery("SELECT * FROM no_such_table"));
			assertEquals(Vdb.OracleNoSuchTableOrView, e.oracleError);
			assertEquals("SELECT * FROM no_such_table", e.sqlStmt);
			// empno 1 is already in EMP, so this insert breaks the primary key.
			e = assertThrows(VdbSQLException.class, () -> session.executeDML("INSERT INTO emp (empno) VALUES (1)"));
			assertEquals(Vdb.UniqueConstraintViolated, e.oracleError);
			// A connection that went away is reported as lost, not as a SQL error.
			session.connection.close();
			assertThrows(VdbLostConnectionException.class, () -> session.executeQuery("SELECT * FROM emp"));
		}
		finally
		{
			session.close();
		}
		// A wrong password fails as a SQL error carrying InvalidCredentials. A service name the
		// server doesn't know fails as a lost connection instead.
		VdbSQLException e = assertThrows(VdbSQLException.class, () -> s_factory.getAutoCommitSession(VdbTestDatabase.scott("lion")));
		assertEquals(Vdb.InvalidCredentials, e.oracleError);
		assertThrows(VdbLostConnectionException.class, () -> s_factory.getAutoCommitSession(
			new oracle.sysman.vxx.VxxTargetCredentials("scott", "tiger", "localhost:1521:NOSUCH", null, null)));
	}
}
