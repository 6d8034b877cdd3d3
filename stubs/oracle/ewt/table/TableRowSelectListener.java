/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.table.TableRowSelectListener (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.table;

import java.util.EventListener;

/**
 * Told about row selection of a SpreadTable.
 */
public interface TableRowSelectListener extends EventListener
{
	/** The rowSelecting event. */
	public void rowSelecting(TableEvent event);

	/** The rowSelected event. */
	public void rowSelected(TableEvent event);

	/** The rowDeselecting event. */
	public void rowDeselecting(TableEvent event);

	/** The rowDeselected event. */
	public void rowDeselected(TableEvent event);
}
