/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.BaseMIContainer of the outside windowing toolkit (no
 * registry serves it): something holding menu items.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Container;

/**
 * Holds menu items; they are the components of its content.
 */
public interface BaseMIContainer
{
	/**
	 * Returns the container whose components are the menu items, in order.
	 */
	public Container getContent();
}
