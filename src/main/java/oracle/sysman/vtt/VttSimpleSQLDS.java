/*
 * Runs one SQL query over a database session and serves the cached rows as a read-only
 * two-dimensional data source. setQuery must store the query before refresh is called. refresh
 * calls fetch, which releases any earlier result, runs the query with or without the bind values
 * from getBinds, and registers this object as the new result's 2D client; refresh then calls
 * waitFetchFinish on it. Row count, cell reads and column count all go through the one shared
 * _result field.
 */
package oracle.sysman.vtt;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxCachedResultSet;

public class VttSimpleSQLDS extends    AbstractTwoDDataSource
                    implements VttRefreshableTwoDDataSource
{
      private VdbIDLSession         _dbSession    = null;
      private String                _query        = null;
      /**
       * Null until a fetch succeeds, and set back to null whenever a result is released;
       * getRowCount reports 0 while it is null.
       */
      private VtxCachedResultSet    _result       = null;
      
      private static MessageBundle  _vtoMsgBundle = new MessageBundle("Vto");

      public VttSimpleSQLDS(VdbIDLSession dbSession)  //Constructor 
      {
            super();
            _dbSession = dbSession;
      }

      private void _runAlert(String message)
      {
            BufferedFrame frame = new BufferedFrame();
            AppAlert     alert =
                  new AppAlert(frame, 0, 4);
            alert.setMessage(message);
            alert.runAlert();
      }

      protected void fetch()
      {
            // Without a real connection, fetch only shows an alert, so any earlier result stays in
            // place and keeps being served.
            if (!_dbSession.isRealConnection())
            {
                  _runAlert(_vtoMsgBundle.getMessage("4401", false));
                  return;
            }
            try
            {
                  if (_result != null)
                  {
                        _result.release();
                        // Clearing the field before the new query runs means a failed query leaves
                        // _result null, so getRowCount then returns 0 rather than stale rows.
                        _result = null;
                  }
                  String[] binds = getBinds();
                  // A null array and an empty array both choose the plain query; only a non-empty
                  // array from an overriding getBinds uses the bind path.
                  if (binds == null || binds.length == 0)
                  {
                        _result =
                        new VtxCachedResultSet(_dbSession.executeCachedQuery(_query),
                                                EMClient.ORB().getORB());
                  }
                  else
                  {
                        _result =
                        new VtxCachedResultSet(_dbSession.executeCachedQueryWithBinds(_query, binds),
                                                EMClient.ORB().getORB());
                  }
                  _result.set2DClient(this);
            }

            catch (VdbLostConnectionException e)
            {
                  // Both catch blocks only show the exception's reason; _result is still null at
                  // this point because it was cleared before the query ran.
                  _runAlert (e.reason);
            }
            catch (VdbSQLException e)
            {
                  _runAlert (e.reason);
            }
      }

      protected void finalize()
      {
            if (_result != null)
            {
                  _result.release();
                  _result = null;
            }
      }

      protected String[] getBinds()
      {
            // Returning null sends every fetch down the unbound query path unless a subclass
            // supplies values.
            return null;
      }

      public int getColumnCount()
      {
            return _result.getNumColumns();
      }

      public Object getData(int col, int row)
      {
            // getData receives (col, row) but getResultAt takes (row, col), so the order is
            // swapped here; for example, getData(2, 5) reads row 5, column 2.
            return getResultAt(row, col);
      }

      protected String getResultAt( int row )
      {
            // Reads column 0 of the given row.
            return _result.getItem(row, 0);
      }

      protected String getResultAt( int row, int col )
      {
            return _result.getItem(row, col);
      }
      
      public int getRowCount()
      {
            return (_result == null) ? 0 : _result.getNumRows();
      }

      // VttRefreshableTwoDDataSource Interface
      public void refresh()
      {
            // The elapsed milliseconds printed below cover both the fetch and the wait for
            // fetching to finish.
            long s = System.currentTimeMillis();
            fetch();

            if (_result != null)
            {
                  _result.waitFetchFinish();
            }
            System.out.println("Time to run class query and JSP: " + 
                               (System.currentTimeMillis() - s));
      }

      public void setData(int col, int row, Object data)
      {
      }

      public void setQuery(String query)
      {
            _query = query;
      }
}
