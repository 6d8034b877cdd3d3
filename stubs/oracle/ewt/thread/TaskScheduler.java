/*
 * Stand-in for oracle.ewt.thread.TaskScheduler of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.thread;

/**
 * Stand-in for the toolkit's TaskScheduler.
 */
public class TaskScheduler
{
}
