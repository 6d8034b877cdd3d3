/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.header.HeaderResizeListener (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.header;

import java.util.EventListener;

/**
 * Told when an item of a Header is resized.
 */
public interface HeaderResizeListener extends EventListener
{
	/** The item is about to be resized. */
	public void itemResizing(HeaderEvent event);

	/** The item was resized. */
	public void itemResized(HeaderEvent event);
}
