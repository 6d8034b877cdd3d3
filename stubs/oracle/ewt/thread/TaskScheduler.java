/*
 * Stand-in for oracle.ewt.thread.TaskScheduler of the outside windowing toolkit (no registry
 * serves it): runs tasks after a delay, on the AWT event thread.
 */
package oracle.ewt.thread;

import java.awt.EventQueue;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs tasks after a delay on the AWT event thread, one at a time in the order they fall due.
 */
public class TaskScheduler
{
	private static TaskScheduler s_default;

	private final Timer m_timer = new Timer("TaskScheduler", true);

	/**
	 * Creates a scheduler.
	 */
	public TaskScheduler()
	{
	}

	/**
	 * Returns the shared scheduler.
	 */
	public static synchronized TaskScheduler getDefaultTaskScheduler()
	{
		if (s_default == null)
			s_default = new TaskScheduler();
		return s_default;
	}

	/**
	 * Runs the task once, after the delay in milliseconds.
	 */
	public void schedule(final Task task, long delay)
	{
		final long due = System.currentTimeMillis() + Math.max(0, delay);
		final TaskScheduler source = this;
		m_timer.schedule(new TimerTask()
		{
			public void run()
			{
				EventQueue.invokeLater(new Runnable()
				{
					public void run()
					{
						task.runTask(new TaskEvent(source, due));
					}
				});
			}
		}, Math.max(0, delay));
	}

	/**
	 * Runs the task as soon as possible.
	 */
	public void schedule(Task task)
	{
		schedule(task, 0);
	}
}
