/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dnd.DragSourceDragEvent (no registry serves it):
 * only the members this project calls, written from its callers; the work is done by
 * java.awt.dnd.
 */
package oracle.ewt.dnd;

/**
 * A drag moving over a drop target, seen from where it started.
 */
public class DragSourceDragEvent extends DragSourceEvent
{
	private final java.awt.dnd.DragSourceDragEvent m_drag;

	/**
	 * Wraps the AWT event.
	 */
	public DragSourceDragEvent(java.awt.dnd.DragSourceDragEvent event)
	{
		super(event);
		m_drag = event;
	}

	/** Returns the action the drop target would take. */
	public int getDropAction()
	{
		return m_drag.getDropAction();
	}
}
