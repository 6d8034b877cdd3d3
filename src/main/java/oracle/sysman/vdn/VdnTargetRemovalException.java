package oracle.sysman.vdn;

/**
 * A target could not be removed; reasons says why, one entry each.
 */
public class VdnTargetRemovalException extends org.omg.CORBA.UserException
{
  public VdnTargetRemovalExceptionReason[] reasons = null;

  public VdnTargetRemovalException()
  {
  }

  public VdnTargetRemovalException(VdnTargetRemovalExceptionReason[] reasons)
  {
    // The message is not built from reasons, and it stays null.
    this.reasons = reasons;
  }
}
