/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.table.TableColSelectListener (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.table;

import java.util.EventListener;

/**
 * Told about column selection of a SpreadTable.
 */
public interface TableColSelectListener extends EventListener
{
	/** The columnSelecting event. */
	public void columnSelecting(TableEvent event);

	/** The columnSelected event. */
	public void columnSelected(TableEvent event);

	/** The columnDeselecting event. */
	public void columnDeselecting(TableEvent event);

	/** The columnDeselected event. */
	public void columnDeselected(TableEvent event);
}
