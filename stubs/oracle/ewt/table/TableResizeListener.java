/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.table.TableResizeListener (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.table;

import java.util.EventListener;

/**
 * Told about resizing of columns and rows of a SpreadTable.
 */
public interface TableResizeListener extends EventListener
{
	/** The columnResizing event. */
	public void columnResizing(TableEvent event);

	/** The columnResized event. */
	public void columnResized(TableEvent event);

	/** The rowResizing event. */
	public void rowResizing(TableEvent event);

	/** The rowResized event. */
	public void rowResized(TableEvent event);
}
