/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dataSource.TwoDDataSource (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dataSource;

/**
 * A table of data addressed by column and row, watched by TwoDDataSourceListeners.
 */
public interface TwoDDataSource
{
	/** Returns the number of columns. */
	public int getColumnCount();

	/** Returns the number of rows. */
	public int getRowCount();

	/** Returns the value at the cell. */
	public Object getData(int column, int row);

	/** Stores a value at the cell. */
	public void setData(int column, int row, Object data);

	/** Registers a listener for changes. */
	public void addDataSourceListener(TwoDDataSourceListener listener);

	/** Removes a listener. */
	public void removeDataSourceListener(TwoDDataSourceListener listener);
}
