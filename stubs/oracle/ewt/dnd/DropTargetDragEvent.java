/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dnd.DropTargetDragEvent (no registry serves it):
 * only the members this project calls, written from its callers; the work is done by
 * java.awt.dnd.
 */
package oracle.ewt.dnd;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;

/**
 * A drag moving over a component that takes drops; the component accepts or rejects it.
 */
public class DropTargetDragEvent extends DropTargetEvent
{
	private final java.awt.dnd.DropTargetDragEvent m_drag;

	/**
	 * Wraps the AWT event.
	 */
	public DropTargetDragEvent(java.awt.dnd.DropTargetDragEvent event)
	{
		super(event);
		m_drag = event;
	}

	/** Returns the pointer's location in the component. */
	public Point getLocation()
	{
		return m_drag.getLocation();
	}

	/** Returns the kinds of data the drag offers. */
	public DataFlavor[] getCurrentDataFlavors()
	{
		return m_drag.getCurrentDataFlavors();
	}

	/** Accepts the drag with the action. */
	public void acceptDrag(int action)
	{
		m_drag.acceptDrag(action);
	}

	/** Rejects the drag. */
	public void rejectDrag()
	{
		m_drag.rejectDrag();
	}
}
