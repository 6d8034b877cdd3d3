package oracle.sysman.vto.vtos;

import org.omg.CORBA.UserException;

/**
 * A CancelableOperation whose work (run) is one or more calls to the database or its server
 * objects. Cancelling marks the operation: it does not start when marked, and a run that ends after
 * the mark is reported as cancelled, its result dropped. A failed call (the server's exception) is
 * reported as OperationFailedException.
 */
public abstract class VtosCancelableOperation
	implements CancelableOperation
{
	private boolean m_canceled = false;

	/**
	 * Runs the work and returns its result.
	 */
	public Object execute() throws OperationCanceledException, OperationFailedException
	{
		// An operation marked before it starts never calls run.
		if (isCanceled())
			throw new OperationCanceledException();
		Object result;
		try
		{
			result = run();
		}
		catch (UserException e)
		{
			// A server exception after the mark is reported as a cancellation, not a failure. Only
			// UserException is wrapped; runtime exceptions from run pass through unchanged.
			if (isCanceled())
				throw new OperationCanceledException();
			throw new OperationFailedException(e);
		}
		// cancel does not interrupt run: a run that finishes after the mark has its result dropped
		// here.
		if (isCanceled())
			throw new OperationCanceledException();
		return result;
	}

	/**
	 * Marks the operation cancelled.
	 */
	public synchronized void cancel()
	{
		// Synchronized with isCanceled, so a mark set from another thread is seen by the thread
		// running execute.
		m_canceled = true;
	}

	/**
	 * True once cancel was called; a long run may look at it between its steps.
	 */
	protected synchronized boolean isCanceled()
	{
		return m_canceled;
	}

	/**
	 * The work of the operation.
	 */
	protected abstract Object run() throws UserException;
}
