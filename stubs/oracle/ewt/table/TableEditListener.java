/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.table.TableEditListener (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.table;

import java.util.EventListener;

/**
 * Told about edits of cells of a SpreadTable.
 */
public interface TableEditListener extends EventListener
{
	/** The cellEditing event. */
	public void cellEditing(TableEvent event);

	/** The cellEdited event. */
	public void cellEdited(TableEvent event);
}
