package oracle.sysman.vtp;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The messages of the historical performance tools (bundle "Vtp"): getMessage gives the text alone,
 * formatMessage the text with its message number, as errors are shown.
 */
public class VtpStr
{
  /**
   * Loaded once when the class loads and shared by every call.
   */
  private static MessageBundle s_bundle = MessageBundle.getMessageBundle("Vtp");

  /**
   * Only static methods; no instances.
   */
  private VtpStr()
  {
  }

  /**
   * The text of message id with its number.
   */
  public static String formatMessage(String id)
  {
    return s_bundle.getMessage(id, true);
  }

  /**
   * The text of message id, filled with args, with its number.
   */
  public static String formatMessage(String id, Object[] args)
  {
    return s_bundle.getMessage(id, true, args);
  }

  /**
   * The text of message id.
   */
  public static String getMessage(String id)
  {
    return s_bundle.getMessage(id, false);
  }

  /**
   * The text of message id filled with args.
   */
  public static String getMessage(String id, Object[] args)
  {
    return s_bundle.getMessage(id, false, args);
  }
}
