package oracle.sysman.vdn;

/**
 * The target service does not know the type of a target.
 */
public class VdnTypeException extends org.omg.CORBA.UserException
{
  public String reason = null;

  public VdnTypeException()
  {
  }

  public VdnTypeException(String reason)
  {
    // The reason is both the message and a field; the no-argument form leaves both null.
    super(reason);
    this.reason = reason;
  }
}
