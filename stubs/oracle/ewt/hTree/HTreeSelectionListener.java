/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.hTree.HTreeSelectionListener (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.hTree;

import java.util.EventListener;

/**
 * Told when the selection of an HTree changes.
 */
public interface HTreeSelectionListener extends EventListener
{
	/** The selection is about to change. */
	public void hTreeSelectionChanging(HTreeEvent event);

	/** The selection changed. */
	public void hTreeSelectionChanged(HTreeEvent event);
}
