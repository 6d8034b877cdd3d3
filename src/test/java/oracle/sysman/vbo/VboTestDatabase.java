package oracle.sysman.vbo;

import java.io.IOException;

import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A database VBOT of the JDBC stand-in for the object server tests: user SCOTT/tiger, a table
 * SCOTT.EMP, a synonym STAFF for it, and the rows the tests read from the dictionary views.
 */
final class VboTestDatabase
{
	/**
	 * Several test classes share VBOT; the script is written only once per JVM.
	 */
	private static boolean s_bReady = false;

	/**
	 * Synchronized so that test classes running in parallel cannot both write it.
	 */
	static synchronized void setUp() throws IOException
	{
		if (s_bReady)
			return;
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("CREATE TABLE scott.emp (empno NUMBER(4) PRIMARY KEY, ename VARCHAR2(10));\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		// STAFF is a synonym for SCOTT.EMP; this row is what the synonym objects read.
		script.append("INSERT INTO sys.dba_synonyms VALUES ('SCOTT', 'STAFF', 'SCOTT', 'EMP', NULL);\n");
		// Gives EMP the type TABLE that getSynObjectType reports.
		script.append("INSERT INTO sys.dba_objects VALUES ('SCOTT', 'EMP', 'TABLE', 'VALID', DATE '2001-02-03', DATE '2001-02-03');\n");
		script.append("INSERT INTO v$instance VALUES ('vbot', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		StandInDatabase.write("VBOT", script.toString());
		// Set only after the write succeeds, so a failed write is tried again.
		s_bReady = true;
	}

	static VxxTargetCredentials scott()
	{
		return new VxxTargetCredentials("scott", "tiger", "localhost:1521:VBOT", null, null);
	}
}
