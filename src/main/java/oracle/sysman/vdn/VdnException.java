package oracle.sysman.vdn;

/**
 * Failure of the target service; reason says why.
 */
public class VdnException extends org.omg.CORBA.UserException
{
  public String reason = null;

  public VdnException()
  {
  }

  public VdnException(String reason)
  {
    // The reason is both the message and a field; the no-argument form leaves both null.
    super(reason);
    this.reason = reason;
  }
}
