package oracle.sysman.vtx;

import java.util.Vector;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

/**
 * The cells of a spread table together with its column headers (as a one-dimensional data
 * source of one item a column). Rows added or removed are added to or removed from the row
 * header source too, and the table is told.
 */
public abstract class VtxGridAndColHeadDataSource extends AbstractTwoDDataSource implements OneDDataSource
{
	/**
	 * May be null; row changes then reach only the table.
	 */
	private NullOneDDataSource m_rowSource;
	private Vector m_headerListeners = new Vector();

	/**
	 * @param rowSource the row header source, kept as long as the rows
	 */
	public VtxGridAndColHeadDataSource(NullOneDDataSource rowSource)
	{
		m_rowSource = rowSource;
	}

	/**
	 * Returns the row header source.
	 */
	public NullOneDDataSource getRowSource()
	{
		return m_rowSource;
	}

	/**
	 * Tells the table and the row header that rows were added.
	 */
	public void addRows(int start, int count)
	{
		// The row header gets the rows first, so when the table hears of them its header already
		// has them.
		if (m_rowSource != null)
			m_rowSource.addItems(start, count);
		fireRowsAdded(start, count);
	}

	/**
	 * Tells the table and the row header that rows were removed.
	 */
	public void removeRows(int start, int count)
	{
		// A zero or negative count changes nothing and tells no one.
		if (count <= 0)
			return;
		if (m_rowSource != null)
			m_rowSource.removeItems(start, Math.min(count, m_rowSource.getItemCount() - start));
		fireRowsRemoved(start, count);
	}

	/**
	 * Tells the table that a cell changed.
	 */
	public void invalidateCell(int column, int row)
	{
		// A single cell: one column wide and one row high.
		fireCellsInvalidated(column, 1, row, 1);
	}

	public void addDataSourceListener(OneDDataSourceListener listener)
	{
		m_headerListeners.addElement(listener);
	}

	public void removeDataSourceListener(OneDDataSourceListener listener)
	{
		m_headerListeners.removeElement(listener);
	}

	/**
	 * Tells the column header that headers changed.
	 */
	public void invalidateHeaders(int start, int count)
	{
		// Column header listeners are kept apart from the cell listeners, so only they hear of
		// header changes.
		OneDDataSourceEvent e = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_INVALIDATED, start, count);
		for (int i = 0; i < m_headerListeners.size(); i++)
			((OneDDataSourceListener)m_headerListeners.elementAt(i)).invalidateItems(e);
	}
}
