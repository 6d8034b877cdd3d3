/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwMenu;

/**
 * Stand-in for the toolkit's LWPopupMenuEvent.
 */
public class LWPopupMenuEvent extends java.util.EventObject
{
	/**
	 * Creates the event from the source.
	 */
	public LWPopupMenuEvent(Object source)
	{
		super(source);
	}
}
