/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dnd.DragSourceDropEvent (no registry serves it):
 * only the members this project calls, written from its callers; the work is done by
 * java.awt.dnd.
 */
package oracle.ewt.dnd;

/**
 * The end of a drag, seen from where it started.
 */
public class DragSourceDropEvent extends DragSourceEvent
{
	private final java.awt.dnd.DragSourceDropEvent m_drop;

	/**
	 * Wraps the AWT event.
	 */
	public DragSourceDropEvent(java.awt.dnd.DragSourceDropEvent event)
	{
		super(event);
		m_drop = event;
	}

	/** Whether the drop target took the data. */
	public boolean getDropSuccess()
	{
		return m_drop.getDropSuccess();
	}
}
