/*
 * Stand-in for oracle.ewt.EwtComponent of the outside windowing toolkit (no registry serves
 * it): the toolkit's base component, a light-weight component with a canvas (the area inside
 * its border, which scrolling components move).
 */
package oracle.ewt;

import java.awt.Insets;
import java.awt.Point;

import oracle.ewt.lwAWT.LWComponent;

/**
 * The toolkit's base component.
 */
public class EwtComponent extends LWComponent
{
	/**
	 * Creates a component.
	 */
	public EwtComponent()
	{
	}

	/**
	 * Returns where the canvas's (0, 0) lies in the component: inside the border, moved by the
	 * scroll offset of components that scroll their canvas.
	 */
	public Point getCanvasOrigin()
	{
		Insets in = getInsets();
		Point scroll = getScrollOffset();
		return new Point(in.left - scroll.x, in.top - scroll.y);
	}

	/**
	 * Returns how far the canvas is scrolled; (0, 0) for components that do not scroll.
	 */
	protected Point getScrollOffset()
	{
		return new Point(0, 0);
	}

	/**
	 * Marks the canvas as changed: the component lays itself out and repaints.
	 */
	public void invalidateCanvas()
	{
		invalidate();
		validate();
		repaint();
	}
}
