/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dataSource.OneDDataSourceListener (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dataSource;

import java.util.EventListener;

/**
 * Told about changes of a OneDDataSource.
 */
public interface OneDDataSourceListener extends EventListener
{
	/** Items were added. */
	public void itemsAdded(OneDDataSourceEvent event);

	/** Items were removed. */
	public void itemsRemoved(OneDDataSourceEvent event);

	/** Items changed their values. */
	public void invalidateItems(OneDDataSourceEvent event);
}
