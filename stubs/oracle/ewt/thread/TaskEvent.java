/*
 * Stand-in for oracle.ewt.thread.TaskEvent of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.thread;

/**
 * Stand-in for the toolkit's TaskEvent.
 */
public class TaskEvent extends java.util.EventObject
{
	/**
	 * Creates the event from the source.
	 */
	public TaskEvent(Object source)
	{
		super(source);
	}
}
