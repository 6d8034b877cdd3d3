/*
 * Serves cached result set requests by extending _VdbCachedResultSetImplBase and passing each
 * call, with its arguments unchanged, to a VdbCachedResultSetOperations delegate fixed at
 * construction.
 */
package oracle.sysman.vdb;

public class _tie_VdbCachedResultSet extends _VdbCachedResultSetImplBase
{
  /**
   * Only the constructors assign it, and every method dereferences it without a null check.
   */
  private VdbCachedResultSetOperations _delegate;
  public _tie_VdbCachedResultSet(VdbCachedResultSetOperations operations)
  {
    this._delegate = operations;
  }
  /**
   * Hands name to the base class constructor, then stores the delegate.
   */
  public _tie_VdbCachedResultSet(VdbCachedResultSetOperations operations, String name) {
    super(name);
    this._delegate = operations;
  }
  public VdbCachedResultSetOperations _delegate() {
    return this._delegate; } 
  public String[] getColumnHeaders() { return this._delegate.getColumnHeaders();
  }

  public int getColumnType(int column) {
    return this._delegate.getColumnType(column); } 
  public int[] getColumnTypes() { return this._delegate.getColumnTypes(); } 
  public VdbCachedResultSetFetchStatus getFetchStatus() {
    return this._delegate.getFetchStatus();
  }

  public VdbCachedResultSetFetchResult getInitialFetchResult() {
    return this._delegate.getInitialFetchResult(); } 
  public String getItem(int row, int column) { return this._delegate.getItem(row, column);
  }

  public String getNLSDateFormat() {
    return this._delegate.getNLSDateFormat(); } 
  public int getNumColumns() { return this._delegate.getNumColumns(); } 
  public int getNumRows() {
    return this._delegate.getNumRows();
  }
  /**
   * startRow and endRow go to the delegate unchecked, so bounds handling is entirely its own.
   */
  public String[][] getRows(int startRow, int endRow) {
    return this._delegate.getRows(startRow, endRow);
  }

  public void release() {
    this._delegate.release(); } 
  public void setMaxRowFetch(int maxRows) { this._delegate.setMaxRowFetch(maxRows);
  }

  /**
   * sort and sortData both forward column and ascending to separately named delegate methods; this
   * class adds no ordering logic.
   */
  public void sort(int column, boolean ascending) {
    this._delegate.sort(column, ascending); } 
  public void sortData(int column, boolean ascending) { this._delegate.sortData(column, ascending);
  } 
}
