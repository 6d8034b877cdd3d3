/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dnd.DragSourceEvent (no registry serves it):
 * only the members this project calls, written from its callers; the work is done by
 * java.awt.dnd.
 */
package oracle.ewt.dnd;

import java.util.EventObject;

/**
 * An event of a drag seen from where it started.
 */
public class DragSourceEvent extends EventObject
{
	private final java.awt.dnd.DragSourceEvent m_event;

	/**
	 * Wraps the AWT event.
	 */
	public DragSourceEvent(java.awt.dnd.DragSourceEvent event)
	{
		super(event.getSource());
		m_event = event;
	}

	/** Returns the pointer's location on the screen. */
	public java.awt.Point getLocation()
	{
		return m_event.getLocation();
	}
}
