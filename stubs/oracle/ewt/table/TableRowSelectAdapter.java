/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.table.TableRowSelectAdapter (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.table;

/**
 * A TableRowSelectListener whose methods do nothing (subclasses override the ones they want).
 */
public class TableRowSelectAdapter implements TableRowSelectListener
{
	/** Creates the adapter. */
	public TableRowSelectAdapter()
	{
	}

	/** Ignored. */
	public void rowSelecting(TableEvent event)
	{
	}

	/** Ignored. */
	public void rowSelected(TableEvent event)
	{
	}

	/** Ignored. */
	public void rowDeselecting(TableEvent event)
	{
	}

	/** Ignored. */
	public void rowDeselected(TableEvent event)
	{
	}
}
