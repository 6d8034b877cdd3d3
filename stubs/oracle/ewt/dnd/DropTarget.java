/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dnd.DropTarget (no registry serves it):
 * only the members this project calls, written from its callers; the work is done by
 * java.awt.dnd.
 */
package oracle.ewt.dnd;

import java.awt.Component;
import java.awt.Rectangle;

/**
 * Makes a component take drops, telling its DropTargetListener.
 */
public class DropTarget
{
	private static final int _SCROLL_EDGE = 12;

	private final Component m_component;
	private final DropTargetListener m_listener;
	private final java.awt.dnd.DropTarget m_target;

	/**
	 * Makes the component take drops.
	 */
	public DropTarget(Component component, DropTargetListener listener)
	{
		m_component = component;
		m_listener = listener;
		m_target = new java.awt.dnd.DropTarget(component, new java.awt.dnd.DropTargetListener()
		{
			public void dragEnter(java.awt.dnd.DropTargetDragEvent e)
			{
				m_listener.dragEnter(new DropTargetDragEvent(e));
			}

			public void dragOver(java.awt.dnd.DropTargetDragEvent e)
			{
				DropTargetDragEvent d = new DropTargetDragEvent(e);
				if (_nearEdge(e.getLocation()))
					m_listener.dragScroll(d);
				m_listener.dragOver(d);
			}

			public void dropActionChanged(java.awt.dnd.DropTargetDragEvent e)
			{
				m_listener.dragOver(new DropTargetDragEvent(e));
			}

			public void dragExit(java.awt.dnd.DropTargetEvent e)
			{
				m_listener.dragExit(new DropTargetEvent(e));
			}

			public void drop(java.awt.dnd.DropTargetDropEvent e)
			{
				m_listener.drop(new DropTargetDropEvent(e));
			}
		});
	}

	/** Returns the component taking drops. */
	public Component getComponent()
	{
		return m_component;
	}

	/** Whether drops are taken. */
	public void setActive(boolean active)
	{
		m_target.setActive(active);
	}

	private boolean _nearEdge(java.awt.Point p)
	{
		Rectangle inner = new Rectangle(0, 0, m_component.getWidth(), m_component.getHeight());
		inner.grow(-_SCROLL_EDGE, -_SCROLL_EDGE);
		return !inner.contains(p);
	}
}
