/*
 * Stand-in for oracle.ewt.toolBar.ToolBarEvent of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.toolBar;

/**
 * Stand-in for the toolkit's ToolBarEvent.
 */
public class ToolBarEvent extends java.util.EventObject
{
	/**
	 * Creates the event from the source.
	 */
	public ToolBarEvent(Object source)
	{
		super(source);
	}
}
