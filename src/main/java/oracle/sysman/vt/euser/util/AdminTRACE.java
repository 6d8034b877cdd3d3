package oracle.sysman.vt.euser.util;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Trace output of the enterprise user tools, written through the console's trace.
 */
public class AdminTRACE
{
  /**
   * Writes a trace line.
   */
  public static void out(String msg)
  {
    // Every trace line passes here, so one place decides where it goes.
    VxxtTRACE.out(msg);
  }
}
