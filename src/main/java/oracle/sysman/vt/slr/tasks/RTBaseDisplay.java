package oracle.sysman.vt.slr.tasks;

/**
 * The parameters display of a report task, which a task's setup page validates.
 */
public interface RTBaseDisplay
{
}
