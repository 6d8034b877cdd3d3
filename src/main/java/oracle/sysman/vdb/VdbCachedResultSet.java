/*
 * Declares a CORBA object type for a tabular query result, with headers, column types, counts,
 * paged rows, sorting, a fetch status and a release call.
 */
package oracle.sysman.vdb;

public interface VdbCachedResultSet extends com.inprise.vbroker.CORBA.Object 
{

	public static final short DEFAULT_FIRST_FETCH_SIZE = 50;
	/**
	 * The four fetch status codes are distinct shorts from 1 to 4, so none of them equals 0.
	 */
	public static final short FETCH_STATUS_INPROGRESS = 1;
	public static final short FETCH_STATUS_COMPLETE = 2;
	public static final short FETCH_STATUS_TRUNCATED = 3;
	public static final short FETCH_STATUS_ABORTED = 4;

	String[] getColumnHeaders();
	int getColumnType(int i);
	int[] getColumnTypes();
	VdbCachedResultSetFetchStatus getFetchStatus();
	VdbCachedResultSetFetchResult getInitialFetchResult();
	int getNumColumns();
	int getNumRows();
	void release();
	void setMaxRowFetch(int num);
	void sort(int colNum, boolean sortByData);
	void sortData(int colNum, boolean forward);
	String[][] getRows(int fromRow, int num);
	String getItem(int rowIdx, int collIdx);
    String getNLSDateFormat();
}
