/*
 * Tests the SQL worksheet server object end to end. home() builds a temporary Oracle home holding
 * a copy of the sqlplus stub, a properties file and an init script, and the test points
 * ORACLE_HOME at it before asking the object server for a worksheet. Output reaches the Collector
 * asynchronously, so each check first waits for a marker text and then asserts on everything
 * gathered so far. The second test clears ORACLE_HOME, expects initialization to fail with a
 * reason that names it, and then restores the old value.
 */
package oracle.sysman.vbw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;

import org.junit.jupiter.api.Test;

/**
 * SQL worksheet server object, made through the object server in standalone mode: it starts the
 * command-line SQL client stand-in ($ORACLE_HOME/bin/sqlplus, from stubs/bin) with its init script,
 * writes the commands to it, and its dispatcher hands the output to the result client.
 */
class VbwSQLPlusTest
{
	/** Result client that collects what the dispatcher sends. */
	static class Collector implements VbwResultClientOperations
	{
		/**
		 * Holds every chunk from setResult in arrival order; setResult and waitFor are both
		 * synchronized, so they read and append under the Collector's monitor.
		 */
		final StringBuffer m_text = new StringBuffer();

		public boolean isAlive()
		{
			return true;
		}

		public void notifySQLPlusExited()
		{
		}

		public void setError(String error)
		{
		}

		public synchronized void setResult(String result)
		{
			m_text.append(result);
			// Wakes any thread blocked in waitFor so that it rechecks for its marker as soon as
			// new text arrives.
			notifyAll();
		}

		synchronized String waitFor(String part) throws InterruptedException
		{
			// The deadline is 30 seconds from now, and wait(200) also wakes every 200 ms. On a
			// timeout the text gathered so far is returned, and the caller's assertion then
			// reports it.
			long end = System.currentTimeMillis() + 30000;
			while (m_text.indexOf(part) < 0 && System.currentTimeMillis() < end)
				wait(200);
			return m_text.toString();
		}
	}

	/**
	 * Each call makes a new temporary home, and token becomes the SQLPLUS_ENDOFBUFTOKEN setting.
	 */
	private static File home(String token) throws Exception
	{
		File home = Files.createTempDirectory("vbwhome").toFile();
		new File(home, "bin").mkdirs();
		File config = new File(home, "sysman/config");
		config.mkdirs();
		File sqlplus = new File(home, "bin/sqlplus");
		// Copies the stub from stubs/bin relative to the working directory and marks it executable
		// so that it can be started as a process.
		Files.copy(new File("stubs/bin/sqlplus").toPath(), sqlplus.toPath(), StandardCopyOption.REPLACE_EXISTING);
		sqlplus.setExecutable(true);
		// Backslashes in the class path are doubled because a properties reader treats a single
		// backslash as an escape.
		String props = "SQLPLUS_ENDOFBUFTOKEN=" + token + "\n"
			+ "SQLPLUS_STANDIN_CP=" + System.getProperty("java.class.path").replace("\\", "\\\\") + "\n"
			+ "SQLPLUS_JAVA=" + System.getProperty("java.home") + "/bin/java\n"
			+ "SQLPLUS_JDBC_STANDIN_DIR=" + System.getProperty("jdbc.standin.dir") + "\n";
		Files.write(new File(config, "dbappscfg.properties").toPath(), props.getBytes("UTF-8"));
		Files.write(new File(config, "sqlplusWorksheetInit.sql").toPath(), "set pagesize 100\n".getBytes("UTF-8"));
		return home;
	}

	@Test
	void worksheetRunsAStatementAndSendsTheOutputBack() throws Exception
	{
		// Database VBWSHEET gets two dept rows, which is why the query below ends with "2 rows
		// selected.".
		StandInDatabase.write("VBWSHEET", "CREATE USER scott PASSWORD 'tiger' ADMIN;\n"
			+ "CREATE TABLE dept (deptno NUMBER, dname VARCHAR2(14));\n"
			+ "INSERT INTO dept VALUES (10, 'ACCOUNTING');\n"
			+ "INSERT INTO dept VALUES (20, 'RESEARCH');\n");
		// The token "--EOB--" is checked below to be absent from the output.
		System.setProperty("ORACLE_HOME", home("--EOB--").getPath());

		VboDBServerFat server = new VboDBServerFat();
		VbwSQLPlus sqlplus = VbwSQLPlusHelper.narrow(server.getServerObjectForCreate("oracle.sysman.vbw.VbwSQLPlus"));
		Collector collector = new Collector();
		sqlplus.setResultClient(new _tie_VbwResultClient(collector));
		try
		{
			sqlplus.initProcess(0);
			sqlplus.execCommand("CONNECT scott/tiger@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=localhost)(PORT=1521))(CONNECT_DATA=(SID=VBWSHEET)))");
			sqlplus.execCommand("select dname from dept order by deptno;");
			String out = collector.waitFor("2 rows selected.");
			assertTrue(out.contains("Connected."), out);
			// ACCOUNTING has deptno 10 and RESEARCH has 20, so ORDER BY deptno puts ACCOUNTING
			// first. The > 0 check also rules out indexOf returning -1.
			assertTrue(out.indexOf("ACCOUNTING") < out.indexOf("RESEARCH") && out.indexOf("ACCOUNTING") > 0, out);
			// the end-of-buffer token sent after each command is not shown
			assertTrue(!out.contains("--EOB--"), out);
			// The first prompt is filtered out, and the client's prompt is set empty.
			assertTrue(!out.contains("SQL> "), out);

			sqlplus.execCommand("select nothing from dept;");
			// waitFor searches the whole text gathered so far, so out still contains the first
			// command's output as well.
			out = collector.waitFor("ERROR");
			assertTrue(out.contains("ERROR at line 1:"), out);
		}
		finally
		{
			// Sits in the finally block so that it is reached even when an assertion fails.
			sqlplus.cleanUp();
		}
	}

	@Test
	void noOracleHomeIsAnInitFailure() throws Exception
	{
		// The value is saved and restored so that other tests in the same JVM keep their
		// ORACLE_HOME.
		String saved = System.getProperty("ORACLE_HOME");
		System.clearProperty("ORACLE_HOME");
		try
		{
			VbwSQLPlus sqlplus = VbwSQLPlusHelper.narrow(new VboDBServerFat().getServerObjectForCreate("oracle.sysman.vbw.VbwSQLPlus"));
			VbwInitSQLPlusException e = assertThrows(VbwInitSQLPlusException.class, () -> sqlplus.initProcess(0));
			assertTrue(e.reason.contains("ORACLE_HOME"), e.reason);
		}
		finally
		{
			if (saved != null)
				System.setProperty("ORACLE_HOME", saved);
		}
	}
}
