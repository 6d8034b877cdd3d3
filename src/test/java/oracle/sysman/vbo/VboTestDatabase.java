package oracle.sysman.vbo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A database VBOT of the JDBC stand-in for the object server tests: user SCOTT/tiger, a table
 * SCOTT.EMP, a synonym STAFF for it, and the rows the tests read from the dictionary views. It goes into the stand-in's folder
 * (a fresh one if none is set yet).
 */
final class VboTestDatabase
{
	private static boolean s_bReady = false;

	static synchronized void setUp() throws IOException
	{
		if (s_bReady)
			return;
		String dirName = System.getProperty("jdbc.standin.dir");
		if (dirName == null)
		{
			dirName = Files.createTempDirectory("vbotest").toFile().getPath();
			System.setProperty("jdbc.standin.dir", dirName);
		}
		System.setProperty("JDBC_PROTOCOL", "thin");
		VdbUtil.JDBC_PROTOCOL = "thin:";
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("CREATE TABLE scott.emp (empno NUMBER(4) PRIMARY KEY, ename VARCHAR2(10));\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO sys.dba_synonyms VALUES ('SCOTT', 'STAFF', 'SCOTT', 'EMP', NULL);\n");
		script.append("INSERT INTO sys.dba_objects VALUES ('SCOTT', 'EMP', 'TABLE', 'VALID', DATE '2001-02-03', DATE '2001-02-03');\n");
		script.append("INSERT INTO v$instance VALUES ('vbot', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		Files.write(new File(dirName, "VBOT.sql").toPath(), script.toString().getBytes("UTF-8"));
		s_bReady = true;
	}

	static VxxTargetCredentials scott()
	{
		return new VxxTargetCredentials("scott", "tiger", "localhost:1521:VBOT", null, null);
	}
}
