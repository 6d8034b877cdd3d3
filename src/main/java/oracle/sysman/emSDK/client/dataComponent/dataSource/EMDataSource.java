package oracle.sysman.emSDK.client.dataComponent.dataSource;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSetEx;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The rows of a query on a database session, with the query's column labels as headers. A query
 * that fails leaves the list empty and its error in getErrorString.
 */
public class EMDataSource extends DataSource
{
  private VdbIDLSession m_session            = null;
  private String        m_sqlText            = null;
  private String        m_error              = "";
  private boolean       m_useTimestampFormat = false;
  private String[]      m_headers            = null;

  /**
   * Runs sql on session.
   */
  public EMDataSource(String sql, VdbIDLSession session)
  {
    // The query runs inside the argument list because this(...) must be the first statement.
    this(sql, session, _runQuery(sql, session));
  }

  /**
   * Runs sql on session; the rows are shown under headers when there is one per column.
   */
  public EMDataSource(String sql, VdbIDLSession session, String[] headers)
  {
    // Sorting only happens through refreshData and the private constructor.
    this(sql, session, _withHeaders(_runQuery(sql, session), headers));
    // Kept so refreshData applies the same headers to new results. It stays null for the other
    // constructors, which keep the query's labels.
    m_headers = headers;
  }

  /**
   * Fixed rows under the given headers.
   */
  public EMDataSource(String[] headers, String[][] data)
  {
    super(headers, data);
  }

  /**
   * result is the array from _runQuery: { labels, rows, error }.
   */
  private EMDataSource(String sql, VdbIDLSession session, Object[] result)
  {
    super((String[])result[0], (String[][])result[1]);
    m_sqlText = sql;
    m_session = session;
    m_error = (String)result[2];
  }

  /**
   * Stores the value of a cell (column, row) and tells the listeners that its row changed.
   */
  public void updateData(int column, int row, Object value)
  {
    super.setData(column, row, value);
    // Tells listeners about one row, starting at row.
    rowChangeNotify(row, 1);
  }

  /**
   * Drops the rows.
   */
  public void doCleanup()
  {
    clearData();
  }

  /**
   * The error of the last query, "" when it ran.
   */
  public String getErrorString()
  {
    return m_error;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public String getSqlText()
  {
    return m_sqlText;
  }

  public boolean getUseTimestampFormat()
  {
    return m_useTimestampFormat;
  }

  /**
   * Runs the query again and shows its rows, sorted as before.
   */
  public void refreshData()
  {
    // The headers are matched against the new result's column count. If the query now returns a
    // different number of columns, its own labels are shown.
    Object[] result = _withHeaders(_runQuery(m_sqlText, m_session), m_headers);
    m_error = (String)result[2];
    replaceDataSet((String[])result[0], (String[][])result[1]);
  }

  /**
   * Sets the query and runs it: the list shows its rows.
   */
  public void setSqlText(String sql)
  {
    m_sqlText = sql;
    refreshData();
  }

  /**
   * Whether dates are shown with their time.
   */
  public void setUseTimestampFormat(boolean use)
  {
    m_useTimestampFormat = use;
  }

  /**
   * result with headers in place of the column labels when there is one per column.
   */
  private static Object[] _withHeaders(Object[] result, String[] headers)
  {
    // The headers replace the labels only when their counts match. For example, 3 labels and 3
    // headers gives the headers; a failed query has 0 labels, so only an empty headers array would
    // apply.
    if (headers != null && headers.length == ((String[])result[0]).length)
    {
      result[0] = headers;
    }
    return result;
  }

  /**
   * Runs sql on session: { column labels, rows, error text ("" when it ran) }.
   */
  private static Object[] _runQuery(String sql, VdbIDLSession session)
  {
    String error = "";
    // Empty defaults mean super never gets a null array, even when the query fails or is not run.
    String[] headers = new String[0];
    String[][] rows = new String[0][];
    // With no session or no sql, nothing runs: the list is empty and the error is "".
    if (session != null && sql != null)
    {
      try
      {
        VdbStringResultSetEx result = session.executeQueryEx(sql);
        headers = (result.columnLabels != null) ? result.columnLabels : headers;
        rows = (result.rows != null) ? result.rows : rows;
      }
      catch (VdbSQLException e)
      {
        // With no reason text, the error is the number of the Oracle error, so a failure never
        // leaves the error "".
        error = (e.reason != null) ? e.reason : String.valueOf(e.oracleError);
      }
      catch (VdbLostConnectionException e)
      {
        error = (e.reason != null) ? e.reason : String.valueOf(e.oracleError);
      }
    }
    if (error.length() > 0)
    {
      VxxtTRACE.out("EMDataSource: query failed: " + error);
    }
    return new Object[] { headers, rows, error };
  }
}
