/*
 * Stand-in for oracle.ewt.thread.TaskEvent of the outside windowing toolkit (no registry
 * serves it): handed to a task when it runs.
 */
package oracle.ewt.thread;

import java.util.EventObject;

/**
 * The run of a scheduled task; the source is the scheduler.
 */
public class TaskEvent extends EventObject
{
	private final long m_scheduledTime;

	/**
	 * Creates the event of the scheduler for a run due at the time.
	 */
	public TaskEvent(Object source, long scheduledTime)
	{
		super(source);
		m_scheduledTime = scheduledTime;
	}

	/**
	 * Returns when the run was due (milliseconds since the epoch).
	 */
	public long getScheduledTime()
	{
		return m_scheduledTime;
	}
}
