/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.header.HeaderItemInputHandler (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.header;

import java.awt.event.MouseEvent;
import java.util.EventListener;

/**
 * Gets the mouse events on the items of a Header.
 */
public interface HeaderItemInputHandler extends EventListener
{
	/** The mouse was clicked on the item. */
	public void mouseClicked(MouseEvent event, Header header, int item);

	/** The mouse was pressed on the item. */
	public void mousePressed(MouseEvent event, Header header, int item);

	/** The mouse was released on the item. */
	public void mouseReleased(MouseEvent event, Header header, int item);

	/** The mouse entered the item. */
	public void mouseEntered(MouseEvent event, Header header, int item);

	/** The mouse left the item. */
	public void mouseExited(MouseEvent event, Header header, int item);

	/** The mouse moved over the item. */
	public void mouseMoved(MouseEvent event, Header header, int item);

	/** The mouse was dragged from the item. */
	public void mouseDragged(MouseEvent event, Header header, int item);
}
