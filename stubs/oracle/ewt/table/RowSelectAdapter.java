/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.table.RowSelectAdapter (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.table;

/**
 * A row select listener that hands each event on as a RowSelectEvent to the method of the
 * same name; those do nothing until a subclass overrides them.
 */
public class RowSelectAdapter implements TableRowSelectListener
{
	/** Creates the adapter. */
	public RowSelectAdapter()
	{
	}

	private static RowSelectEvent _event(TableEvent e)
	{
		if (e instanceof RowSelectEvent)
			return (RowSelectEvent) e;
		return new RowSelectEvent(e.getSource(), e.getID(), e.getColumn(), e.getRow());
	}

	/** Passes the event on. */
	public void rowSelecting(TableEvent event)
	{
		rowSelecting(_event(event));
	}

	/** Passes the event on. */
	public void rowSelected(TableEvent event)
	{
		rowSelected(_event(event));
	}

	/** Passes the event on. */
	public void rowDeselecting(TableEvent event)
	{
		rowDeselecting(_event(event));
	}

	/** Passes the event on. */
	public void rowDeselected(TableEvent event)
	{
		rowDeselected(_event(event));
	}

	/** A row is about to be selected. */
	public void rowSelecting(RowSelectEvent event)
	{
	}

	/** A row was selected. */
	public void rowSelected(RowSelectEvent event)
	{
	}

	/** A row is about to be deselected. */
	public void rowDeselecting(RowSelectEvent event)
	{
	}

	/** A row was deselected. */
	public void rowDeselected(RowSelectEvent event)
	{
	}
}
