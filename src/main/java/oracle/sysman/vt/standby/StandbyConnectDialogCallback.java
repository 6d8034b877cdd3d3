package oracle.sysman.vt.standby;

/**
 * Carries out the logon entered in a standby connect dialog.
 */
public interface StandbyConnectDialogCallback
{
  /**
   * The user pressed OK; true closes the dialog, false keeps it open for another try.
   */
  public boolean onConnectDialogOk(StandbyConnectDialog dialog);

  /**
   * The user cancelled the dialog.
   */
  public void onConnectDialogCancel(StandbyConnectDialog dialog);
}
