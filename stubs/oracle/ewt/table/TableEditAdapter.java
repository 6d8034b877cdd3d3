/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.table.TableEditAdapter (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.table;

/**
 * A TableEditListener whose methods do nothing (subclasses override the ones they want).
 */
public class TableEditAdapter implements TableEditListener
{
	/** Creates the adapter. */
	public TableEditAdapter()
	{
	}

	/** Ignored. */
	public void cellEditing(TableEvent event)
	{
	}

	/** Ignored. */
	public void cellEdited(TableEvent event)
	{
	}
}
