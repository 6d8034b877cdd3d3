package oracle.sysman.vto.vtos;

/**
 * A piece of work of the summary-management screens (reading or computing statistics, running the
 * advisor) that a caller runs with execute and that another thread may stop with cancel.
 */
public interface CancelableOperation
{
	/**
	 * Runs the work in the calling thread and returns its result (what the result is depends on
	 * the operation that made it; null for none).
	 *
	 * @exception OperationCanceledException when cancel was called before or while it ran
	 * @exception OperationFailedException when the work failed
	 */
	public Object execute() throws OperationCanceledException, OperationFailedException;

	/**
	 * Asks the operation to stop: one not started yet will not run, one running ends with
	 * OperationCanceledException as soon as it can.
	 */
	public void cancel();
}
