/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeSelectionListener (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

import java.util.EventListener;

/**
 * Told when the selection of a DTree changes.
 */
public interface DTreeSelectionListener extends EventListener
{
	/** The selection is about to change. */
	public void dTreeSelectionChanging(DTreeSelectionEvent event);

	/** The selection changed. */
	public void dTreeSelectionChanged(DTreeSelectionEvent event);
}
