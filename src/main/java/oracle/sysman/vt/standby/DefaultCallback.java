package oracle.sysman.vt.standby;

/**
 * The connect dialog's own logon: OK connects with what was entered (see
 * StandbyConnectDialog.okButton_Clicked); a cancel needs nothing more.
 */
class DefaultCallback implements StandbyConnectDialogCallback
{
  public boolean onConnectDialogOk(StandbyConnectDialog dialog)
  {
    // The dialog's own result decides: true closes it, false keeps it open.
    return dialog.okButton_Clicked();
  }

  public void onConnectDialogCancel(StandbyConnectDialog dialog)
  {
  }
}
