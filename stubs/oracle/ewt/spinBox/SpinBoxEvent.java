/*
 * Stand-in for oracle.ewt.spinBox.SpinBoxEvent of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.spinBox;

/**
 * Stand-in for the toolkit's SpinBoxEvent.
 */
public class SpinBoxEvent extends java.util.EventObject
{
	/**
	 * Creates the event from the source.
	 */
	public SpinBoxEvent(Object source)
	{
		super(source);
	}
}
