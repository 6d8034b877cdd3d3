/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dnd.DropTargetDropEvent (no registry serves it):
 * only the members this project calls, written from its callers; the work is done by
 * java.awt.dnd.
 */
package oracle.ewt.dnd;

import java.awt.Point;
import java.awt.datatransfer.Transferable;

/**
 * Data dropped on a component that takes drops.
 */
public class DropTargetDropEvent extends DropTargetEvent
{
	private final java.awt.dnd.DropTargetDropEvent m_drop;

	/**
	 * Wraps the AWT event.
	 */
	public DropTargetDropEvent(java.awt.dnd.DropTargetDropEvent event)
	{
		super(event);
		m_drop = event;
	}

	/** Returns where the data was dropped, in the component. */
	public Point getLocation()
	{
		return m_drop.getLocation();
	}

	/** Returns the dropped data. */
	public Transferable getTransferable()
	{
		return m_drop.getTransferable();
	}

	/** Accepts the drop with the action. */
	public void acceptDrop(int action)
	{
		m_drop.acceptDrop(action);
	}

	/** Rejects the drop. */
	public void rejectDrop()
	{
		m_drop.rejectDrop();
	}

	/** Says whether the drop was taken. */
	public void dropComplete(boolean success)
	{
		m_drop.dropComplete(success);
	}
}
