package oracle.sysman.vt.slr;

/**
 * The help book of the report wizard: the master book, whose base the wizard names.
 */
public class SlrHelp
{
  private SlrHelp()
  {
  }

  /**
   * The name of the help book the wizard and its alerts attach.
   */
  public static String getHelpBook()
  {
    // Always the same book, whatever page or alert asks.
    return "master";
  }
}
