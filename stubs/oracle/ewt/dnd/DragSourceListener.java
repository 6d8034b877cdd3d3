/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dnd.DragSourceListener (no registry serves it):
 * only the members this project calls, written from its callers; the work is done by
 * java.awt.dnd.
 */
package oracle.ewt.dnd;

import java.util.EventListener;

/**
 * Told how a drag started here goes on.
 */
public interface DragSourceListener extends EventListener
{
	/** The drag entered a drop target. */
	public void dragEnter(DragSourceDragEvent event);

	/** The drag moved over a drop target. */
	public void dragOver(DragSourceDragEvent event);

	/** The drag left a drop target. */
	public void dragExit(DragSourceEvent event);

	/** The drag ended (dropped or not). */
	public void dragDropEnd(DragSourceDropEvent event);
}
