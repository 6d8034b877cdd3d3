/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dnd.DragGestureEvent (no registry serves it):
 * only the members this project calls, written from its callers; the work is done by
 * java.awt.dnd.
 */
package oracle.ewt.dnd;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.util.EventObject;

/**
 * A recognized drag gesture, from which the drag can be started.
 */
public class DragGestureEvent extends EventObject
{
	private final java.awt.dnd.DragGestureEvent m_event;

	/**
	 * Wraps the AWT gesture event.
	 */
	public DragGestureEvent(java.awt.dnd.DragGestureEvent event)
	{
		super(event.getComponent());
		m_event = event;
	}

	/** Returns where the drag started, in the component. */
	public Point getDragOrigin()
	{
		return m_event.getDragOrigin();
	}

	/** Returns the action the user asked for. */
	public int getDragAction()
	{
		return m_event.getDragAction();
	}

	/**
	 * Starts dragging the data, showing the image at the offset from the pointer (the cursor
	 * may be null for the default).
	 */
	public void startDrag(Cursor cursor, Image image, Point offset, Transferable data,
		DragSourceListener listener)
	{
		java.awt.dnd.DragSourceListener l = (listener == null) ? null : new DragSource.SourceAdapter(listener);
		if (image != null && java.awt.dnd.DragSource.isDragImageSupported())
			m_event.startDrag(cursor, image, (offset == null) ? new Point() : offset, data, l);
		else
			m_event.startDrag(cursor, data, l);
	}
}
