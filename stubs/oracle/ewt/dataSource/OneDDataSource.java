/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dataSource.OneDDataSource (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dataSource;

/**
 * A list of data items, watched by OneDDataSourceListeners.
 */
public interface OneDDataSource
{
	/** Returns the number of items. */
	public int getItemCount();

	/** Returns the item at the index. */
	public Object getData(int index);

	/** Stores an item at the index. */
	public void setData(int index, Object data);

	/** Registers a listener for changes. */
	public void addDataSourceListener(OneDDataSourceListener listener);

	/** Removes a listener. */
	public void removeDataSourceListener(OneDDataSourceListener listener);
}
