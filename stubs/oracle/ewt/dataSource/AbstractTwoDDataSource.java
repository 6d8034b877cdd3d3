/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dataSource.AbstractTwoDDataSource (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dataSource;

import java.util.Vector;

/**
 * Keeps the listeners of a TwoDDataSource and tells them about changes.
 */
public abstract class AbstractTwoDDataSource implements TwoDDataSource
{
	private final Vector m_listeners = new Vector();

	/** Registers a listener for changes. */
	public void addDataSourceListener(TwoDDataSourceListener listener)
	{
		if (listener != null && !m_listeners.contains(listener))
			m_listeners.addElement(listener);
	}

	/** Removes a listener. */
	public void removeDataSourceListener(TwoDDataSourceListener listener)
	{
		m_listeners.removeElement(listener);
	}

	/**
	 * Sends the event to every listener, choosing the method from its id.
	 */
	protected void fireEvent(TwoDDataSourceEvent event)
	{
		Object[] listeners = m_listeners.toArray();
		for (int i = 0; i < listeners.length; i++)
		{
			TwoDDataSourceListener l = (TwoDDataSourceListener) listeners[i];
			switch (event.getID())
			{
				case TwoDDataSourceEvent.ROWS_ADDED:
					l.rowsAdded(event);
					break;
				case TwoDDataSourceEvent.ROWS_REMOVED:
					l.rowsRemoved(event);
					break;
				case TwoDDataSourceEvent.COLUMNS_ADDED:
					l.columnsAdded(event);
					break;
				case TwoDDataSourceEvent.COLUMNS_REMOVED:
					l.columnsRemoved(event);
					break;
				case TwoDDataSourceEvent.CELLS_INVALIDATED:
					l.invalidateCells(event);
					break;
				case TwoDDataSourceEvent.COLUMNS_INVALIDATED:
					l.invalidateColumns(event);
					break;
				default:
					l.invalidateRows(event);
					break;
			}
		}
	}

	/** Tells the listeners that rows were added. */
	protected void fireRowsAdded(int start, int count)
	{
		fireEvent(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, start, count));
	}

	/** Tells the listeners that rows were removed. */
	protected void fireRowsRemoved(int start, int count)
	{
		fireEvent(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, start, count));
	}

	/** Tells the listeners that rows changed. */
	protected void fireRowsInvalidated(int start, int count)
	{
		fireEvent(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_INVALIDATED, start, count));
	}

	/** Tells the listeners that a block of cells changed. */
	protected void fireCellsInvalidated(int column, int columnCount, int row, int rowCount)
	{
		fireEvent(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.CELLS_INVALIDATED,
			column, columnCount, row, rowCount));
	}

	/** Tells the listeners that columns were added or removed. */
	protected void fireColumns(int id, int start, int count)
	{
		fireEvent(new TwoDDataSourceEvent(this, id, start, count, 0, getRowCount()));
	}
}
