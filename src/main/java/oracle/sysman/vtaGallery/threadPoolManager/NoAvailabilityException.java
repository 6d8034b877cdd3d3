package oracle.sysman.vtaGallery.threadPoolManager;

/**
 * Thrown when a thread pool has no idle worker and may not make another.
 */
public class NoAvailabilityException extends Exception
{
  public NoAvailabilityException()
  {
    super();
  }

  /**
   * getWorker passes the count of busy workers as the message.
   */
  public NoAvailabilityException(String message)
  {
    super(message);
  }
}
