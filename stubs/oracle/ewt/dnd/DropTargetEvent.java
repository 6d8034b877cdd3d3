/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dnd.DropTargetEvent (no registry serves it):
 * only the members this project calls, written from its callers; the work is done by
 * java.awt.dnd.
 */
package oracle.ewt.dnd;

import java.util.EventObject;

/**
 * An event of a drag over a component that takes drops.
 */
public class DropTargetEvent extends EventObject
{
	/**
	 * Wraps the AWT event.
	 */
	public DropTargetEvent(java.awt.dnd.DropTargetEvent event)
	{
		super(event.getDropTargetContext().getComponent());
	}
}
