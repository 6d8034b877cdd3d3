package oracle.sysman.vdj;

/**
 * Failure of the job manager; reason says why.
 */
public class VdjJobManagerException extends org.omg.CORBA.UserException
{
  /**
   * Null when the exception was made with the no-argument constructor.
   */
  public String reason = null;

  public VdjJobManagerException()
  {
  }

  public VdjJobManagerException(String reason)
  {
    super(reason);
    // Kept in the public field too, for callers that read reason directly.
    this.reason = reason;
  }
}
