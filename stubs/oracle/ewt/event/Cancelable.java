/*
 * Stand-in for oracle.ewt.event.Cancelable of the outside windowing toolkit (no registry
 * serves it): an event whose action a listener can stop.
 */
package oracle.ewt.event;

/**
 * An event a listener can cancel; the source then does not carry out the action.
 */
public interface Cancelable
{
	/**
	 * Cancels the action the event announces.
	 */
	public void cancel();

	/**
	 * Returns true when a listener cancelled the event.
	 */
	public boolean isCancelled();
}
