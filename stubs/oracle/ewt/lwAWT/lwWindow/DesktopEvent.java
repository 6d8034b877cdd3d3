/*
 * Stand-in for oracle.ewt.lwAWT.lwWindow.DesktopEvent of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwWindow;

/**
 * Stand-in for the toolkit's DesktopEvent.
 */
public class DesktopEvent extends java.util.EventObject
{
	/**
	 * Creates the event from the source.
	 */
	public DesktopEvent(Object source)
	{
		super(source);
	}
}
