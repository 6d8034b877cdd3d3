/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.header.HeaderMoveListener (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.header;

import java.util.EventListener;

/**
 * Told when an item of a Header is moved.
 */
public interface HeaderMoveListener extends EventListener
{
	/** The item is about to be moved. */
	public void itemMoving(HeaderEvent event);

	/** The item was moved. */
	public void itemMoved(HeaderEvent event);
}
