/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.GridRowSelectListener (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import java.util.EventListener;

/**
 * Told when rows of a Grid are selected or deselected.
 */
public interface GridRowSelectListener extends EventListener
{
	/** A row is about to be selected. */
	public void rowSelecting(GridEvent event);

	/** A row was selected. */
	public void rowSelected(GridEvent event);

	/** A row is about to be deselected. */
	public void rowDeselecting(GridEvent event);

	/** A row was deselected. */
	public void rowDeselected(GridEvent event);
}
