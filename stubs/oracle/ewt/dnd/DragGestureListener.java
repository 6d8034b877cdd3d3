/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dnd.DragGestureListener (no registry serves it):
 * only the members this project calls, written from its callers; the work is done by
 * java.awt.dnd.
 */
package oracle.ewt.dnd;

import java.util.EventListener;

/**
 * Told when the user starts dragging.
 */
public interface DragGestureListener extends EventListener
{
	/** A drag gesture was recognized. */
	public void dragGestureRecognized(DragGestureEvent event);
}
