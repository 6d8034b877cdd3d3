/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dnd.DragSource (no registry serves it):
 * only the members this project calls, written from its callers; the work is done by
 * java.awt.dnd.
 */
package oracle.ewt.dnd;

import java.awt.Component;

/**
 * Starts drags: recognizes drag gestures on components.
 */
public class DragSource
{
	private static final DragSource s_default = new DragSource();

	/** Returns the shared drag source. */
	public static DragSource getDefaultDragSource()
	{
		return s_default;
	}

	/** Creates a drag source. */
	public DragSource()
	{
	}

	/**
	 * Tells the listener when a drag with one of the actions starts on the component.
	 */
	public Object createDefaultDragGestureRecognizer(Component component, int actions,
		final DragGestureListener listener)
	{
		return java.awt.dnd.DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(
			component, actions, new java.awt.dnd.DragGestureListener()
			{
				public void dragGestureRecognized(java.awt.dnd.DragGestureEvent e)
				{
					listener.dragGestureRecognized(new DragGestureEvent(e));
				}
			});
	}

	/** Passes the AWT drag source events on to a toolkit listener. */
	static final class SourceAdapter implements java.awt.dnd.DragSourceListener
	{
		private final DragSourceListener m_listener;

		SourceAdapter(DragSourceListener listener)
		{
			m_listener = listener;
		}

		public void dragEnter(java.awt.dnd.DragSourceDragEvent e)
		{
			m_listener.dragEnter(new DragSourceDragEvent(e));
		}

		public void dragOver(java.awt.dnd.DragSourceDragEvent e)
		{
			m_listener.dragOver(new DragSourceDragEvent(e));
		}

		public void dropActionChanged(java.awt.dnd.DragSourceDragEvent e)
		{
			m_listener.dragOver(new DragSourceDragEvent(e));
		}

		public void dragExit(java.awt.dnd.DragSourceEvent e)
		{
			m_listener.dragExit(new DragSourceEvent(e));
		}

		public void dragDropEnd(java.awt.dnd.DragSourceDropEvent e)
		{
			m_listener.dragDropEnd(new DragSourceDropEvent(e));
		}
	}
}
