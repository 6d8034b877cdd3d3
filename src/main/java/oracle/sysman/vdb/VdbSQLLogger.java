/*
 * Records executed SQL in the repository table SMP_LOG_SQL, one row per statement holding the OEM
 * user, service, database user, date and text. Each write takes a repository session from
 * VboDBServerImpl and counts the rows. It inserts a new row while fewer than m_maxRows exist,
 * otherwise overwrites the row with the oldest date, and then releases the session.
 * saveToRepository is the entry point. It turns failures into trace output and retries once with
 * the text cut to 2000 characters when the database reports error 1401.
 */
package oracle.sysman.vdb;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.sysman.vbo.VboDBServerImpl;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdbSQLLogger {

  public static final String repositoryTable = "SMP_LOG_SQL";
  public static final String oemUserNameCol = "OEMUSERNAME";
  public static final String serviceCol = "SERVICE";
  public static final String dbUserNameCol = "DBUSERNAME";
  public static final String sqlCol = "SQL";
  public static final String timeStampCol = "TIMESTAMP";

  public static final String oemUserNameColType = "VARCHAR2";
  public static final String serviceColType = "VARCHAR2";
  public static final String dbUserNameColType ="VARCHAR2";
  public static final String sqlColType ="VARCHAR2";
  public static final String timeStampColType ="DATE";

  private static final int maxSqlLength = 2000;

  private VboDBServerImpl m_vboDBServer = null;
  /**
   * Held from construction until the first write. logToRepository releases it and sets it to null,
   * so each later write obtains a fresh one.
   */
  private VdbAutoCommitSession m_repositorySession = null;
  private String m_repName;
  private int m_maxRows = 20;
  /**
   * Set by the constructor and only read back through getSqlType.
   */
  private int m_sqlType = 3;


  public VdbSQLLogger(VboDBServerImpl vboDBServer, int maxRows, int sqlType) {
    m_vboDBServer = vboDBServer;
    m_maxRows  = maxRows;
    m_sqlType = sqlType;
    m_repositorySession = m_vboDBServer.getRepositorySession(true);
  }

  /**
   * Returns 0 when no session is held or the count query fails, so a failed count leads to an
   * INSERT.
   */
  private int getRowCount() {

    int rowCnt = 0;

    try {
      if (m_repositorySession == null)
        return 0;

      // get count of how many rows are in SMP_LOG_SQL table
      String[][] result = m_repositorySession.executeQuery("SELECT COUNT(*) FROM " + repositoryTable);

      if ((result != null) && (result.length > 0))
        rowCnt = new Integer(result[0][0]).intValue();
    } catch (VdbLostConnectionException abce) {
        VxxtTRACE.stackTrace(abce);
    } catch (VdbSQLException se) {
        VxxtTRACE.stackTrace(se);
    }

    return rowCnt;
  }

  public int getSqlType() {
    return m_sqlType;
  }

  /**
   * Inserts newSign after every occurrence of sign; with both set to a quote, "it's" becomes
   * "it''s". The insert position start1 + plus is the original index, shifted by the earlier
   * inserts and moved one further, so each copy lands right after its match.
   */
  private String insertSign(String sql, char sign, char newSign) {
    int start1 = 0;
    int start2 = 0;
    int plus = 0;
    StringBuffer sqlBuff = new StringBuffer(sql);

    while ((start1 = sql.indexOf(sign, start2)) >= 0) {
      start2 = start1 + 1;
      plus++;
      sqlBuff.insert(start1 + plus , newSign);
    }

    return sqlBuff.toString();
  }

  private void logToRepository(VdbAutoCommitSession s, String sql)
    throws VdbLostConnectionException, VdbSQLException {

    try {
      if (m_repositorySession == null)
         m_repositorySession = m_vboDBServer.getRepositorySession(true);
      if (m_repositorySession == null)
         return;

      int currentRowCnt = getRowCount();

      // create time and date format string
      String timeStamp =
        DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM, Locale.getDefault()).format(new java.util.Date());

      String sqlString;

      // With m_maxRows at 20, a count of 20 or more selects the UPDATE and 19 or fewer the INSERT,
      // so the table stops growing at the limit.
      if (currentRowCnt > (m_maxRows - 1)) {
        // The target row is matched on the smallest TIMESTAMP in the table. String.valueOf turns
        // an unset OEM user name or service into the text "null".
        sqlString = "UPDATE "+repositoryTable+
          " SET "+oemUserNameCol+"= '"+insertSign(String.valueOf(m_repName),'\'','\'')+"', "+
                  serviceCol+"= '"+insertSign(String.valueOf(s.getCredentials().service),'\'','\'')+"', "+
                  dbUserNameCol+"= '"+insertSign(s.getCredentials().username.toUpperCase(),'\'','\'')+"', "+
                  timeStampCol+"= SYSDATE, "+
                  sqlCol+"= '"+insertSign(sql,'\'','\'')+"'"+
                  " where "+timeStampCol+"=( SELECT MIN("+timeStampCol+") FROM " +repositoryTable+")" +
                  " AND ROWNUM = ( SELECT MIN(ROWNUM) from " + repositoryTable + " )";
      } else {
         // The values are positional, so their order must match the table's columns: OEM user,
         // service, database user, date, SQL text.
         sqlString =
            "INSERT INTO " + repositoryTable +" VALUES "+
                       " ( '"+insertSign(String.valueOf(m_repName),'\'','\'')+"','"+
                       insertSign(String.valueOf(s.getCredentials().service),'\'','\'')+"','"+
                       insertSign(s.getCredentials().username.toUpperCase(),'\'','\'')+"', SYSDATE, '"+
                       insertSign(sql,'\'','\'')+"')";
      }
      m_repositorySession.executeSQLLoggerDML(sqlString);
	  
    } finally {
      // make sure that the logging session is released
      if (m_repositorySession != null) {
          // Runs whether or not the write succeeded; clearing the field makes the next call fetch
          // a new session first.
          m_vboDBServer.releaseRepositorySession(m_repositorySession);
          m_repositorySession = null;
      }
    }
  }

  /**
   * Never throws; lost connections and SQL errors go to trace output.
   */
  public void saveToRepository(VdbAutoCommitSession s, String sql) {
    try {
      logToRepository(s, sql);
    } catch (VdbLostConnectionException abce) {
      VxxtTRACE.stackTrace(abce);
    } catch (VdbSQLException se) {

      // 1401 Error - the value inserted into the column is larger than the column allows,
      //              so retry with the sql string truncated.
      if (se.oracleError == 1401) {
        // take a substring of the sql
        String sqlTruncate = sql.substring(0, Math.min(sql.length(), maxSqlLength));

        // The retry goes through logToRepository again, which obtains a new session because the
        // first attempt released it. If the retry also fails, the first exception is the one
        // traced.
        try {
          logToRepository(s, sqlTruncate);
        } catch (VdbSQLException | VdbLostConnectionException e) {
          VxxtTRACE.stackTrace(se);
        }
      } else {
        VxxtTRACE.stackTrace(se);
      }
    }
  }

  /**
   * Stored for the OEMUSERNAME column of the rows written after this call.
   */
  public void setOemUserName(String username) {
    m_repName = username;
  }
}
