package oracle.sysman.vdb;

import java.io.IOException;

import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Sets up a database of the JDBC stand-in for the vdb tests: the setup script
 * of database ORCL (user SCOTT/tiger, a table EMP with rows, and the dictionary rows the sessions
 * read).
 */
final class VdbTestDatabase
{
	/**
	 * The flag is set only after the script is written, so each JVM writes ORCL once. The method
	 * is synchronized so test classes starting together don't race.
	 */
	private static boolean s_bReady = false;

	static synchronized void setUp() throws IOException
	{
		if (s_bReady)
			return;
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE TABLE emp (empno NUMBER(4) PRIMARY KEY, ename VARCHAR2(10), deptno NUMBER(2), hiredate DATE);\n");
		// Row i has empno i, ename E(1000 + i) and deptno i % 3 * 10 + 10, which gives 20, 30, 10
		// for i = 1, 2, 3. Every row is hired on 2001-02-03.
		for (int i = 1; i <= 120; i++)
		{
			script.append("INSERT INTO emp VALUES (").append(i).append(", 'E").append(1000 + i).append("', ")
				.append(i % 3 * 10 + 10).append(", DATE '2001-02-03');\n");
		}
		// Dates come back as DD-MM-YYYY, for example 03-02-2001.
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('orcl', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		StandInDatabase.write("ORCL", script.toString());
		s_bReady = true;
	}

	static VxxTargetCredentials scott(String password)
	{
		// Only the password varies, so callers can try a bad logon.
		return new VxxTargetCredentials("scott", password, "localhost:1521:ORCL", null, null);
	}
}
