package oracle.sysman.vtt;

import java.io.IOException;

import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Database NAVDB of the JDBC stand-in for the navigator tests: user SCOTT/tiger and a table EMP
 * with three rows.
 */
public final class NavTestDatabase
{
  /**
   * Set only after the script is written and the factory made, so a write that throws leaves it
   * false and the next call tries again.
   */
  private static boolean s_ready = false;
  private static VdbSessionFactory s_factory = null;

  public static synchronized void setUp() throws IOException
  {
    if (s_ready)
    {
      return;
    }
    String script = "CREATE USER scott PASSWORD 'tiger' ADMIN;\n"
      + "CREATE TABLE emp (empno NUMBER(4) PRIMARY KEY, ename VARCHAR2(10), job VARCHAR2(9));\n"
      + "INSERT INTO emp VALUES (7369, 'SMITH', 'CLERK');\n"
      + "INSERT INTO emp VALUES (7499, 'ALLEN', 'SALESMAN');\n"
      + "INSERT INTO emp VALUES (7839, 'KING', 'PRESIDENT');\n"
      + "INSERT INTO v$instance VALUES ('navdb', 'localhost', '9.2.0.1.0', 'OPEN');\n";
    StandInDatabase.write("NAVDB", script);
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
