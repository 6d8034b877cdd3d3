/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dnd.DropTargetListener (no registry serves it):
 * only the members this project calls, written from its callers; the work is done by
 * java.awt.dnd.
 */
package oracle.ewt.dnd;

import java.util.EventListener;

/**
 * Told about drags over a component that takes drops.
 */
public interface DropTargetListener extends EventListener
{
	/** A drag entered the component. */
	public void dragEnter(DropTargetDragEvent event);

	/** A drag moved over the component. */
	public void dragOver(DropTargetDragEvent event);

	/** A drag near the edge asks the component to scroll. */
	public void dragScroll(DropTargetDragEvent event);

	/** A drag left the component. */
	public void dragExit(DropTargetEvent event);

	/** The data was dropped on the component. */
	public void drop(DropTargetDropEvent event);
}
