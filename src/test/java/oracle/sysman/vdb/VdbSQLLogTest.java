/*
 * Runs an UPDATE, a query and a CREATE INDEX on a session whose SQL logging is on. It then checks
 * that the session's own log holds all three statements, while the smp_log_sql table and the SQL
 * log file each hold only the UPDATE. The repository session is a second connection to the same
 * database, passed to the logger through an anonymous VboDBServerImpl.
 */
package oracle.sysman.vdb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import oracle.sysman.vbo.VboDBServerImpl;
import oracle.sysman.vxx.vxxt.VxxtSQLLOG;

import org.junit.jupiter.api.Test;

/**
 * The SQL a session runs goes to its in-memory log, to the repository table through a
 * VdbSQLLogger and to the SQL log file, each when enabled.
 */
class VdbSQLLogTest
{
	@Test
	void changesAreLoggedWhereLoggingIsOn() throws Exception
	{
		VdbTestDatabase.setUp();
		VdbSessionFactory factory = new VdbSessionFactory();
		final VdbAutoCommitSession repository = factory.getAutoCommitSession(VdbTestDatabase.scott("tiger"));
		VdbAutoCommitSession session = factory.getAutoCommitSession(VdbTestDatabase.scott("tiger"));
		File file = File.createTempFile("sqllog", ".log");
		try
		{
			// The logger writes into this table, so the table must exist before any logged
			// statement runs.
			repository.executeDDL("CREATE TABLE smp_log_sql (oemusername VARCHAR2(30), service VARCHAR2(256), "
				+ "dbusername VARCHAR2(30), timestamp DATE, sql VARCHAR2(2000))");
			// getRepositorySession always hands back the shared repository session, and
			// releaseRepositorySession does nothing, so the logger never closes it; the finally
			// block does.
			VdbSQLLogger logger = new VdbSQLLogger(new VboDBServerImpl()
				{
					public VdbAutoCommitSession getRepositorySession(boolean autoCommitOn)
					{
						return repository;
					}

					public void releaseRepositorySession(VdbSession vdbSession)
					{
					}
				}, 20, 2);
			session.setVdbSQLLogger(logger);
			session.setOemUserName("sysman");
			session.setSQLLoggingOn((short) 10);
			// The file log and its type are set before the three statements run, so all of them
			// are subject to these settings.
			VxxtSQLLOG.configure(file.getPath());
			VxxtSQLLOG.setSqlType(2);

			session.executeDML("UPDATE emp SET deptno = 30 WHERE empno = 5");
			session.executeQuery("SELECT COUNT(*) FROM emp");
			session.executeDDL("CREATE INDEX emp_dept ON emp (deptno)");

			String[] log = session.getSQLLog(true);
			assertEquals(3, log.length);
			assertEquals("UPDATE emp SET deptno = 30 WHERE empno = 5", log[0]);
			// Type 2 logs changes to data, not definitions, to the repository and the file.
			String[][] rows = repository.executeQuery("SELECT oemusername, dbusername, sql FROM smp_log_sql");
			assertEquals(1, rows.length);
			assertEquals("sysman", rows[0][0]);
			// The database user name is stored upper-case as SCOTT, although the credentials give
			// scott.
			assertEquals("SCOTT", rows[0][1]);
			assertEquals("UPDATE emp SET deptno = 30 WHERE empno = 5", rows[0][2]);
			// Logging is turned off before the file is read; the finally block turns it off again
			// for the case where an assertion fails first.
			VxxtSQLLOG.disableLogging();
			String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
			assertTrue(text.contains("UPDATE emp SET deptno = 30 WHERE empno = 5"), text);
			assertTrue(!text.contains("CREATE INDEX"), text);
		}
		finally
		{
			// This runs even when a check fails, so the static SQL log settings don't carry over
			// into other tests.
			VxxtSQLLOG.disableLogging();
			session.close();
			repository.close();
			file.delete();
		}
	}
}
