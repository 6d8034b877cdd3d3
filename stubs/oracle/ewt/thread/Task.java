/*
 * Stand-in for oracle.ewt.thread.Task of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.thread;

/**
 * Stand-in for the toolkit's Task.
 */
public interface Task
{
}
