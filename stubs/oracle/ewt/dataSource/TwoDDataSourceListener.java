/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dataSource.TwoDDataSourceListener (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dataSource;

import java.util.EventListener;

/**
 * Told about changes of a TwoDDataSource.
 */
public interface TwoDDataSourceListener extends EventListener
{
	/** Rows were added. */
	public void rowsAdded(TwoDDataSourceEvent event);

	/** Rows were removed. */
	public void rowsRemoved(TwoDDataSourceEvent event);

	/** Columns were added. */
	public void columnsAdded(TwoDDataSourceEvent event);

	/** Columns were removed. */
	public void columnsRemoved(TwoDDataSourceEvent event);

	/** Cells changed their values. */
	public void invalidateCells(TwoDDataSourceEvent event);

	/** Whole rows changed their values. */
	public void invalidateRows(TwoDDataSourceEvent event);

	/** Whole columns changed their values. */
	public void invalidateColumns(TwoDDataSourceEvent event);
}
