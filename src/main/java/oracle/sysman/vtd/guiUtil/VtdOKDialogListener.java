package oracle.sysman.vtd.guiUtil;

/**
 * Told when an OK dialog is closed.
 */
public interface VtdOKDialogListener
{
  /**
   * sender was closed with OK (ok true) or Cancel.
   */
  public void okDialogDone(boolean ok, VtdOKDialog sender);
}
