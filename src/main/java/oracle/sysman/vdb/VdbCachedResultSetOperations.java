/*
 * Declares what a cached query result offers its callers: column metadata, row and item reads,
 * fetch progress, a row limit, sorting and release.
 */
package oracle.sysman.vdb;

public abstract interface VdbCachedResultSetOperations
{
   public abstract  String[]   getColumnHeaders();
   public abstract  int        getColumnType(int colnum);
   public abstract  int[]      getColumnTypes();
   /**
    * VdbCachedResultSetImpl blocks here until its fetch thread posts a new status.
    */
   public abstract  VdbCachedResultSetFetchStatus
                               getFetchStatus();
   public abstract  VdbCachedResultSetFetchResult
                               getInitialFetchResult();
   public abstract  String     getItem(int rownum, int colnum);
   public abstract  String     getNLSDateFormat();
   public abstract  int        getNumColumns();
   public abstract  int        getNumRows();
   public abstract  String[][] getRows(int startRow, int endRow);
   /**
    * VdbCachedResultSetImpl interrupts any background fetch and waits for it to stop before
    * removing the instance.
    */
   public abstract  void       release();
   public abstract  void       setMaxRowFetch(int nMaxRowFetch);
   public abstract  void       sort(int col, boolean ascend);
   public abstract  void       sortData(int col, boolean ascend);
}
