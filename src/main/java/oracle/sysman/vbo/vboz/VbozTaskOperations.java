/*
 * Declares the task operations: listing active, pending and history tasks as string tables, some
 * of them filtered, looking up launch and destination ids by task id or name, purging active or
 * history records, and setting an interrupted flag.
 */
package oracle.sysman.vbo.vboz;

/**
 * Operations of VbozTask, implemented by the object that its tie delegates to.
 */
public interface VbozTaskOperations extends VbozObjectOperations
{
	public String[][] getActiveTasks(String filter);

	public String[][] getCpLaunchId(String taskId, int index);

	public String getDate();

	public String getDestinationId(String name);

	public String[][] getDiffLaunchId(String taskId);

	public String[][] getHistoryTasks();

	public String[][] getPendingTasks(String filter);

	public void purgeActiveRecords(String taskId)
		throws oracle.sysman.vbo.VboDataSourceUpdateException;

	public void removeHistoryRecords(String taskId)
		throws oracle.sysman.vbo.VboDataSourceUpdateException;

	public void setInterrupted(boolean interrupted);
}
