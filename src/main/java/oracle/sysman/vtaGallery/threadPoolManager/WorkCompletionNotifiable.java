package oracle.sysman.vtaGallery.threadPoolManager;

/**
 * Told when a worker has finished its work or died of it.
 */
public interface WorkCompletionNotifiable
{
  /**
   * worker finished its work normally.
   */
  public void workCompleted(Worker worker);

  /**
   * work ended worker with throwable; the worker's thread is gone.
   */
  public void workerDied(Worker worker, Runnable work, Throwable throwable);
}
