package oracle.sysman.vt.slr;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The messages of the report wizard and its tasks (bundle "Slr").
 */
public class SlrStr
{
  /**
   * Loaded once, when the class is first used, and shared by every caller.
   */
  private static MessageBundle s_bundle = MessageBundle.getMessageBundle("Slr");

  private SlrStr()
  {
  }

  /**
   * The text of message id.
   */
  public static String getMessage(String id)
  {
    return s_bundle.getMessage(id, false);
  }
}
