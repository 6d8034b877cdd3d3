package oracle.sysman.vtcv;

/**
 * A notification setting (paging or mail) that the management server refused; the message
 * says why.
 */
public class VtcvInvalidEncException extends Exception
{
  /**
   * The message is what the alerts show to the user.
   */
  public VtcvInvalidEncException(String message)
  {
    super(message);
  }
}
