/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeActivateListener (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

import java.util.EventListener;

/**
 * Told when an item is activated (double click or Enter).
 */
public interface DTreeActivateListener extends EventListener
{
	/** The item was activated. */
	public void dTreeItemActivate(DTreeItemEvent event);
}
