package oracle.sysman.vtaGallery.threadPoolManager;

/**
 * Thrown when work is handed to a worker that is still running other work.
 */
public class WorkerBusyException extends Exception
{
  public WorkerBusyException()
  {
    super();
  }

  /**
   * setWork passes the worker's thread name as the message, including when the worker has died.
   */
  public WorkerBusyException(String message)
  {
    super(message);
  }
}
