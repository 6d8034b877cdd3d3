package oracle.sysman.vt.euser.util;

import java.awt.Component;
import java.awt.Cursor;

/**
 * Window helpers of the enterprise user tools.
 */
public class AdminWindowsUtil
{
  /**
   * Sets a component's cursor by its cursor type (e.g. Frame.WAIT_CURSOR).
   */
  public static void setCursor(int type, Component comp)
  {
    // A null component is ignored; a type that is not a predefined cursor makes
    // getPredefinedCursor throw IllegalArgumentException.
    if (comp != null)
      comp.setCursor(Cursor.getPredefinedCursor(type));
  }
}
