package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * Thrown when a blackout period can't be set for a target (e.g. the network has no node or
 * service to black out).
 */
public class InvalidBlackoutPeriodException extends Exception
{
  public InvalidBlackoutPeriodException()
  {
    super();
  }

  /**
   * BlackoutPeriodDlg passes a message-bundle text or the message of an OmsClientException.
   */
  public InvalidBlackoutPeriodException(String message)
  {
    super(message);
  }
}
