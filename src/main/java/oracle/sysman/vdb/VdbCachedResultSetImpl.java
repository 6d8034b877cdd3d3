package oracle.sysman.vdb;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vxx.VxxAuxFinalizeable;
import oracle.sysman.vxx.VxxAuxFinalizer;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * GUI-independent CachedResultSet object.
 *
 * Implements VDB cached result set object. Performs the bulk of the 
 * interaction with the JDBC driver and database. Throws
 * RuntimeException when unexpected operations are requested.
 *
 * @see         oracle.sysman.vdb.VdbCachedResultSet 
 */

public class VdbCachedResultSetImpl
   implements VdbCachedResultSetOperations, Runnable, VxxAuxFinalizeable
{

   /**
    * These two tables are never filled by the code shown here; addInstance and removeInstance go
    * through VdbUtil, so dumpCachedResultSets reports only what other code puts into them.
    */
   private static Hashtable  m_hashInstanceAllocations = new Hashtable();
   private static Hashtable  m_hashInstanceSqlInfo = new Hashtable();
   /**
    * Starts at -1 so the first instance gets id 0. The counter is incremented without any lock, so
    * two constructors running at once can share an id.
    */
   private static int        m_nInstanceSequence = -1;
   private        int        m_nInstanceId = -1;

   private static String ctorTrace             = "VdbCachedResultSetImpl.<constructor>: from stmt/resultset";
   private static String ctor2Trace            = "VdbCachedResultSetImpl.<constructor>: from string arrays";
   private static String threadRunTrace        = "VdbCachedResultSet: Thread running!!";
   private static String threadDoneTrace       = "VdbCachedResultSet: Thread Done!";
   private static String getTieObjTrace        = "VdbCachedResultSet.getTieObject";
   private static String waitForRowTrace       = "VdbCachedResultSetImpl.waitForRow";
   private static String releaseTrace          = "VdbCachedResultSetImpl.release";
   private static String sortTrace             = "VdbCachedResultSetImpl.sort";

   private VdbCachedResultSet  m_tieObject;

   private String m_NLSDateFormat = null;

   private boolean dateFormatSet = false;
   private VxxSortVector          data;            // data is a vector of vectors
   private java.util.Vector       columnLabels;
   private int[]                  columnTypes;
   private int                    numRows;
   private int                    numColumns;
   private VdbSession             m_sess;
   private VdbStatement           m_stmt;
   private VdbResultSet           m_result = null;
   private int                    currentRow = 0;
   private int                    pageSize = 50;
   private int                    m_maxRowFetch = 0;
   private Thread                 m_thread = null;
   private VxxAuxFinalizeable     m_f = null;

   private VdbCachedResultSetFetchStatus m_initialFetchStatus = null;
   private VdbCachedResultSetFetchStatus m_fetchStatus = null;
   private boolean                       m_newFetch = false;

   /**
    * Constructor for separate instances implementing the cached result set.
    *
    * @param   statement The statement object that the data was fetched from.
    * @param   result  The result set object returning a cursor over the data to be
    *                  cached.
    * @param   session The database session that the data is from.
    *
    * @exception  VdbSQLException
    * @exception  VdbLostConnectionException
    */
   public
   VdbCachedResultSetImpl(VdbStatement statement,
                               VdbResultSet result,
                               VdbSession session) 
      throws VdbSQLException,
             VdbLostConnectionException
   {
      // A limit of 0 means no row limit; the four-argument constructor leaves m_maxRowFetch at 0
      // for any value <= 0.
      this(statement, result, session, 0);
   }

   /**
    * Constructor for separate instances implementing the cached result set.
    *
    * @param   statement The statement object that the data was fetched from.
    * @param   result  The result set object returning a cursor over the data to be
    *                  cached.
    * @param   session The database session that the data is from.
    * @param   nMaxRowFetch The maximum number of rows to return from the query
    *                  defined by statement.  Ignored if <= 0;
    *
    * @exception  VdbSQLException
    * @exception  VdbLostConnectionException
    */
   public
   VdbCachedResultSetImpl(VdbStatement statement,
                               VdbResultSet result,
                               VdbSession session,
                               int nMaxRowFetch)
      throws VdbSQLException,
             VdbLostConnectionException
   {
      short

         nStatus;

      m_stmt = statement;
      m_sess = session;
      m_NLSDateFormat = m_stmt.getNLSDateFormat();
      m_result = result;
      if (nMaxRowFetch > 0)
      {
         m_maxRowFetch = nMaxRowFetch;
      }
      // The session is marked busy before any fetching starts, and it is cleared again when the
      // fetch is complete or fails: in the else branch below, in the finally block of run(), or
      // when reading the labels or the first page throws.
      m_sess.setCRSActive(true);
      ++m_nInstanceSequence;
      m_nInstanceId = m_nInstanceSequence;
      addInstance(m_nInstanceId, statement.sql);

      if (Vdb.VERBOSE_DEBUG == true)
      {
         VxxtTRACE.out(ctorTrace, 2);
      }
      boolean bRead = false;
      try
      {
      numColumns = result.getNumColumns();
      data = new VxxSortVector();
      columnLabels = new java.util.Vector(numColumns, 0);
      columnTypes = new int[numColumns];

      //-----------------------------------------------------------------
      //  Get column labels and types first so the QueryResult object can
      //  be constructed.
      //-----------------------------------------------------------------
      for (int i = 0; i < numColumns; ++i)
      {
         columnLabels.addElement(result.getColumnLabel(i + 1));
         //
         //  Keep the column type (as defined in java.sql.Types) so the
         //  data can be sorted by type.
         //
         columnTypes[i] = result.getColumnType(i + 1);
         data.setColumnType(i, columnTypes[i]);
      }

      //--------------------------------------------------
      //  Now load the first page of data.
      //--------------------------------------------------
      numRows = 0;
      // currentRow starts at 0, so at most pageSize rows are read here. With the default of 50, a
      // query returning 120 rows caches rows 0..49 here and the remaining 70 are fetched in run().
      while ((currentRow < pageSize) && (result.next() == true))
      {
         ++numRows;
         ++currentRow;
         java.util.Vector rowVector = new java.util.Vector(numColumns, 0);
         for (int i = 0; i < numColumns; ++i)
         {
            // Fetch the value according to the column's type.
            rowVector.addElement(result.getString(i + 1, columnTypes[i]));
         }
         ((java.util.Vector) data).addElement(rowVector);
      }
      bRead = true;
      }
      finally
      {
         if (bRead == false)
         {
            Vdb.forceStatementClose(m_stmt);
            m_sess.setCRSActive(false);
            m_sess = null;
         }
      }

      //--------------------------------------------------
      //  If the first page is full, fetch the rest in a
      //  background thread; otherwise the fetch is
      //  finished, so clean up.
      //--------------------------------------------------
      nStatus = 1;
      // Status 1 means the fetch is still in progress. When the first page is not full, the status
      // becomes 2 and the statement is closed at once.
      int nRows = numRows;
      // A full first page does not prove that more rows exist. A query with exactly 50 rows still
      // starts the thread, and run() then finds no further rows and ends with status 2.
      if (currentRow == pageSize)
      {
         // m_fetchStatus must exist before the thread starts, because run() reads its status and
         // then synchronizes on it. When no thread is started it stays null, and getFetchStatus
         // then throws.
         m_fetchStatus = new VdbCachedResultSetFetchStatus(nStatus, nRows);
         m_thread = new java.lang.Thread( this );
         m_thread.setName(this.toString());
         // From this point the thread appends to data while callers may be reading it. Readers
         // rely on Vector's own synchronization and on waitForRow polling data.size().
         m_thread.start();
      }
      else
      {
         nStatus = 2;
         m_stmt.close();
         m_sess.setCRSActive(false);
         m_sess = null;
      }
      // Records the first page on its own, so getInitialFetchResult is not affected by the rows
      // that run() adds later.
      m_initialFetchStatus = new VdbCachedResultSetFetchStatus(nStatus, nRows);
   }

   /**
    * Constructor for separate instances implementing the cached result set.
    *
    * @param   values  The string array of values to cache.
    */
   public
   VdbCachedResultSetImpl(String[][] values)
   {
      m_nInstanceSequence++;
      m_nInstanceId = m_nInstanceSequence;
      addInstance(m_nInstanceId, null);

      if (Vdb.VERBOSE_DEBUG == true)
      {
         VxxtTRACE.out(ctor2Trace, 2);
      }
      data = new VxxSortVector();
      // With null or empty input the object has no columns: columnLabels and columnTypes stay
      // null, so getColumnHeaders and getColumnTypes will throw.
      if ((values == null) || (values.length == 0))
      {
         return;
      }
      numRows = values.length;
      // Every row is taken to have at least as many entries as row 0. A shorter row throws
      // ArrayIndexOutOfBoundsException; extra entries in longer rows are ignored.
      numColumns = values[0].length;
      columnTypes = new int[numColumns];
      columnLabels = new java.util.Vector(numColumns, 0);
      for (int i = 0; i < numColumns; ++i)
      {
         columnLabels.addElement(new String("Column "+i));
         // Every column is VARCHAR, so a sort compares values as strings.
         columnTypes[i] = java.sql.Types.VARCHAR;
      }
      for (int i = 0; i < numRows; ++i)
      {
         java.util.Vector rowVector = new java.util.Vector(numColumns, 0);
         for (int j = 0; j < numColumns; ++j)
         {
            rowVector.addElement(values[i][j]);
         }
         ((java.util.Vector) data).addElement(rowVector);
      }
   }

   /**
    * Adds an instance to the list of allocated cached result sets
    *  
    */
   private static void addInstance(int nInstanceId, String sqlCreated)
   {
      VdbUtil.addCachedResultSetInstance(nInstanceId, sqlCreated);
   }

   /**
    * Called through VxxAuxFinalizer after finalize() has queued this object, so the deregistration
    * happens outside the finalizer thread.
    */
   public void doFinalization()
   {
    // remove from the list of allocations
    removeInstance(m_nInstanceId);
   }


   /**
    *  This method dumps the details of all outstanding CachedResultSet
    *  allocations held in the two hashtables, together with the SQL
    *  that created them.
    *
    */
   public static void dumpCachedResultSets()
   {
      Throwable  e;
      String     sqlStmt;

      if (m_hashInstanceAllocations.size() > 0)
      {
         VxxtTRACE.out("\nInstances of VdbCachedResultSetImpl are still present!\n======================================================\n", 2);
         Enumeration enumAllocs = m_hashInstanceAllocations.elements();
         // The two enumerations are walked side by side, on the assumption that both tables hold
         // the same keys in the same order. If the SQL table has fewer elements, nextElement
         // throws.
         Enumeration enumSqlStmt = m_hashInstanceSqlInfo.elements();
         while (enumAllocs.hasMoreElements() == true)
         {
            e = (Throwable) enumAllocs.nextElement();
            e.printStackTrace();
            sqlStmt = (String) enumSqlStmt.nextElement();
            VxxtTRACE.out("SQL: " + sqlStmt, 2);
            VxxtTRACE.out("", 2);               
         }
      }
   }

   /**
    * Finalize method for this class. Adds the object to a list for later
    * freeing.
    */
   protected void 
   finalize() 
   {
      // Only queues this object; the real cleanup runs later in doFinalization.
      VxxAuxFinalizer.addFinalizeable(this);
   }

   /**
    * Gets the column headers for the result set.
    *
    * @return a string vector of headers
    */
   public String[] getColumnHeaders()
   {
      if (Vdb.VERBOSE_DEBUG == true)
      {
         VxxtTRACE.out("VdbCachedResultSetImpl.getColumnHeaders", 2);
      }
      String[] headers = new String[numColumns];
      columnLabels.copyInto(headers);
      return headers;
   }

   /**
    * Retrieve the column type as defined in java.sql.Types
    * 
    * @param colnum The column whose type is required
    */
   public int getColumnType(int colnum)
   {
      // colnum is 0-based, unlike the 1-based JDBC column indexes used in the constructor.
      return columnTypes[colnum];
   }
   
   /**
    * Return a duplicate of the column types.
    *
    * @return An array of column types, as returned by java.sql.Types
    */
   public int[] getColumnTypes() 
   { 
      int[] types = new int[columnTypes.length];
      System.arraycopy(columnTypes, 0, types, 0, columnTypes.length);
      return types;
   }

   /**
    * Retrieves the status of the fetch in progress.
    */
   public VdbCachedResultSetFetchStatus getFetchStatus()
   {
      /* Validate data structures */
      if (m_fetchStatus == null)
      {
         String      s = "VdbCachedResultSet:getFetchstatus() -- Invalid state";

         VxxtTRACE.out( s, 16 );
         RuntimeException  e = new RuntimeException(s);
         e.printStackTrace();
         throw e;
      }

      /* Wait for a fetch to complete (this signal comes from the thread
         running the fetch) */
      VdbCachedResultSetFetchStatus  fs = null;
      // Blocks until run() publishes a new status through setFetchStatus. Each status is delivered
      // only once, because m_newFetch is cleared when it is read. An interrupt is swallowed and
      // the wait simply resumes.
      while (fs == null)
      {
         synchronized ( m_fetchStatus )
         {
            if (m_newFetch == false)
            {
               try
               {
                  m_fetchStatus.wait();
               }
               catch (InterruptedException e)
               {
               }
            }
            else
            {
               fs =
                  new VdbCachedResultSetFetchStatus(m_fetchStatus.status,
                                                    m_fetchStatus.rowCount);
               m_newFetch = false;

               // Once a final status (2, 3 or 4) has been delivered, m_fetchStatus is dropped, so
               // any later call throws the invalid-state exception.
               if (m_fetchStatus.status != 1)
               {
                  m_fetchStatus = null;
               }
            }
         }
      }

      /* Validate data structures */
      if (fs == null)
      {
         String      s = "VdbCachedResultSet:getFetchstatus() -- Invalid state";

         VxxtTRACE.out( s, 16 );
         RuntimeException  e = new RuntimeException(s);
         e.printStackTrace();
         throw e;
      }
      return fs;
   }

   /**
    * Get the initial fetch result. The initial fetch result contains the rows that were
    * received immediately after executing the query.
    */
   public VdbCachedResultSetFetchResult getInitialFetchResult()
   {
      VdbCachedResultSetFetchResult  result =
         new VdbCachedResultSetFetchResult();

      result.columnTypes = getColumnTypes();
      result.columnLabels = getColumnHeaders();
      // When the first page was empty, rowCount - 1 is -1. waitForRow(0) then fails and an empty
      // array is returned.
      result.rows = getRows(0,m_initialFetchStatus.rowCount - 1);
      result.status = m_initialFetchStatus.status;

      return result;
   }

   /**
    * Get a single item from a row/col of the result set.
    *
    * @param rowNum  The 0 - relative row number.
    * @param colNum  The 0 - relative column number.
    *
    * @return The string at row, column.
    */
   public String getItem(int rowNum, int colNum)
   {
      if (Vdb.VERBOSE_DEBUG == true)
      {
         VxxtTRACE.out("VdbCachedResultSetImpl.getItem", 2);
      }
      String result = null;
      // Only the upper bound is checked; a negative colNum reaches elementAt and throws.
      if (colNum >= numColumns)
      {
         if (Vdb.VERBOSE_DEBUG == true)
         {
            VxxtTRACE.out("VdbCachedResultSetImpl.getItem: returning >" + result +"<", 2);
         }
         return result;
      }
      if (waitForRow(rowNum) == false)
      {
         if (Vdb.VERBOSE_DEBUG == true)
         {
            VxxtTRACE.out("VdbCachedResultSetImpl.getItem: returning >" + result +"<", 2);
         }
         return result;
      }
      // A null cell (SQL NULL) is returned as an empty string, so callers cannot tell it apart
      // from an empty value.
      result = (String)((java.util.Vector) ((java.util.Vector) data).
         elementAt(rowNum)).elementAt(colNum);
      if (result == null)
      {
         result = "";
      }
      if (Vdb.VERBOSE_DEBUG == true)
      {
         VxxtTRACE.out("VdbCachedResultSetImpl.getItem: returning >" + result +"<", 2);
      }
      return result;
   }

   protected int getMaxRowFetch()
   {
      return m_maxRowFetch;
   }

   /**
    * Method to retrieve the NLS_DATE_FORMAT for Oracle connections
    *
    * @return String containing date format, empty if null
    */
   public String getNLSDateFormat()
   { 
      return m_NLSDateFormat==null?"":m_NLSDateFormat; 
   }

   public VxxAuxFinalizeable getNextFinalizeable()
   {
    return m_f;
   }

   /**
    * Gets the number of columns in the result set.
    */
   public int getNumColumns()
   {
      if (Vdb.VERBOSE_DEBUG == true)
      {
         VxxtTRACE.out("VdbCachedResultSetImpl.getNumColumns: returning >" + numColumns +"<", 2);
      }
      return numColumns;
   }

   /**
    * Retrieve the number of rows in the result set.
    */
   public int getNumRows()
   {

      // Retrieve the current row count each time in the getNumRows call, since
      // the value changes.

      numRows = ((java.util.Vector) data).size();
      if (Vdb.VERBOSE_DEBUG == true)
      {
         VxxtTRACE.out("VdbCachedResultSetImpl.getNumRows: returning >" + numRows +"<", 2);
      }
      return numRows;
   }

   /**
    * Retrieves the page size for the result set.
    */
   public int getPageSize()
   {
      if (Vdb.VERBOSE_DEBUG == true)
      {
         VxxtTRACE.out("VdbCachedResultSetImpl.getPageSize: returning >" + pageSize +"<", 2);
      }
      return pageSize;
   }

   /**
    * Gets a range of rows in the result set.
    *
    * @param startRow  The first row to retrieve.
    * @param endRow    The last row to retrieve.
    */
   public String[][] getRows(int startRow, int endRow)
   {
      String[][] result = new String[0][0];
      if (Vdb.VERBOSE_DEBUG == true)
      {
         VxxtTRACE.out("VdbCachedResultSetImpl.getRows: startRow >" + startRow +"<", 2);
         VxxtTRACE.out("VdbCachedResultSetImpl.getRows: endRow >" + endRow +"<", 2);
      }
      java.util.Enumeration elements = null;
      if (waitForRow(startRow) == false)
      {
         if (Vdb.VERBOSE_DEBUG == true)
         {
            VxxtTRACE.out("VdbCachedResultSetImpl.getRows: returning >null<", 2);
         }
         return result;
      }
      if (waitForRow(endRow) == false)
      {
         endRow = ((java.util.Vector) data).size() -1;
      }
      // When the fetch ended before endRow, the range is cut to the last cached row; for example,
      // rows 40..99 with 70 rows cached return 30 rows. An endRow below startRow gives a negative
      // size and throws.
      result = new String[endRow - startRow + 1][numColumns];
      for (int i = startRow; i <= endRow; ++i)
      {
         elements = ((java.util.Vector) ((java.util.Vector) data).elementAt(i)).elements();
         int j = 0;
         String temp;
         while (elements.hasMoreElements() == true)
         {
            temp = (String) elements.nextElement();
            if (temp == null)
            {
               temp = "";
            }
            result[i - startRow][j] = temp;
            if (Vdb.VERBOSE_DEBUG == true)
            {
               VxxtTRACE.out("VdbCachedResultSetImpl.getRows: string ["+(i-startRow)+"]["+j+"] >" + result[i - startRow][j] + "<", 2);
            }
            ++j;
         }
      }
      return result;
   }

   /**
    * get the CORBA tie object that invokes this object
    */
   public VdbCachedResultSet getTieObject()
   {
      if (Vdb.VERBOSE_DEBUG == true)
      {
         VxxtTRACE.out(getTieObjTrace, 2);
      }
      m_tieObject = new  _tie_VdbCachedResultSet(this);
      return m_tieObject;
   }

   /**
    * Method invoked by the CORBA tie object to let this object know it is safe to free
    * the object.
    */
   public void release()
   {
      if (Vdb.VERBOSE_DEBUG == true)
      {
         VxxtTRACE.out(releaseTrace, 2);
      }
      // Deregistering from the ORB first stops new remote calls from arriving while the fetch
      // thread is being shut down.
      if( ( VdbSessionFactory.ORB() != null ) && ( m_tieObject != null ) )
      {
         VdbSessionFactory.ORB().deregister(m_tieObject);
      }
      m_tieObject = null;

      if( ( m_thread != null ) )
      {
         m_thread.interrupt();
      }
      // Waits for run() to reach its finally block, which closes the statement and sets m_thread
      // to null. The loop polls every 100 ms and ignores interrupts.
      while( m_thread != null )
      {
         try
         {
            Thread.sleep( 100 );
         }
         catch (InterruptedException e)
         {
         }
      }
      removeInstance(m_nInstanceId);
   }

   /**
    * Removes an instance from the list of allocated cached result sets.
    */
   private static void removeInstance(int nInstanceId)
   {
      VdbUtil.removeCachedResultSetInstance(nInstanceId);
   }

   /**
    * Method run by the thread used in this object.  This run() method
    * retrieves the data that was not retrieved via the constructor.
    */
   public void run()
   {
      if (Vdb.VERBOSE_DEBUG == true)
      {
         VxxtTRACE.out(threadRunTrace, 2);
      }
      // getNumColumns is called only for its trace output; the value it returns does not change.
      numColumns = getNumColumns();

      short    nStatus = m_fetchStatus.status;
      int      nPageRows = 0;
      boolean  bFinishedFetch = false;
      boolean  bFetchEndedEarly = false;

      try
      {
         // The interrupt flag is checked after next(), so one more row may already have been read
         // when release() interrupts the thread.
         while ((m_result.next() == true) && (m_thread.isInterrupted() == false))
         {
            int nMaxFetch = getMaxRowFetch();
            // The limit is checked before the row is added, so the cache stops at exactly
            // nMaxFetch rows. Setting 0 through setMaxRowFetch turns the limit off while the fetch
            // is running.
            if ((nMaxFetch > 0) && (getNumRows() >= nMaxFetch))
            {
               bFetchEndedEarly = true;
               break;
            }

            //  Add the new row to the virtual table.
            java.util.Vector rowVector = new java.util.Vector(numColumns, 0);
            for (int i = 0; i < numColumns; ++i)
            {
                rowVector.addElement(m_result.getString(i + 1, columnTypes[i]));
            }
            ((java.util.Vector) data).addElement(rowVector);
            ++nPageRows;

            //  If we've got a page full of rows, let
            //  the client take a few so we can keep going.
            if (nPageRows > pageSize)
            {
               setFetchStatus(getNumRows(), nStatus);
               nPageRows = 0;
            }
         }
         bFinishedFetch = true;
      }
      catch (VdbSQLException e)
      {
         if (Vdb.DEBUG == true)
         {
            VxxtTRACE.out(e.toString(), 15);
         }
      }
      catch (VdbLostConnectionException e)
      {
         if (Vdb.DEBUG == true)
         {
            VxxtTRACE.out(e.toString(), 15);
         }
      }
      finally
      {
         // This runs on success, on error and after an interrupt. The session is always released
         // and a final status is always published, so neither getFetchStatus nor release() can
         // block forever.
         Vdb.forceStatementClose(m_stmt);
         m_stmt = null;
         m_sess.setCRSActive(false);
         m_sess = null;

         int nFinalStatus;
         if (bFinishedFetch == true)
         {
            if (bFetchEndedEarly == false)
            {
               // Status 2 means all rows were fetched, 3 means the row limit stopped the fetch,
               // and 4 means a SQL or connection error ended it.
               nFinalStatus = 2;
            }
            else
            {
               nFinalStatus = 3;
            }
         }
         else
         {
            nFinalStatus = 4;
         }
         setFetchStatus(getNumRows(), (short) nFinalStatus);

         if (Vdb.VERBOSE_DEBUG == true)
         {
            VxxtTRACE.out(threadDoneTrace, 2);
         }
         // Cleared last, because release() and waitForRow treat a null m_thread as the sign that
         // data will no longer grow.
         m_thread = null;
      }
   }

   void 
   setFetchStatus(int rowCount, short status)
   {
      // The status update and the m_newFetch flag change under the same monitor that
      // getFetchStatus waits on; without it, a notification could be lost.
      synchronized ( m_fetchStatus )
      {
         m_fetchStatus.status = status;
         m_fetchStatus.rowCount = rowCount;
         m_newFetch = true;

         m_fetchStatus.notifyAll();
      }
   }

   public void setMaxRowFetch(int nMaxRowFetch)
   {
      m_maxRowFetch = nMaxRowFetch;
   }

   public void setNextFinalizeable(VxxAuxFinalizeable f)
   {
      m_f = f;
   }

   /**
    * Sets the page size of the result set
    *
    * @param newPageSize  The new page size.
    */
   public void setPageSize(int newPageSize)
   {
      if (Vdb.VERBOSE_DEBUG == true)
      {
         VxxtTRACE.out("VdbCachedResultSetImpl.setPageSize: >" + newPageSize +"<", 2);
      }
      pageSize = newPageSize;
   }

   /**
    * Sort the result set. Invoke the sort method in VxxSortVector.java.
    *
    * @param colNum Column number to sort with.
    * @param sortAsc The sort direction.
    */
   public void sort(int colNum, boolean sortAsc)
   {
      if (Vdb.VERBOSE_DEBUG == true)
      {
         VxxtTRACE.out(sortTrace, 2);
      }
      // numRows is refreshed only by getNumRows and by the constructors, so rows added in the
      // background are not counted here. Sorting can also reorder rows while run() is still
      // appending to them.
      if(numRows > 0)
      {
          // The result set's date format is cloned once, on the first sort. It is used for date
          // columns, and the clone keeps it separate from the one in m_result.
          if(m_result != null && !dateFormatSet )
          {
              data.setDateFormat((java.text.DateFormat)m_result.getDateFormat().clone());
              dateFormatSet = true;
          }
          data.sort(colNum, sortAsc);
      }
   }

    /**
     * Same as sort.
     *
     * @param colNum Column number to sort with.
     * @param sortAsc The sort direction.
     */
    public void sortData(int colNum, boolean sortAsc)
    {
        sort(colNum, sortAsc);
    }

   /**
    * Method used as a signal for externals to wait until the internal
    * thread has fetched the requested row.
    *
    * @param rowNo The row number requested.
    *
    * @return true of false reflecting the success of the method
    */
   private boolean waitForRow(int rowNo)
   {
      if (Vdb.VERBOSE_DEBUG == true)
      {
         VxxtTRACE.out(waitForRowTrace, 2);
      }
      try
      {
         if(m_thread != null)
         {
            // Polls every 100 ms until the row appears or the fetch thread finishes. An interrupt
            // stops the wait early, and the row is then simply checked against what is cached so
            // far.
            if (rowNo >= ((java.util.Vector) data).size())
            {
               //  Wait until it's time.
               while (m_thread != null)
               {
                  Thread.sleep(100);
                  if (rowNo < ((java.util.Vector) data).size())
                  {
                     break;
                  }
               }
            }
         }
      }
      catch (InterruptedException e)
      {
         Vdb.TRACE( e );
      }
      boolean result = true;
      // Returns false when the row lies past the end of a finished fetch. Negative row numbers are
      // not rejected here.
      if ((rowNo) >= ((java.util.Vector) data).size())
      {
         result = false;
      }
      if (Vdb.VERBOSE_DEBUG == true)
      {
         VxxtTRACE.out(waitForRowTrace + ": returning >" + result +"<", 2);
      }
      return result;
   }

}
