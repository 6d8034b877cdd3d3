package oracle.sysman.vtx;

import org.omg.CORBA.ORB;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCachedResultSetFetchStatus;

/**
 * The client's view of a result set cached on the server: rows and items are read from the
 * server's result set as they are asked for; the server may still be fetching.
 */
public class VtxCachedResultSet
{
	/** How long to wait between checks of a fetch that is still going on. */
	public static final int POLL_MILLIS = 100;

	private VdbCachedResultSet m_result;
	private ORB m_orb;
	private TwoDDataSource m_client = null;

	/**
	 * @param result the server's result set
	 * @param orb the broker it is reached through
	 */
	public VtxCachedResultSet(VdbCachedResultSet result, ORB orb)
	{
		m_result = result;
		m_orb = orb;
	}

	/**
	 * Names the data source that shows these rows.
	 */
	public void set2DClient(TwoDDataSource client)
	{
		m_client = client;
	}

	/** Returns the data source that shows these rows, or null. */
	public TwoDDataSource get2DClient()
	{
		return m_client;
	}

	/** Returns the number of rows fetched so far. */
	public int getNumRows()
	{
		// Can grow between calls while the server is still fetching.
		return m_result.getNumRows();
	}

	/** Returns the number of columns. */
	public int getNumColumns()
	{
		return m_result.getNumColumns();
	}

	/** Returns an item (0-based row and column). */
	public String getItem(int row, int column)
	{
		return m_result.getItem(row, column);
	}

	/** Returns the column headers. */
	public String[] getColumnHeaders()
	{
		return m_result.getColumnHeaders();
	}

	/**
	 * Waits until the server has fetched every row. A result whose first page held all its rows has
	 * no fetch going on, and none to ask the status of.
	 */
	public void waitFetchFinish()
	{
		if (m_result.getInitialFetchResult().status != VdbCachedResultSet.FETCH_STATUS_INPROGRESS)
			return;
		// Polls every POLL_MILLIS with no time limit. It returns only when the fetch leaves the
		// in-progress state or the thread is interrupted.
		while (true)
		{
			VdbCachedResultSetFetchStatus status = m_result.getFetchStatus();
			// A null status counts as finished.
			if (status == null || status.status != VdbCachedResultSet.FETCH_STATUS_INPROGRESS)
				return;
			try
			{
				Thread.sleep(POLL_MILLIS);
			}
			catch (InterruptedException e)
			{
				// The wait ends early, possibly with the fetch still running; the interrupt flag
				// is cleared by the thrown exception.
				return;
			}
		}
	}

	/**
	 * Lets the server free the result set.
	 */
	public void release()
	{
		m_result.release();
	}
}
