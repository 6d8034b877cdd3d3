package oracle.sysman.vtt;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Database NAVDB of the JDBC stand-in for the navigator tests: user SCOTT/tiger and a table EMP
 * with three rows.
 */
public final class NavTestDatabase
{
  private static boolean s_ready = false;
  private static VdbSessionFactory s_factory = null;

  public static synchronized void setUp() throws IOException
  {
    if (s_ready)
    {
      return;
    }
    String dirName = System.getProperty("jdbc.standin.dir");
    File dir = (dirName != null) ? new File(dirName) : Files.createTempDirectory("navtest").toFile();
    System.setProperty("jdbc.standin.dir", dir.getPath());
    System.setProperty("JDBC_PROTOCOL", "thin");
    VdbUtil.JDBC_PROTOCOL = "thin:";
    String script = "CREATE USER scott PASSWORD 'tiger' ADMIN;\n"
      + "CREATE TABLE emp (empno NUMBER(4) PRIMARY KEY, ename VARCHAR2(10), job VARCHAR2(9));\n"
      + "INSERT INTO emp VALUES (7369, 'SMITH', 'CLERK');\n"
      + "INSERT INTO emp VALUES (7499, 'ALLEN', 'SALESMAN');\n"
      + "INSERT INTO emp VALUES (7839, 'KING', 'PRESIDENT');\n"
      + "INSERT INTO v$instance VALUES ('navdb', 'localhost', '9.2.0.1.0', 'OPEN');\n";
    Files.write(new File(dir, "NAVDB.sql").toPath(), script.getBytes("UTF-8"));
    s_factory = new VdbSessionFactory(true, true);
    s_ready = true;
  }

  public static VxxTargetCredentials scott(String password)
  {
    return new VxxTargetCredentials("scott", password, "localhost:1521:NAVDB", null, null);
  }

  /**
   * A session of SCOTT on NAVDB.
   */
  public static VdbIDLSession session() throws Exception
  {
    setUp();
    return new VdbIDLSession(s_factory.getAutoCommitSession(scott("tiger")).getTieObject());
  }
}
