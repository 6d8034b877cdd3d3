/*
 * Stand-in for oracle.ewt.thread.Task of the outside windowing toolkit (no registry serves
 * it): work run later by a TaskScheduler.
 */
package oracle.ewt.thread;

/**
 * Work a task scheduler runs.
 */
public interface Task
{
	/**
	 * Runs the task.
	 */
	public void runTask(TaskEvent event);
}
